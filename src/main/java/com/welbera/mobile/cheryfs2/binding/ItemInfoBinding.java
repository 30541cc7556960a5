/*
 * Declares public final references to three image views, a LinearLayout, a toolbar and two
 * label/value TextView pairs, plus a protected NeedDealResultPresenter slot whose setter a
 * subclass must supply. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding, then stores each view in the field matching its position.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.contract.NeedDealResultPresenter;

public abstract  class ItemInfoBinding extends ViewDataBinding {
    protected NeedDealResultPresenter mPresenter;

    public final ImageView ivCenter;

    public final ImageView ivRight;

    public final ImageView ivRight1;

    public final LinearLayout llKtCar;

    public final Toolbar toolbar;

    public final TextView tvLabel1;

    public final TextView tvLabel2;

    public final TextView tvValue1;

    public final TextView tvValue2;

    public abstract void setPresenter(NeedDealResultPresenter presenter);

    /**
     * Four TextView parameters sit side by side, so their order alone decides which label or value
     * field each view fills.
     */
    protected ItemInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCenter, ImageView ivRight, ImageView ivRight1, LinearLayout llKtCar
        , Toolbar toolbar, TextView tvLabel1, TextView tvLabel2, TextView tvValue1
        , TextView tvValue2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCenter = ivCenter;
        this.ivRight = ivRight;
        this.ivRight1 = ivRight1;
        this.llKtCar = llKtCar;
        this.toolbar = toolbar;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

}
