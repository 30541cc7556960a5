package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type the sub-account tab of password reset (fragment_find_sub_pwd) is held as.
 * FormBindingBase extends it with the views, and RegisterFormBinding is the class the mapper
 * builds for that layout.
 */
public abstract class FragmentFindSubPwdBinding extends ViewDataBinding {

    protected FragmentFindSubPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter mPresenter);
}
