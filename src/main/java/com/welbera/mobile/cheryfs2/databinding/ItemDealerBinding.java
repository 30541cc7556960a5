/*
 * Holds typed references to the check image and the two dealer text views of item_dealer, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * This class declares no bindable variable and no setter, unlike the other item bindings here, so
 * any data in these views has to be set on them directly by the caller. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default one.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;

public abstract class ItemDealerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvDealerCode;
    @NonNull
    public final TextView tvDealerName;

    /**
     * Stores the views passed in by the concrete subclass, after the base constructor records the
     * component, the root and the observed field count.
     */
    protected ItemDealerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvDealerCode, TextView tvDealerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvDealerCode = tvDealerCode;
        this.tvDealerName = tvDealerName;
    }

    @NonNull
    public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's generic result to this binding type for item_dealer.
        return (ItemDealerBinding) DataBindingUtil.<ItemDealerBinding>inflate(inflater, R.layout.item_dealer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ItemDealerBinding) DataBindingUtil.<ItemDealerBinding>inflate(inflater, R.layout.item_dealer, null, false, bindingComponent);
    }

    public static ItemDealerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDealerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from item_dealer; the cast assumes the view comes
        // from that layout.
        return (ItemDealerBinding)bind(bindingComponent, view, R.layout.item_dealer);
    }
}
