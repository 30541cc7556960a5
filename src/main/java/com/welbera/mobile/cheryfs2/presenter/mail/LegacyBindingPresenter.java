/*
 * Keeps the activity's binding as a ToolbarBinding2 once init confirms that type; no other
 * behavior is added beyond what ActivityPresenter provides.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.ToolbarBinding2;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

@Deprecated
public class LegacyBindingPresenter extends ActivityPresenter {

    private ToolbarBinding2 toolbarBinding;

    public LegacyBindingPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // The binding is kept only when it is a ToolbarBinding2; otherwise toolbarBinding stays null.
        if (!(binding instanceof ToolbarBinding2)) return;
        toolbarBinding = (ToolbarBinding2) binding;
    }
}
