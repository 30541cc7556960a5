package com.welbera.mobile.cheryfs2.core;

import androidx.databinding.ViewDataBinding;

/**
 * 说明: Presenter 基类
 * <p/>
 */
public class BasePresenter extends ActivityPresenter {

    /**
     * The binding as passed to the constructor; set in init, before the subclass's init reads it.
     */
    protected ViewDataBinding dataBinding;

    public BasePresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        dataBinding = binding;
        super.init();
    }
}
