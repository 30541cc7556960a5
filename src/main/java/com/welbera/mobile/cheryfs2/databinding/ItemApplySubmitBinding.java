/*
 * Holds typed references to the views of the item_apply_submit layout and the Requisition shown in
 * them, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Overloads without a DataBindingComponent pass DataBindingUtil's default one.
 * Overloads that take a root and an attach flag forward both to DataBindingUtil.inflate, and the
 * others inflate with no parent and without attaching. The concrete subclass hands the views to
 * the constructor and implements setApply, which stores into mApply, while getApply only returns
 * that field.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that setApply and the rebinding logic live in a subclass; the public final view
 * fields are assigned once in the constructor and never change afterwards.
 */
public abstract class ItemApplySubmitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivApplyStatus;
    @NonNull
    public final ImageView ivAutoType;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ImageView ivPhoneCall;
    @NonNull
    public final ImageView ivReasonStatus;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final View myDivider;
    @NonNull
    public final RelativeLayout rlReason;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOper;
    @NonNull
    public final TextView tvOperAccount;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReasonCollapse;
    @NonNull
    public final TextView tvReasonExpand;
    @NonNull
    public final TextView tvTime;
    /**
     * Marked as an observable property; the subclass's setApply writes it, and getApply and the
     * subclass's binding pass read it.
     */
    @Bindable
    protected Requisition mApply;

    /**
     * Stores each view the subclass has already looked up, after the base constructor has recorded
     * the component, the root and the count of observed local fields.
     */
    protected ItemApplySubmitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivApplyStatus, ImageView ivAutoType, CircleImageView ivHead, ImageView ivPhoneCall, ImageView ivReasonStatus, LinearLayout llContent, View myDivider, RelativeLayout rlReason, TextView tvName, TextView tvOper, TextView tvOperAccount, TextView tvPhone, TextView tvReasonCollapse, TextView tvReasonExpand, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApplyStatus = ivApplyStatus;
        this.ivAutoType = ivAutoType;
        this.ivHead = ivHead;
        this.ivPhoneCall = ivPhoneCall;
        this.ivReasonStatus = ivReasonStatus;
        this.llContent = llContent;
        this.myDivider = myDivider;
        this.rlReason = rlReason;
        this.tvName = tvName;
        this.tvOper = tvOper;
        this.tvOperAccount = tvOperAccount;
        this.tvPhone = tvPhone;
        this.tvReasonCollapse = tvReasonCollapse;
        this.tvReasonExpand = tvReasonExpand;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the object and schedule a rebind; a null Requisition is accepted and
     * results in null texts being bound.
     */
    public abstract void setApply(@Nullable Requisition Apply);

    @Nullable
    public Requisition getApply() {
        return mApply;
    }

    @NonNull
    public static ItemApplySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with a root and attachToRoot false, the layout
        // params come from root but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's generic result to this binding type for
        // item_apply_submit.
        return (ItemApplySubmitBinding) DataBindingUtil.<ItemApplySubmitBinding>inflate(inflater, R.layout.item_apply_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemApplySubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // params until it is added somewhere.
        return (ItemApplySubmitBinding) DataBindingUtil.<ItemApplySubmitBinding>inflate(inflater, R.layout.item_apply_submit, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from item_apply_submit instead of inflating a new one;
     * the cast assumes the view comes from that layout.
     */
    public static ItemApplySubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemApplySubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemApplySubmitBinding)bind(bindingComponent, view, R.layout.item_apply_submit);
    }
}
