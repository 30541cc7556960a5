/*
 * Prepares a preview screen: after the base setup, init only checks that the binding is an
 * ActivityPreviewBinding and casts it, leaving everything else to the base class.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityPreviewBinding;

public class PreviewHandler extends ActivityHandler {

    public PreviewHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityPreviewBinding)) {
            return;
        }
        ActivityPreviewBinding binding = (ActivityPreviewBinding) this.binding;
    }
}
