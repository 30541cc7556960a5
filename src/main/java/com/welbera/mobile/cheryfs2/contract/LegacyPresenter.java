/*
 * Deprecated presenter for an address form: init keeps the binding only when it is an
 * AddressBindingBase. Both address handlers only run the fast-click filter on real taps.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.AddressBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

@Deprecated
public class LegacyPresenter extends ActivityPresenter {

    private AddressBindingBase bodyBinding;

    public LegacyPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Any other binding type leaves bodyBinding null.
        if (!(binding instanceof AddressBindingBase)) return;
        bodyBinding = (AddressBindingBase) binding;
    }

    public void onHomeAddressClick(View view) {
        // A null view skips the fast-click check; either branch ends with no further work.
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;
    }

    public void onOtherAddressClick(View view) {
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;
    }
}
