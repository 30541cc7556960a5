/*
 * Declares the view binding for a password form. It holds public final references to a submit
 * button, three EditText fields, a back icon and a toolbar, plus a protected
 * ModifyPasswordViewModel slot that subclasses fill through setPresenter. The constructor hands
 * the binding component, root and local field count to ViewDataBinding and then stores each view.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.presenter.needdeal.ModifyPasswordViewModel;

public abstract  class ChangePwdBinding extends ViewDataBinding {
    protected ModifyPasswordViewModel mPresenter;

    public final Button btnSubmit;

    public final EditText etPwdAgain;

    public final EditText etPwdNew;

    public final EditText etPwdOld;

    public final ImageView ivBack;

    public final Toolbar toolbar;

    public abstract void setPresenter(ModifyPasswordViewModel presenter);

    /**
     * Arguments are matched to fields only by position, and three share the EditText type, so
     * subclasses must pass the views in exactly this order.
     */
    protected ChangePwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, EditText etPwdAgain, EditText etPwdNew, EditText etPwdOld
        , ImageView ivBack, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etPwdAgain = etPwdAgain;
        this.etPwdNew = etPwdNew;
        this.etPwdOld = etPwdOld;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

}
