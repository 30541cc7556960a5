/*
 * Declares public final references to two divider views, a back icon, a RecyclerView, a toolbar
 * and three text views, plus a protected MonthlyPlanPresenter slot set through the abstract
 * setPresenter. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views in parameter order.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.presenter.calculator.MonthlyPlanPresenter;

public abstract  class RepaymentPlanBinding extends ViewDataBinding {
    protected MonthlyPlanPresenter mPresenter;

    /**
     * MyDivider and myDivider1 are separate fields whose names differ in case, and they hold
     * different views.
     */
    public final View MyDivider;

    public final ImageView ivBack;

    public final View myDivider1;

    public final RecyclerView rvRepaymentPlan;

    public final Toolbar toolbar;

    public final TextView tvNumber;

    public final TextView tvTime;

    public final TextView tvTitle;

    public abstract void setPresenter(MonthlyPlanPresenter presenter);

    protected RepaymentPlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View MyDivider, ImageView ivBack, View myDivider1, RecyclerView rvRepaymentPlan
        , Toolbar toolbar, TextView tvNumber, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MyDivider = MyDivider;
        this.ivBack = ivBack;
        this.myDivider1 = myDivider1;
        this.rvRepaymentPlan = rvRepaymentPlan;
        this.toolbar = toolbar;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

}
