/*
 * Abstract data-binding base that holds final references to nine views, among them a toolbar, a
 * LinearLayout and an XRecyclerView, each supplied once by a concrete subclass's constructor. The
 * subclass implements setViewModel to store an UncommittedApplyHandler in mModel and attach its
 * click handlers. DividerApplyBinding in this package is one such subclass: it wires tvTitle,
 * tvRight and tvSubmit.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler;

public abstract class ApplyLayoutBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llCondition;
    public final View divider;
    public final XRecyclerView rvApply;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final TextView tvRight;
    public final TextView tvSubmit;
    public final ImageView ivRight;

    /**
     * Set only through the subclass's setViewModel. The subclass reads it during executeBindings
     * to build its click listeners.
     */
    protected UncommittedApplyHandler mModel;

    protected ApplyLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivBack, LinearLayout llCondition, View divider, XRecyclerView rvApply,
            Toolbar toolbar, TextView tvTitle, TextView tvRight, TextView tvSubmit,
            ImageView ivRight) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.llCondition = llCondition;
        this.divider = divider;
        this.rvApply = rvApply;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
        this.tvSubmit = tvSubmit;
        this.ivRight = ivRight;
    }

    public abstract void setViewModel(UncommittedApplyHandler viewModel);
}
