/*
 * Holds typed references to the views of item_mail together with the CustMailInfo shown in them,
 * and offers static factories that inflate item_mail or attach to a view already inflated from it.
 * The concrete subclass supplies the views to the constructor and implements setInfo, which stores
 * into mInfo, while getInfo only returns that field. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default one. Overloads without a root inflate with no parent and without
 * attaching.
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
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; the public final view fields are assigned once in the constructor. Here llContent is a
 * RelativeLayout, whereas the field of the same name in ItemApplySubmitBinding is a LinearLayout.
 */
public abstract class ItemMailBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAdd;
    @NonNull
    public final CheckBox cbReason;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final View myDivider;
    @NonNull
    public final RelativeLayout rlAdd;
    @NonNull
    public final RelativeLayout rlReason;
    @NonNull
    public final TextView tvDealerName;
    @NonNull
    public final TextView tvReasonCollapse;
    @NonNull
    public final TextView tvReasonExpand;
    /**
     * Observable property that the subclass's setInfo writes and its binding pass reads.
     */
    @Bindable
    protected CustMailInfo mInfo;

    protected ItemMailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox cbAdd, CheckBox cbReason, CircleImageView ivHead, RelativeLayout llContent, View myDivider, RelativeLayout rlAdd, RelativeLayout rlReason, TextView tvDealerName, TextView tvReasonCollapse, TextView tvReasonExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAdd = cbAdd;
        this.cbReason = cbReason;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.myDivider = myDivider;
        this.rlAdd = rlAdd;
        this.rlReason = rlReason;
        this.tvDealerName = tvDealerName;
        this.tvReasonCollapse = tvReasonCollapse;
        this.tvReasonExpand = tvReasonExpand;
    }

    /**
     * Implementations store the object and schedule a rebind; a null value is accepted and leaves
     * the bound texts null.
     */
    public abstract void setInfo(@Nullable CustMailInfo Info);

    @Nullable
    public CustMailInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's generic result to this binding type for item_mail.
        return (ItemMailBinding) DataBindingUtil.<ItemMailBinding>inflate(inflater, R.layout.item_mail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (ItemMailBinding) DataBindingUtil.<ItemMailBinding>inflate(inflater, R.layout.item_mail, null, false, bindingComponent);
    }

    public static ItemMailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from item_mail; the cast assumes the view comes from
        // that layout.
        return (ItemMailBinding)bind(bindingComponent, view, R.layout.item_mail);
    }
}
