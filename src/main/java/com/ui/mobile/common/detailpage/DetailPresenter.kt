/*
 * Loads a work's detail into a list shown by WorkDetailAdapter and handles taps on that list.
 * requestData fetches through MockApi, caches each successful result and falls back to the cache
 * on failure, then onDetailDataBack appends the profile and models to the adapter. Row taps open a
 * reply dialog for other users' comments or a photo viewer for images. Child taps on a comment
 * toggle its like through Retrofit, and the model and button change only after the server
 * succeeds, with isRequsting blocking overlapping requests.
 */
package com.ui.mobile.common.detailpage

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.MockApi
import com.ui.mobile.common.comment.ICommentSuccessListener
import com.ui.mobile.common.detailpage.helper.DataCacheHelper
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.CommentModel
import com.ui.mobile.common.entity.WorkDetailModel
import com.ui.mobile.common.entity.WorkImageModel
import com.ui.mobile.common.view.dialog.GlobalCommentDialog
import com.ui.mobile.common.view.photoview.PhotoActivity
import com.ui.mobile.common.view.title.TitleActionAdapter
import com.ui.mobile.modules.tabinsp.list.WorkDetailAdapter
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class DetailPresenter(val detailActivity: DetailActivity): BasePresenter<DetailActivity>(detailActivity),
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener{

    private val TAG = "DetailPresenter"
    val titleAction = object: TitleActionAdapter(){
        override fun onBackClick() {
            super.onBackClick()
            detailActivity.exit()
        }

        override fun onTitleDoubleClick() {
            super.onTitleDoubleClick()
            detailActivity.scrollToTop()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes this presenter's dataList, the list the adapter was given at
        // construction.
        val data = dataList[position]
        if(data is CommentModel && view is TextView){
            onThumbButtonClick(data, view)
        }
    }

    fun onThumbUp(commentId: String, isLike: Boolean, callback: ()->Unit){
        // Taps that arrive while a like request is pending are dropped; both result handlers clear
        // the flag, so a stuck request would block further likes.
        if(isRequsting) return
        isRequsting = true
        // The server gets the target state as "1" for like and "0" for unlike, and AutoDispose
        // disposes the request when the view reaches ON_DESTROY.
        RetrofitClient.getApi()
            .changeCommentLike(commentId, if(isLike) "1" else "0")
            .compose(RxScheduler.io_main_obs())
            .`as`(
                AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    mView as LifecycleOwner,
                    Lifecycle.Event.ON_DESTROY
                )
            ))
            .subscribe(object : BaseObserver<Any?>(){
                override fun onHandleSuccess(t: Any?) {
                    callback()
                    isRequsting = false
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    isRequsting = false
                    (msg?: "点赞失败").showToast()
                }

            })

    }

    internal var isRequsting = false

    /**
     * 切换评论的点赞状态，请求成功后刷新点赞按钮
     */
    fun onThumbButtonClick(data: CommentModel?, likeBtn: TextView?){
        // Only "1" counts as liked, so null or any other value is treated as not liked and the
        // request asks to like.
        val hasLike = data?.hasLike == "1"
        var commentId = data?.commentId ?: ""
        // The model is flipped only in the success callback, so a failed request leaves both the
        // data and the button unchanged.
        onThumbUp(commentId, !hasLike){
            data?.hasLike = if(hasLike) "0" else "1"
            handleLikeNumChange(data, !hasLike)
            updateLikeBtn(likeBtn, data)
        }
    }

    internal fun handleLikeNumChange(data: CommentModel?, like: Boolean)
    {
        if(data == null)
            return
        // A count of "3" becomes "4" on like; "0" on unlike would give -1 and is clamped to "0"; a
        // null or non-numeric count starts from 0.
        data.thumbUp = (data.thumbUp?.toIntOrNull() ?: 0).let {
            if(like) it + 1 else it - 1
        }.coerceAtLeast(0).toString()
    }

    internal fun updateLikeBtn(likeBtn: TextView?, data: CommentModel?){
        val hasLike = data?.hasLike == "1"
        likeBtn?.setCompoundDrawablesWithIntrinsicBounds(
            if(hasLike)
                R.drawable.icon_like
            else
                R.drawable.icon_dislike,
            0, 0, 0)
        // A non-numeric count is displayed as "0".
        likeBtn?.text =
            data?.thumbUp?.toIntOrNull()?.toString() ?: "0"
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = dataList.get(position)
        if(data is CommentModel){
            // Tapping one's own comment does nothing, and a comment without a workId returns from
            // the handler without opening the dialog.
            if(data.user?.userId != AccountManager.g().userId){
                GlobalCommentDialog.show(detailActivity, data.workId?: return, data.user, data.commentId, false)
                    .setOnCommentSuccessListener(detailActivity as ICommentSuccessListener)

            }

        }
        else if(data is WorkImageModel){
            // Images without a URL are skipped, so the start index comes from the filtered list
            // and is -1 if the tapped image had no URL.
            val images = mAdapter.imageList.filter { it.url != null }
            PhotoActivity.start(detailActivity,
                ArrayList(images.map { it.url!!}),
                images.indexOf(data)
            )

        }
    }



    val dataList = ArrayList<BaseModel>()

    val mAdapter: WorkDetailAdapter
    init {
        // dataList is declared above this block, so it is already initialised when the adapter is
        // built; moving it below would pass null.
        mAdapter = WorkDetailAdapter(mView as LifecycleOwner, dataList)
        mAdapter.onItemClickListener = this
        mAdapter.onItemChildClickListener = this
    }

    fun requestData(workId: String){


        MockApi.g().requestWorkDetail(workId, detailActivity as LifecycleOwner){
            it.byResult({ workDetailModel ->
                DataCacheHelper.g.cache(workId, workDetailModel)
                onDetailDataBack(workDetailModel)
            }, {
                // onDataLoadError is reached only when the request failed and no cached detail
                // exists for this workId.
                var cache = DataCacheHelper.g.getCache(workId, WorkDetailModel::class.java) as WorkDetailModel?
                if(cache == null)
                    detailActivity.onDataLoadError()
                else
                    onDetailDataBack(cache)
            })
        }
    }

    /**
     * Entries are appended without clearing, so a second call for the same screen would duplicate
     * the profile and models.
     */
    internal fun onDetailDataBack(workDetailModel: WorkDetailModel){
        detailActivity.onDataLoadFinish(workDetailModel.workProfile)
        workDetailModel.workProfile?.let {
            mAdapter.dataList.add(it)
        }
        mAdapter.dataList.addAll(
            workDetailModel.getModelList())
        // Images are collected before the refresh, so imageList matches the rows about to be
        // drawn.
        mAdapter.collectImage()
        mAdapter.notifyDataSetChanged()
    }

}
