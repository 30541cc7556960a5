/*
 * Holds a form screen's view references as public final fields, together with the
 * NeedDealDetailPresenter that a subclass wires to them. A subclass such as ApplyDetailBinding
 * casts slots of its mapped bindings array and passes them to the constructor in parameter order,
 * and each field then keeps its view for the binding's lifetime. The handler field is written by
 * the subclass's setHandler and read back in its executeBindings, and it may be null.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.contract.NeedDealDetailPresenter;

public abstract class BaseFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReturn;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSubmit;
    /**
     * In ApplyDetailBinding this field is filled from the view with id checkbox.
     */
    @NonNull
    public final CheckBox cbAgree;
    /**
     * In ApplyDetailBinding this view receives the listener that calls onMoreClick.
     */
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llApproved;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llIdea;
    /**
     * In ApplyDetailBinding this view receives the listener that calls onProtocolToggle.
     */
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final RelativeLayout rlCustomerNo;
    @NonNull
    public final RelativeLayout rlFrameNumber;
    @NonNull
    public final RelativeLayout rlIdcard;
    @NonNull
    public final RelativeLayout rlModel;
    /**
     * Typed as LinearLayout, so the view passed here (id rl_reason in ApplyDetailBinding) must be
     * a LinearLayout or the subclass's cast fails. llRemarks below is the same case, with id
     * rl_remarks.
     */
    @NonNull
    public final LinearLayout llReason;
    @NonNull
    public final LinearLayout llRemarks;
    @NonNull
    public final RelativeLayout rlTime;
    /**
     * The layout's root view, which is slot 0 in ApplyDetailBinding.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    /**
     * In ApplyDetailBinding this field is filled from the view with id text.
     */
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAppNo;
    @NonNull
    public final TextView tvAppNoName;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvCustomerNo;
    @NonNull
    public final TextView tvFrameNumber;
    @NonNull
    public final TextView tvIdcard;
    @NonNull
    public final TextView tvLoanAmount;
    @NonNull
    public final TextView tvLoanProd;
    @NonNull
    public final TextView tvLoanProdName;
    @NonNull
    public final TextView tvLoanTerm;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    /**
     * Typed as a plain View, so any view type fits this slot.
     */
    @NonNull
    public final View viewBg;

    /**
     * Arguments are positional. Runs of same-typed parameters, such as the three Buttons and the
     * long run of TextViews, mean a swap compiles but stores the wrong view under a field name.
     * The order must match the casts in each subclass constructor. There is one parameter per
     * field, 39 in all, matching ApplyDetailBinding's 39-slot array.
     */
    protected BaseFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnReturn
            , Button btnSave
            , Button btnSubmit
            , CheckBox cbAgree
            , ImageView ivSearch
            , ImageView ivBack
            , LinearLayout llAmount
            , LinearLayout llApproved
            , LinearLayout llContent
            , LinearLayout llIdea
            , RelativeLayout rlInfo
            , RelativeLayout rlCustomerNo
            , RelativeLayout rlFrameNumber
            , RelativeLayout rlIdcard
            , RelativeLayout rlModel
            , LinearLayout llReason
            , LinearLayout llRemarks
            , RelativeLayout rlTime
            , RelativeLayout rlRoot
            , TextView tvContent
            , Toolbar toolbar
            , TextView tvAppNo
            , TextView tvAppNoName
            , TextView tvCarModel
            , TextView tvCarType
            , TextView tvCustomerNo
            , TextView tvFrameNumber
            , TextView tvIdcard
            , TextView tvLoanAmount
            , TextView tvLoanProd
            , TextView tvLoanProdName
            , TextView tvLoanTerm
            , TextView tvName
            , TextView tvNext
            , TextView tvReason
            , TextView tvRemarks
            , TextView tvTime
            , TextView tvType
            , View viewBg
    ) {
        // _localFieldCount is passed through unchanged; ApplyDetailBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturn = btnReturn;
        this.btnSave = btnSave;
        this.btnSubmit = btnSubmit;
        this.cbAgree = cbAgree;
        this.ivSearch = ivSearch;
        this.ivBack = ivBack;
        this.llAmount = llAmount;
        this.llApproved = llApproved;
        this.llContent = llContent;
        this.llIdea = llIdea;
        this.rlInfo = rlInfo;
        this.rlCustomerNo = rlCustomerNo;
        this.rlFrameNumber = rlFrameNumber;
        this.rlIdcard = rlIdcard;
        this.rlModel = rlModel;
        this.llReason = llReason;
        this.llRemarks = llRemarks;
        this.rlTime = rlTime;
        this.rlRoot = rlRoot;
        this.tvContent = tvContent;
        this.toolbar = toolbar;
        this.tvAppNo = tvAppNo;
        this.tvAppNoName = tvAppNoName;
        this.tvCarModel = tvCarModel;
        this.tvCarType = tvCarType;
        this.tvCustomerNo = tvCustomerNo;
        this.tvFrameNumber = tvFrameNumber;
        this.tvIdcard = tvIdcard;
        this.tvLoanAmount = tvLoanAmount;
        this.tvLoanProd = tvLoanProd;
        this.tvLoanProdName = tvLoanProdName;
        this.tvLoanTerm = tvLoanTerm;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvReason = tvReason;
        this.tvRemarks = tvRemarks;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.viewBg = viewBg;
    }

    /**
     * Null until setHandler is called, and it can be set back to null. Subclasses check it before
     * building listeners.
     */
    protected NeedDealDetailPresenter handler;

    /**
     * An implementation stores the presenter in handler, marks it dirty and requests a rebind, as
     * ApplyDetailBinding does.
     */
    public abstract void setHandler(@Nullable NeedDealDetailPresenter handler);
}
