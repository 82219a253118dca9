/*
 * Bottom sheet dialog for a chat screen: full screen width, 200dp high, with a light dim. When the
 * layout is bound, the close button dismisses it and a report entry is added to the container.
 * Tapping that entry shows a success toast and closes the dialog.
 */
package com.ui.mobile.modules.tabmesg.chat;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.ui.mobile.R;
import com.ui.mobile.common.share.view.ReportView;
import com.ui.mobile.common.view.dialog.BaseDialogFragment;
import com.ui.mobile.common.view.dialog.ViewHolder;
import com.ui.mobile.utils.ToastUtilKt;

import notchtools.geek.com.notchtools.helper.DensityUtil;

public class ChatMenuDialog extends BaseDialogFragment {

    private final static String TAG = "ChatMenuDialog";
    private final static int DIALOG_HEIGHT = DensityUtil.dp2px(200f);
    private LinearLayout mContainer;
    private View mClose;

    public ChatMenuDialog() {
        setDimAmout(0.2f);
        setShowBottom(true);
        // The width is read when the dialog is constructed, so a later rotation does not resize
        // it.
        setSize(ScreenUtils.getScreenWidth(),DIALOG_HEIGHT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottom_menu;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        mContainer = holder.getView(R.id.shareContainer);
        mClose = holder.getView(R.id.closeBtn);
        mClose.setOnClickListener(view->dismiss());
        addReport();
    }

    private void addReport() {
        Context context = getContext();
        // Returns without adding anything when the container id was not found or the fragment has
        // no context.
        if (mContainer == null || context == null) {
            return;
        }
        ReportView reportView = new ReportView(context);
        mContainer.addView(reportView);
        reportView.setOnClickListener(v->{
            ToastUtilKt.showToast("已成功举报");
            dismiss();
        });

    }

    @Override
    public String getNameTag() {
        return TAG;
    }
}
