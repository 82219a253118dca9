/*
 * Shows a horizontal row of text tabs in a RecyclerView and keeps it in step with the selection,
 * which a ViewPager can optionally drive. The selection lives in two fields, selectedItem and
 * lastSelectedPosition. Each change rebinds every row, and binding animates the new tab's text
 * from 16dp to 24dp and the previous tab's back down. Taps go through a touch listener that counts
 * releases within 200 ms to tell single taps from double taps. With a pager, a tap only moves the
 * pager and the page listener updates the fields. Without one, the tap updates them directly.
 */
package com.ui.mobile.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.elvishew.xlog.XLog;
import com.ui.mobile.R;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.Holder> {
    /**
     * The item view is cast straight to TextView. The animator is kept so that a later bind of the
     * same holder can cancel it.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView textView;
        ValueAnimator animator;

        public Holder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    private ViewPager viewPager;
    private RecyclerView recyclerView;
    /**
     * Index of the highlighted tab.
     */
    private int selectedItem = 0;
    /**
     * A value of -1 means there is no previous selection, so no grow or shrink animation runs.
     */
    private int lastSelectedPosition = -1;
    private Context mContext;

    public List<TabItem> items;
    private Listener listener;

    /**
     * The horizontal LinearLayoutManager set here is what checkShowing relies on to find the
     * visible range.
     */
    public TabAdapter(Context mContext, RecyclerView recyclerView, List<TabItem> items) {
        this.mContext = mContext;
        this.items = items;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    public TabAdapter(final Context mContext, RecyclerView recyclerView, final ViewPager viewPager, List<TabItem> items) {
        this(mContext, recyclerView, items);
        this.viewPager = viewPager;
        // Both fields start at the pager's page. Because they are equal, the first bind shows that
        // tab at 24dp without animating.
        selectedItem = viewPager.getCurrentItem();
        lastSelectedPosition = viewPager.getCurrentItem();
        XLog.e("getCurrentItem: lastSelectedPosition = " + lastSelectedPosition + ", selectedItem = " + selectedItem);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int position) {
                XLog.e("onPageSelected: position = " + position + ",  lastSelectedPosition = " + lastSelectedPosition + ", selectedItem = " + selectedItem);
                // The old selection must move into lastSelectedPosition before selectedItem is
                // overwritten, or the previous tab would not shrink.
                TabAdapter.this.lastSelectedPosition = selectedItem;
                TabAdapter.this.selectedItem = position;
                XLog.e("onPageSelected: position = " + position + ",  lastSelectedPosition = " + lastSelectedPosition + ", selectedItem = " + selectedItem);
                // Rebinding every row restyles both the old tab and the new one in a single pass.
                notifyDataSetChanged();
                checkShowing(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_tab must be a TextView, or the Holder cast fails.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int i) {
        holder.textView.setText(items.get(i).getTitle());
        // A recycled holder may still be running an animation from another position. Without
        // cancelling it, its update listener would keep resizing this text.
        if (holder.animator != null) {
            holder.animator.cancel();
            holder.animator = null;
        }
        //设置需要特殊显示，之前的选项的样式清除
        if (i == selectedItem) {
            holder.textView.setTextColor(ActivityCompat.getColor(mContext, R.color.text_normal));
            // Text grows only when a different tab was selected before. Otherwise the size is set
            // to 24dp at once.
            if (lastSelectedPosition != -1 && lastSelectedPosition != i) {
                XLog.w("onBindViewHolder: text = " + holder.textView.getText() + ", i = " + i + ",  lastSelectedPosition = " + lastSelectedPosition + ", selectedItem = " + selectedItem);

                // The ints are pixels. At density 2.0 this runs from 32 to 48 px over 200 ms, and
                // each update sets the size in pixels.
                ValueAnimator va = ValueAnimator.ofInt((int) SizeUtils.applyDimension(16, TypedValue.COMPLEX_UNIT_DIP), (int) SizeUtils.applyDimension(24, TypedValue.COMPLEX_UNIT_DIP));
                holder.animator = va;
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Integer) animation.getAnimatedValue());
                    }
                });
                va.setDuration(200);
                va.start();
            } else {
                XLog.d("onBindViewHolder: text = " + holder.textView.getText() + ", i = " + i + ",  lastSelectedPosition = " + lastSelectedPosition + ", selectedItem = " + selectedItem);
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
            }
            holder.textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            // The down-arrow drawable appears only on the selected tab, and only when its item has
            // hasMore set.
            if(items.get(i).isHasMore()){
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_b, 0);
            } else {
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            // The tab that just lost selection shrinks from 24dp back to 16dp. Any other
            // unselected tab is set straight to 16dp.
            if (lastSelectedPosition != -1 && lastSelectedPosition == i) {
                XLog.i("onBindViewHolder: text = " + holder.textView.getText() + ", i = " + i + ",  lastSelectedPosition = " + lastSelectedPosition + ", selectedItem = " + selectedItem);
                ValueAnimator va = ValueAnimator.ofInt((int) SizeUtils.applyDimension(24, TypedValue.COMPLEX_UNIT_DIP), (int) SizeUtils.applyDimension(16, TypedValue.COMPLEX_UNIT_DIP));
                holder.animator = va;
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Integer) animation.getAnimatedValue());
                    }
                });
                va.setDuration(200);
                va.start();
            } else {
                XLog.d("onBindViewHolder: text = " + holder.textView.getText() + ", i = " + i + ",  lastSelectedPosition = " + lastSelectedPosition + ", selectedItem = " + selectedItem);
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            holder.textView.setTextColor(ActivityCompat.getColor(mContext, R.color.colorTabUnChecked));
            holder.textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A new touch listener is attached on every bind and captures this bind's position i.
        holder.textView.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                //判断是否为当前选中的tab
                if (selectedItem == i) {
                    if (listener != null)
                        listener.onSelected(i);
                    return;
                }
                // With a pager, the fields are updated by its onPageSelected callback, so they are
                // not touched here.
                if (viewPager != null){
                    viewPager.setCurrentItem(i, true);
                } else {
                    TabAdapter.this.lastSelectedPosition = selectedItem;
                    selectedItem = i;
                    notifyDataSetChanged();
                }
                // Scrolling is checked for the tapped index, and onChecked fires whether or not a
                // pager is present.
                checkShowing(i);
                if (listener != null)
                    listener.onChecked(i);
            }

            @Override
            public void doubleClick() {
                // A double tap on another tab acts like a single tap that selects it. Only a
                // double tap on the current tab reports onDoubleClick.
                if (selectedItem != i) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(i, true);
                    } else {
                        TabAdapter.this.lastSelectedPosition = selectedItem;
                        selectedItem = i;
                        notifyDataSetChanged();
                    }
                    checkShowing(i);
                    if (listener != null)
                        listener.onChecked(i);
                } else {
                    if (listener != null)
                        listener.onDoubleClick(i);
                }
            }
        }));
    }

    /**
     * 根据本次选中的item的位置，是否在recyclerView可见范围的边缘或之外，若是，则滚动让其出现
     *
     * @param i 本次选中的位置
     */
    private void checkShowing(final int i) {
        // Scrolls when i sits on or beyond either edge of the visible range. For example, if
        // positions 2 to 5 are visible, i = 5 or i = 1 scrolls, while i = 3 does not.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastItem = linearLayoutManager.findLastVisibleItemPosition();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            if (i >= lastItem || i <= firstVisibleItem) {
                //显示在屏幕之外需要scroll
                recyclerView.scrollToPosition(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private static class MyClickListener implements View.OnTouchListener {
        private MyClickCallBack myClickCallBack;
        private Handler handler;
        /**
         * The click window is shared by every instance: 200 ms from each release.
         */
        private static int timeout = 200;
        /**
         * Counts releases that landed inside the view and have not been resolved yet.
         */
        private int clickCount = 0;

        public interface MyClickCallBack {
            void oneClick();

            void doubleClick();
        }

        MyClickListener(MyClickCallBack myClickCallBack) {
            this.myClickCallBack = myClickCallBack;
            // The no-argument Handler binds to the constructing thread's Looper, which here is the
            // thread running onBindViewHolder.
            handler = new Handler();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    break;
                case MotionEvent.ACTION_UP://弹起
                    //判断触摸是否发生在该元素上
                    RectF rectF = calcViewScreenLocation(v);
                    //若否则不进行成功点击的判断
                    if (!rectF.contains(event.getRawX(), event.getRawY()))
                        return true;
                    clickCount++;
                    // Each release posts its own check, and the first one to run decides. For
                    // example, with releases at 0 and 100 ms, the check runs at 200 ms, sees a
                    // count of 2 and fires doubleClick, then removes the check scheduled for 300
                    // ms. Three or more releases fire neither callback, and the count still
                    // resets.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickCount == 1) {
                                myClickCallBack.oneClick();
                            } else if (clickCount == 2) {
                                myClickCallBack.doubleClick();
                            }
                            handler.removeCallbacksAndMessages(null);
                            clickCount = 0;
                        }
                    }, timeout);
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
                default:
                    break;
            }
            // Returning true consumes every event, so the view's own click handling never runs.
            return true;
        }

        private RectF calcViewScreenLocation(View view) {
            int[] location = new int[2];
            // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
            view.getLocationOnScreen(location);
            // The rectangle is in screen pixels, matching getRawX and getRawY.
            return new RectF(location[0], location[1], location[0] + view.getWidth(),
                    location[1] + view.getHeight());
        }
    }

    /**
     * onChecked reports a switch to a new tab, onSelected reports a single tap on the current tab,
     * and onDoubleClick reports a double tap on the current tab.
     */
    public interface Listener {
        void onChecked(int i);
        void onDoubleClick(int i);
        void onSelected(int i);
    }

    /**
     * hasMore decides whether the selected tab shows the down arrow.
     */
    public static class TabItem {
        public TabItem(String title, boolean hasMore) {
            this.title = title;
            this.hasMore = hasMore;
        }

        private String title;
        private boolean hasMore;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }
}
