package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

/**
 * Binding for adapter_bottom_nomore. The layout has no ids and no expressions, so a binding pass
 * only clears flags.
 */
public class AdapterBottomNomoreBinding2 extends AdapterBottomNomoreBinding  {

    public AdapterBottomNomoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
