/*
 * Handler for the option screen whose init only checks that the binding is an
 * ActivityOptionBinding and casts it into a local variable; it registers no listeners and keeps no
 * state.
 */
package com.welbera.mobile.cheryfs2.handler.other;

import android.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityOptionBinding;

public class OptionHandler extends ActivityHandler {
    public OptionHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof ActivityOptionBinding)) {
            return;
        }
        ActivityOptionBinding mBinding = (ActivityOptionBinding) binding;
    }
}
