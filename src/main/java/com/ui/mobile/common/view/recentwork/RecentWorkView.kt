/*
 * Horizontal strip of work items that, once it is scrolled to its end, turns a further leftward
 * drag into an overscroll gesture. The view watches touches without taking them, shifts the list
 * left by a third of the finger's travel, drives the animate view through IAnimatorAction,
 * vibrates once past the threshold and on release reports the overscroll to
 * OnSlideOverScrollListener. Data arrives through setData into the workData list that ListAdapter
 * reads, or through setAdapter with another adapter. Either path decides whether the gesture is
 * enabled.
 */
package com.ui.mobile.common.view.recentwork

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ui.mobile.common.detailpage.util.DetailRouter
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.databinding.ViewRecentWorkBinding
import com.ui.mobile.ktx.layoutInflater
import com.ui.mobile.modules.tabinsp.list.RecentWorkDecoration
import kotlin.math.abs

class RecentWorkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG = "RecentWorkView"

    // isListenerAdd用来记录是否把touch listener add 给recyclerView
    var isListenerAdd = false

    // disable slide
    private var diableSlide = true

    // 数据
    val workData = arrayListOf<WorkProfileModel>()

    //     初始化adapter
    val adapter = ListAdapter(workData)

    private val binding: ViewRecentWorkBinding = ViewRecentWorkBinding.inflate(context.layoutInflater, this, true)

    //动画ACTION
    private var action: IAnimatorAction? = null

    //记录起手位置
    var startX = 0f

    //是否已经震动
    var hasVibrated = false

    init {
        binding.workList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.workList.addItemDecoration(RecentWorkDecoration())
        binding.workList.isNestedScrollingEnabled = false
        // ListAdapter keeps a reference to workData rather than a copy, so whatever this view puts
        // into that list is what the rows show.
        binding.workList.adapter = adapter
        action = binding.animateView
    }

    /**
     *    设置数据
     */
    fun setData(data: ArrayList<WorkProfileModel>) {
        // Clears and refills in place because the adapter holds this same list; assigning a new
        // list would leave the adapter reading the old one.
        workData.clear()
        workData.addAll(data)
        adapter.notifyDataSetChanged()
        // Fewer than three items disables the gesture: two items gives true, three gives false.
        diableSlide = data.size < 3
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.workList.adapter = adapter
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Only full data-set changes re-evaluate the gesture, since item-range
                // notifications go to other observer methods that are not overridden here.
                diableSlide = adapter.itemCount < 3
            }
        })
    }

    /*
    *   设置文字
    * */
    fun setText(text: CharSequence) {
        action?.setText(text)
    }

    /**
     * 拦截事件 进行滑动监听
     * 当向左滑动且列表已经滑到最后一个的时候 平移列表并执行动画
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // With the gesture disabled, every event goes to the default ViewGroup handling and none
        // of the bookkeeping below runs.
        if (diableSlide) return super.onInterceptTouchEvent(ev)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Negative when the finger has moved left since ACTION_DOWN.
                val move = ev.x - startX
                //向右滑
                if (move > 0) {
                    return super.onInterceptTouchEvent(ev)
                }
                //列表还能继续滑动
                else if (binding.workList.canScrollHorizontally(1)) {
                    // The list can still scroll toward its end, so the RecyclerView handles the
                    // drag itself.
                    return super.onInterceptTouchEvent(ev)
                }
                // 把listenr加到recycleview上，消费到这个动作
                if (!isListenerAdd) {
                    // Attached at most once per gesture; the listener makes the RecyclerView claim
                    // every touch so items do not react while the list is pulled, and it detaches
                    // itself on up or cancel.
                    binding.workList.addOnItemTouchListener(listBehavor)
                    isListenerAdd = true
                }
                parent?.requestDisallowInterceptTouchEvent(true)
                // Example: a 90 px leftward drag gives a scaled move of 30.
                val absScaleMove = getAbsScaleMove(move)
                // Past getMaxMove the list and animation stop updating and stay at their last
                // position; a null action makes the limit 0.
                if (absScaleMove <= action?.getMaxMove() ?: 0) {
                    onListMove(absScaleMove)
                    action?.onMove(absScaleMove)
                }
                //震动
                if (!hasVibrated) {
                    // Vibrates once per gesture, the first time the scaled move exceeds the
                    // threshold; hasVibrated is cleared on release.
                    if (absScaleMove > action?.getThreshold() ?: 0) {
                        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(20)
                        hasVibrated = true
                    }
                }
                // Returning false means this view never takes the event stream from its children;
                // the item touch listener does the consuming.
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a leftward release past the threshold fires onOverScroll, e.g. a release 90
                // px left of the start gives 30, which fires with a threshold of 20.
                if (ev.x - startX < 0) {
                    val absScaleMove = getAbsScaleMove(ev.x - startX)
                    if (absScaleMove > action?.getThreshold() ?: 0) {
                        listener?.onOverScroll()
                    }
                }
                onListReset()
                // The flag uses the absolute distance, so a rightward release past the threshold
                // also passes true.
                action?.onViewReset(getAbsScaleMove(ev.x - startX) >
                            (action?.getThreshold() ?: 0))
                // Reset so the next gesture starts from fresh values.
                startX = 0f
                hasVibrated = false
            }
        }
        return false
    }

    /**
     * 获取需要做比例
     */
    private fun getAbsScaleMove(move: Float) = abs(move) / 3

    private fun onListMove(x: Float) {
        // Negative translation shifts the list left by the scaled distance.
        binding.workList.translationX = -x
    }

    private fun onListReset() {
        binding.workList.translationX = 0f
    }

    private val listBehavor = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, ev: MotionEvent): Boolean {
            // 消费这个事件
            parent?.requestDisallowInterceptTouchEvent(true)
            // Returning true sends the rest of the gesture to onTouchEvent below instead of to the
            // item views.
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            when (e.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 记得把拦截关了
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // Removing itself on release lets the next gesture reach the items normally
                    // until the slide path adds it again.
                    binding.workList.removeOnItemTouchListener(this)
                    isListenerAdd = false
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    //     设置滑动监听
    private var listener: OnSlideOverScrollListener? = null
    fun setOnOverScrollListener(listener: OnSlideOverScrollListener) {
        this.listener = listener
    }

    /**
     * list Adapter数据适配器
     */
    class ListAdapter(private val dataList: List<WorkProfileModel>) :
        RecyclerView.Adapter<ListAdapter.ListViewHolder>() {

        class ListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            // Every row is a RecentWorkItemView built in code, so the casts in onBindViewHolder
            // succeed for holders created here.
            return ListViewHolder(RecentWorkItemView(parent.context))
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            (holder.view as? RecentWorkItemView?)?.loadImg(dataList[position])
            (holder.view as? RecentWorkItemView?)?.setOnClickListener {
                // Reads dataList at the position captured when this row was bound.
                DetailRouter.jump2Detail(holder.view.context, dataList[position])
            }
        }

    }

}
