/*
 * Handles the close button and a small popover menu for an activity bound to QrCodeBindingBase.
 * init keeps the typed binding, which onShowPopoverClick needs for the anchor icon and the host
 * layout. Each tap builds a new popover, stores it in popoverView and shows it anchored to
 * imgMore.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.QrCodeBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DensityUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.view.widget.PopoverView;

public class CancelOrderPopoverPresenter extends ActivityPresenter {
    /**
     * Null unless init received a QrCodeBindingBase.
     */
    private QrCodeBindingBase viewBinding;

    public CancelOrderPopoverPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof QrCodeBindingBase))
            return;
        viewBinding = (QrCodeBindingBase) binding;
    }

    public void onCloseClick(View view) {
        if (view != null && ClickFilter.isFastClick())
            return;
        closeActivity();
    }

    private void closeActivity() {
        activity.finish();
    }

    /**
     * Holds the most recently shown popover so the menu item's listener can dismiss it.
     */
    private PopoverView popoverView = null;

    public void onShowPopoverClick(View view) {//显示菜单
        if (view != null && ClickFilter.isFastClick())
            return;
        showPopover(viewBinding.imgMore);
    }

    private void showPopover(ImageView btn) {//显示悬浮框
        // customize a view that should be shown
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popover_showed_view, null, false);
        LinearLayout mCancleOrder = contentView.findViewById(R.id.ll_cancle_order);//弹出框下 取消申请

        // The listener reads the field when clicked, so it dismisses whichever popover was stored
        // last; dismissal is the only action on the cancel item.
        mCancleOrder.setOnClickListener(new View.OnClickListener() {//悬浮框按钮事件
            @Override
            public void onClick(View view) {
                popoverView.dismissPopover(true);
            }
        });

        popoverView = new PopoverView(activity, contentView);

        // 130 by 45 dp, converted to pixels for the current screen density.
        int width = DensityUtils.dpToPx(activity, 130.0F);
        int height = DensityUtils.dpToPx(activity, 45.0F);
        popoverView.setContentSizeForViewInPopover(new Point(width, height));
        // The popover is placed inside mainLayout, using the frame of btn.
        popoverView.showPopoverFromRectInViewGroup(viewBinding.mainLayout, PopoverView.getFrameForView(btn), 1, true);
    }



}
