/*
 * Abstract data-binding base that holds final references to 31 views. Among them are a save
 * button, four RelativeLayout rows, four icon images, eight RadioButtons in two RadioGroups, a
 * toolbar and nine text views. A concrete subclass such as ApprovalFormBinding resolves these
 * views from the inflated layout and passes them once through the constructor. It then implements
 * setViewModel to keep a ContractSubmitPresenter in mModel and attach click handlers to the button
 * and rows.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter;

public abstract class ApprovalOpinionBinding extends ViewDataBinding {
    /**
     * In ApprovalFormBinding, this button's clicks reach the presenter's onNextClick.
     */
    public final Button btnSave;
    public final ImageView ivAgreeIcon;
    public final ImageView ivBackIcon;
    public final ImageView ivDisagreeIcon;
    public final ImageView ivModifyIcon;
    public final ImageView ivBack;
    public final View divider;
    /**
     * Two sets of four radio buttons, each set having one button per option name (agree, back,
     * disagree, modify).
     */
    public final RadioButton rbIconAgree;
    public final RadioButton rbIconBack;
    public final RadioButton rbIconDisagree;
    public final RadioButton rbIconModify;
    public final RadioButton rbOpinionAgree;
    public final RadioButton rbOpinionBack;
    public final RadioButton rbOpinionDisagree;
    public final RadioButton rbOpinionModify;
    public final RadioGroup rgApprovalIcon;
    public final RadioGroup rgApprovalOpinion;
    /**
     * The four rows are click targets; ApprovalFormBinding attaches one wrapper listener to each
     * row.
     */
    public final RelativeLayout rlAgree;
    public final RelativeLayout rlBack;
    public final RelativeLayout rlDisagree;
    public final RelativeLayout rlModify;
    public final Toolbar toolbar;
    public final TextView tvAgree;
    public final TextView tvAgreeDesc;
    public final TextView tvBack;
    public final TextView tvBackDesc;
    public final TextView tvDisagree;
    public final TextView tvDisagreeDesc;
    public final TextView tvModify;
    public final TextView tvModifyDesc;
    public final TextView tvTitle;

    /**
     * Set by the subclass's setViewModel and read during executeBindings to point the wrapper
     * listeners at it.
     */
    protected ContractSubmitPresenter mModel;

    /**
     * Parameters follow the field order. Neighbouring parameters often share a type, so a subclass
     * passing views out of order would still compile but store the wrong view in a field.
     */
    protected ApprovalOpinionBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Button btnSave, ImageView ivAgreeIcon, ImageView ivBackIcon,
            ImageView ivDisagreeIcon, ImageView ivModifyIcon, ImageView ivBack, View divider,
            RadioButton rbIconAgree, RadioButton rbIconBack, RadioButton rbIconDisagree,
            RadioButton rbIconModify, RadioButton rbOpinionAgree, RadioButton rbOpinionBack,
            RadioButton rbOpinionDisagree, RadioButton rbOpinionModify, RadioGroup rgApprovalIcon,
            RadioGroup rgApprovalOpinion, RelativeLayout rlAgree, RelativeLayout rlBack,
            RelativeLayout rlDisagree, RelativeLayout rlModify, Toolbar toolbar, TextView tvAgree,
            TextView tvAgreeDesc, TextView tvBack, TextView tvBackDesc, TextView tvDisagree,
            TextView tvDisagreeDesc, TextView tvModify, TextView tvModifyDesc, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.ivAgreeIcon = ivAgreeIcon;
        this.ivBackIcon = ivBackIcon;
        this.ivDisagreeIcon = ivDisagreeIcon;
        this.ivModifyIcon = ivModifyIcon;
        this.ivBack = ivBack;
        this.divider = divider;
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
     * In ApprovalFormBinding this stores the presenter and requests a rebind; a null presenter
     * leads to all click listeners being cleared.
     */
    public abstract void setViewModel(ContractSubmitPresenter viewModel);
}
