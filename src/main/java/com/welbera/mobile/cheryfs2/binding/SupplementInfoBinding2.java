/*
 * Declares the twenty-one views of the supplementary information screen and the two variables a
 * subclass binds. The constructor stores each view it is given in a public final field. Screen
 * code can read the two EditTexts, etHouseDetailAddress and etRemark, and reach layoutAction
 * straight from these fields. The presenter and supplementInfo fields stay null until the
 * subclass's setters assign them.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;

/**
 * Base binding for the supplementary information screen: house and unit pickers, the house detail
 * address and remark inputs, the submit text and the action row. The subclass binds a
 * SupplementInfo and a SupplementInfoPresenter.
 */
public abstract class SupplementInfoBinding2 extends ViewDataBinding {
    /**
     * imgBack and ivBack are two separate ImageView fields. Each receives whichever view the
     * subclass passes at its own position.
     */
    public final ImageView imgBack;
    public final ImageView ivBack;
    public final Toolbar toolbar;
    public final TextView tv;
    public final TextView tv1;
    public final TextView tvHouseAddress;
    public final TextView tvHouseOwnership;
    public final EditText etHouseDetailAddress;
    public final TextView tvLocalAccounts;
    public final TextView tvSubmit;
    public final EditText etRemark;
    public final TextView tvUnitAddress;
    public final TextView tvUnitCareer;
    public final TextView tvCareerExp;
    public final TextView tvUnitInformation;
    public final TextView tvUnitNature;
    public final TextView tvUnitPost;
    public final TextView tvUnitTitle;
    public final TextView tvWorkingLife;
    public final TextView tvWorkingUnit;
    public final LinearLayout layoutAction;
    // variables
    protected SupplementInfoPresenter presenter;
    protected SupplementInfo supplementInfo;

    /**
     * Views are matched by position. Sixteen TextViews, two ImageViews and two EditTexts share
     * types, so passing any two of a kind in swapped order compiles but fills the wrong fields.
     * Every subclass must follow this order exactly.
     */
    protected SupplementInfoBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack
        , ImageView ivBack
        , Toolbar toolbar
        , TextView tv
        , TextView tv1
        , TextView tvHouseAddress
        , TextView tvHouseOwnership
        , EditText etHouseDetailAddress
        , TextView tvLocalAccounts
        , TextView tvSubmit
        , EditText etRemark
        , TextView tvUnitAddress
        , TextView tvUnitCareer
        , TextView tvCareerExp
        , TextView tvUnitInformation
        , TextView tvUnitNature
        , TextView tvUnitPost
        , TextView tvUnitTitle
        , TextView tvWorkingLife
        , TextView tvWorkingUnit
        , LinearLayout layoutAction
    ) {
        // Runs first, as Java requires, and passes on the subclass's count of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tv = tv;
        this.tv1 = tv1;
        this.tvHouseAddress = tvHouseAddress;
        this.tvHouseOwnership = tvHouseOwnership;
        this.etHouseDetailAddress = etHouseDetailAddress;
        this.tvLocalAccounts = tvLocalAccounts;
        this.tvSubmit = tvSubmit;
        this.etRemark = etRemark;
        this.tvUnitAddress = tvUnitAddress;
        this.tvUnitCareer = tvUnitCareer;
        this.tvCareerExp = tvCareerExp;
        this.tvUnitInformation = tvUnitInformation;
        this.tvUnitNature = tvUnitNature;
        this.tvUnitPost = tvUnitPost;
        this.tvUnitTitle = tvUnitTitle;
        this.tvWorkingLife = tvWorkingLife;
        this.tvWorkingUnit = tvWorkingUnit;
        this.layoutAction = layoutAction;
    }

    /**
     * Abstract, so the subclass decides how a new presenter or SupplementInfo is kept and when it
     * reaches the views.
     */
    public abstract void setPresenter(SupplementInfoPresenter Presenter);

    public abstract void setSupplementInfo(SupplementInfo SupplementInfo);
}
