/*
 * Abstract data-binding base that keeps typed, final references to seven views: a button, an edit
 * field, an image, a checkbox, a toolbar and two text views. A concrete subclass maps the inflated
 * layout and passes these views up through the constructor. The subclass also implements
 * setViewModel, which stores a SignaturePresenter in mModel and binds it.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter.apply.SignaturePresenter;

public abstract class AgreementInputBinding extends ViewDataBinding {
    public final Button btnSave;
    public final EditText etInput;
    public final ImageView ivBack;
    public final CheckBox cbAgree;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final TextView tvHint;

    /**
     * Written by the subclass's setViewModel and null until one is given.
     */
    protected SignaturePresenter mModel;

    protected AgreementInputBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Button btnSave, EditText etInput, ImageView ivBack,
            CheckBox cbAgree, Toolbar toolbar, TextView tvTitle, TextView tvHint) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.cbAgree = cbAgree;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(SignaturePresenter viewModel);
}
