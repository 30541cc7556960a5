/*
 * Presenter for an ActivityTabsBinding: init runs the base setup, then keeps the binding cast as
 * pageBinding, which stays null when the binding has another type.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.ActivityTabsBinding;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class SimplePagePresenter extends ActivityPresenter {

    private ActivityTabsBinding pageBinding;

    public SimplePagePresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityTabsBinding)) return;
        pageBinding = ((ActivityTabsBinding) binding);
    }
}
