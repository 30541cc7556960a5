package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for fragment_find_main_pwd, the main-account tab of password reset: the account
 * input, and a submit button that the subclass wires to the presenter.
 */
public abstract class FragmentFindMainPwdBinding extends ViewDataBinding {
    public final android.widget.EditText etAccount;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter2.ResetMainPasswordPresenter presenter;

    protected FragmentFindMainPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
    }

    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter2.ResetMainPasswordPresenter presenter);
}
