/*
 * Declares the view references and the NeedImagePresenter slot that the Bichuan binding works
 * with, and leaves setHandler and rebinding to the subclass. The constructor passes the component,
 * root and observed-field count to ViewDataBinding, then stores each view exactly as given. The
 * subclass therefore decides which found view fills which field. The presenter is kept in a
 * protected field that the subclass's setHandler writes and executeBindings reads.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.presenter.apply.NeedImagePresenter;

public abstract class BichuanBaseBinding2 extends ViewDataBinding {
    protected NeedImagePresenter handler;
    
    public final AppCompatImageView ivArrow;
    public final ImageView ivBack;
    public final LinearLayout llMore;
    public final View myDivider;
    public final RecyclerView rvBichuan;
    public final RecyclerView rvDataType;
    public final Toolbar toolbar;
    public final TextView tvName;
    public final TextView tvTitle;
    protected BichuanBaseBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivArrow, ImageView ivBack, LinearLayout llMore, View myDivider, RecyclerView rvBichuan, RecyclerView rvDataType, Toolbar toolbar, TextView tvName, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.llMore = llMore;
        this.myDivider = myDivider;
        this.rvBichuan = rvBichuan;
        this.rvDataType = rvDataType;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * BichuanBinding2 stores the presenter in handler and flags bit 0x1 so the next pass rewires
     * tvName.
     */
    public abstract void setHandler(NeedImagePresenter Handler);

}
