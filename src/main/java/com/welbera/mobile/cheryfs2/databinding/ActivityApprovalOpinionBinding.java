/*
 * Declares the binding for the activity_approval_opinion layout: final references to its buttons,
 * radio groups, radio buttons, image views and text views, plus two bindable variables, a
 * ContractInfo and an ApprovalOpinionHandler. Setters for those variables are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters here only read
 * the protected fields. Instances come from static inflate and bind factories, which all funnel
 * into DataBindingUtil with the layout id.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.ApprovalOpinionHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;

public abstract class ActivityApprovalOpinionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View myDivider;
    /**
     * The four rbIcon buttons and the four rbOpinion buttons use the same suffixes (agree, back,
     * disagree, modify) as the rl, tv and tvDesc views below.
     */
    @NonNull
    public final RadioButton rbIconAgree;
    @NonNull
    public final RadioButton rbIconBack;
    @NonNull
    public final RadioButton rbIconDisagree;
    @NonNull
    public final RadioButton rbIconModify;
    @NonNull
    public final RadioButton rbOpinionAgree;
    @NonNull
    public final RadioButton rbOpinionBack;
    @NonNull
    public final RadioButton rbOpinionDisagree;
    @NonNull
    public final RadioButton rbOpinionModify;
    /**
     * Two separate radio groups; this class reads no checked state from them itself.
     */
    @NonNull
    public final RadioGroup rgApprovalIcon;
    @NonNull
    public final RadioGroup rgApprovalOpinion;
    @NonNull
    public final RelativeLayout rlAgree;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlDisagree;
    @NonNull
    public final RelativeLayout rlModify;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvAgreeDesc;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvBackDesc;
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final TextView tvDisagreeDesc;
    @NonNull
    public final TextView tvModify;
    @NonNull
    public final TextView tvModifyDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only through a subclass's setInfo; getInfo returns whatever was last stored, which
     * is null until then.
     */
    @Bindable
    protected ContractInfo mInfo;
    /**
     * Held the same way as mInfo; getHandler reads it directly.
     */
    @Bindable
    protected ApprovalOpinionHandler mHandler;
    /**
     * _localFieldCount is passed through to ViewDataBinding; the remaining arguments are stored as
     * given, in the same order as the field list.
     */
    protected ActivityApprovalOpinionBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button btnSubmit, ImageView iv1, ImageView iv2, ImageView iv3,
        ImageView iv4, ImageView ivBack, View myDivider, RadioButton rbIconAgree,
        RadioButton rbIconBack, RadioButton rbIconDisagree, RadioButton rbIconModify,
        RadioButton rbOpinionAgree, RadioButton rbOpinionBack, RadioButton rbOpinionDisagree,
        RadioButton rbOpinionModify, RadioGroup rgApprovalIcon, RadioGroup rgApprovalOpinion,
        RelativeLayout rlAgree, RelativeLayout rlBack, RelativeLayout rlDisagree,
        RelativeLayout rlModify, Toolbar toolbar, TextView tvAgree, TextView tvAgreeDesc,
        TextView tvBack, TextView tvBackDesc, TextView tvDisagree, TextView tvDisagreeDesc,
        TextView tvModify, TextView tvModifyDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.rbIconAgree = rbIconAgree;
        this.rbIconBack = rbIconBack;
        this.rbIconDisagree = rbIconDisagree;
        this.rbIconModify = rbIconModify;
        this.rbOpinionAgree = rbOpinionAgree;
        this.rbOpinionBack = rbOpinionBack;
        this.rbOpinionDisagree = rbOpinionDisagree;
        this.rbOpinionModify = rbOpinionModify;
        this.rgApprovalIcon = rgApprovalIcon;
        this.rgApprovalOpinion = rgApprovalOpinion;
        this.rlAgree = rlAgree;
        this.rlBack = rlBack;
        this.rlDisagree = rlDisagree;
        this.rlModify = rlModify;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvAgreeDesc = tvAgreeDesc;
        this.tvBack = tvBack;
        this.tvBackDesc = tvBackDesc;
        this.tvDisagree = tvDisagree;
        this.tvDisagreeDesc = tvDisagreeDesc;
        this.tvModify = tvModify;
        this.tvModifyDesc = tvModifyDesc;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so callers must go through the concrete binding for the change to reach the views.
     */
    public abstract void setInfo(@Nullable ContractInfo Info);
    @Nullable
    public ContractInfo getInfo() {
        return mInfo;
    }
    /**
     * Abstract for the same reason as setInfo; the value is kept in mHandler.
     */
    public abstract void setHandler(@Nullable ApprovalOpinionHandler Handler);
    @Nullable
    public ApprovalOpinionHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the result to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityApprovalOpinionBinding>inflate(inflater, R.layout.activity_approval_opinion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false, so the caller attaches the returned view.
        return DataBindingUtil.<ActivityApprovalOpinionBinding>inflate(inflater, R.layout.activity_approval_opinion, null, false, bindingComponent);
    }
    public static ActivityApprovalOpinionBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApprovalOpinionBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view was inflated from activity_approval_opinion.
        return (ActivityApprovalOpinionBinding)bind(bindingComponent, view, R.layout.activity_approval_opinion);
    }
}
