/*
 * Holds the order list screen's views, including an XRecyclerView, plus an OrderQueryPresenter
 * slot. The subclass wires that presenter to click listeners. The constructor forwards the
 * component, root and observed-field count to ViewDataBinding and stores each view as given, so
 * slot order is decided by the subclass. The protected handler field is written by the subclass's
 * setHandler and read when listeners are rebuilt.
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
import com.welbera.mobile.cheryfs2.presenter3.OrderQueryPresenter;

public abstract class OrderListBaseBinding extends ViewDataBinding {
    protected OrderQueryPresenter handler;
    
    public final ImageView ivBack;
    public final LinearLayout llCondition;
    public final XRecyclerView rvOrder;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final TextView tvRight;
    protected OrderListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, LinearLayout llCondition, XRecyclerView rvOrder, Toolbar toolbar, TextView tvTitle, TextView tvRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llCondition = llCondition;
        this.rvOrder = rvOrder;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }

    /**
     * OrderListBinding stores the presenter and flags a rebind that rewires tvTitle and tvRight.
     */
    public abstract void setHandler(OrderQueryPresenter Handler);

}
