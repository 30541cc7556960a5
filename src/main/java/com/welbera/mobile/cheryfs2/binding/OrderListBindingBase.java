/*
 * Holds the order-list layout's public view references and a NeedDealListPresenter variable, with
 * setPresenter left abstract for the concrete binding to implement dirty tracking and rebinding.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter.needdeal.NeedDealListPresenter;

public abstract class OrderListBindingBase extends ViewDataBinding {
    /**
     * The views are assigned once in the constructor in parameter order, so a subclass must pass
     * its resolved views in exactly that order.
     */
    public final RadioButton radioMy;
    public final RadioButton radioOnTheWay;
    public final RadioGroup radioGroup;
    public final XRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ImageView icon;
    /**
     * Null until setPresenter runs; the subclass reads it while binding.
     */
    protected NeedDealListPresenter mPresenter;

    protected OrderListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RadioButton radioMy, RadioButton radioOnTheWay, RadioGroup radioGroup, XRecyclerView recyclerView
        , Toolbar toolbar, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.radioMy = radioMy;
        this.radioOnTheWay = radioOnTheWay;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.icon = icon;
    }
    public abstract void setPresenter(NeedDealListPresenter Presenter);
}
