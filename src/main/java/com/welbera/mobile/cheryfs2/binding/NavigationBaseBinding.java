/*
 * Holds the single navigation bar view of a layout that declares no bindable variables, passing
 * the component, root and field count to ViewDataBinding unchanged.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;

public abstract class NavigationBaseBinding extends ViewDataBinding {
    public final EasyNavigationBar navigationBar;

    protected NavigationBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EasyNavigationBar navigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
    }
}
