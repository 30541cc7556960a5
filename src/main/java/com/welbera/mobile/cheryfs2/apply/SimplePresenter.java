/*
 * Runs the base ActivityPresenter setup and, when the binding is a SearchBaseBinding, takes a
 * typed local reference to it without wiring any views or listeners; other binding types return
 * right after the base setup.
 */
package com.welbera.mobile.cheryfs2.apply;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.SearchBaseBinding;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class SimplePresenter extends ActivityPresenter {


    public SimplePresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof SearchBaseBinding)) {
            return;
        }

        SearchBaseBinding querybinding = (SearchBaseBinding) binding;
    }

}
