package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.contract.RemarksPresenter;

/**
 * Abstract base for edit screens. The arguments are positional: btnCancel and btnSkip are
 * adjacent Buttons, and ivClear and ivBack are adjacent ImageViews, so a swap in either pair
 * compiles but wires the wrong view. viewDivider is typed as a plain View, so any view type fits
 * that slot. handler may be null.
 */
public abstract class BaseEditBinding extends ViewDataBinding {
    @NonNull
    public final View viewDivider;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    protected BaseEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View viewDivider
            , Button btnCancel
            , Button btnSkip
            , EditText etInput
            , ImageView ivClear
            , ImageView ivBack
            , LinearLayout llContent
            , Toolbar toolbar
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
        this.btnCancel = btnCancel;
        this.btnSkip = btnSkip;
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    protected RemarksPresenter handler;

    public abstract void setHandler(@Nullable RemarksPresenter handler);
}
