/*
 * Declares the binding type for the activity_service_address layout. It holds six view references
 * fixed at construction and two bindable variables, a ContractInfo and a ServiceAddressHandler,
 * whose setters subclasses must implement. All inflate overloads end in DataBindingUtil.inflate
 * with that layout. The bind overloads wrap a view that was already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.ServiceAddressHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;

public abstract class ActivityServiceAddressBinding extends ViewDataBinding {
    /**
     * Public final view references, assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View myDivider;
    @NonNull
    public final RecyclerView rvAddr;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bindable state read by getInfo; only subclasses assign it, through setInfo.
     */
    @Bindable
    protected ContractInfo mInfo;
    @Bindable
    protected ServiceAddressHandler mHandler;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks. The
     * views arrive already located, so this constructor only stores them.
     */
    protected ActivityServiceAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivBack, View myDivider, RecyclerView rvAddr, Toolbar toolbar, TextView tvNext,
                                            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.rvAddr = rvAddr;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public ContractInfo getInfo() {
        return mInfo;
    }

    /**
     * Abstract so the implementing class can decide whether a new value marks anything dirty or
     * triggers a rebind.
     */
    public abstract void setInfo(@Nullable ContractInfo info);

    @Nullable
    public ServiceAddressHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable ServiceAddressHandler handler);

    @NonNull
    public static ActivityServiceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's general binding type. root and attachToRoot decide
        // whether the inflated view is added to that parent.
        return (ActivityServiceAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_service_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy.
        return (ActivityServiceAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_service_address, null, false, bindingComponent);
    }
    public static ActivityServiceAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the base class's bind with this layout id and casts the result to this type.
        return (ActivityServiceAddressBinding)bind(bindingComponent, view, R.layout.activity_service_address);
    }
}
