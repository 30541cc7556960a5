/*
 * Declares the binding for a funding detail form. It holds public final references to three
 * editable fields, several text views, the toolbar, a back icon and a divider, and protected slots
 * for a VehicleApplyPresenter, a FundingDetail and a FlowInfo. Subclasses implement the three
 * setters, which are the only way those slots change. The constructor hands the binding component,
 * root and local field count to ViewDataBinding and stores the views in parameter order.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail;
import com.welbera.mobile.cheryfs2.presenter.funding.VehicleApplyPresenter;

public abstract  class FundingDetailBinding extends ViewDataBinding {
    protected VehicleApplyPresenter mPresenter;

    protected FundingDetail mFundingDetail;

    protected FlowInfo mFlowInfo;

    public final EditText etAffiliateName;

    public final EditText etVehicleApply;

    public final EditText etVehicleFp;

    public final ImageView ivBack;

    public final View myDivider;

    public final Toolbar toolbar;

    public final TextView tvFldTrim;

    public final TextView tvLoanType;

    public final TextView tvPrdName;

    public final TextView tvTitle;

    public abstract void setPresenter(VehicleApplyPresenter presenter);
    public abstract void setFundingDetail(FundingDetail fundingDetail);
    public abstract void setFlowInfo(FlowInfo flowInfo);

    /**
     * Arguments are matched to fields purely by position, and several share a type (three
     * EditText, four TextView). Swapping two of the same type still compiles but binds the wrong
     * view.
     */
    protected FundingDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etAffiliateName, EditText etVehicleApply, EditText etVehicleFp
        , ImageView ivBack, View myDivider, Toolbar toolbar, TextView tvFldTrim
        , TextView tvLoanType, TextView tvPrdName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAffiliateName = etAffiliateName;
        this.etVehicleApply = etVehicleApply;
        this.etVehicleFp = etVehicleFp;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvFldTrim = tvFldTrim;
        this.tvLoanType = tvLoanType;
        this.tvPrdName = tvPrdName;
        this.tvTitle = tvTitle;
    }

}
