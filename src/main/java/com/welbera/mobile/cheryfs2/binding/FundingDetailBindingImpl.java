/*
 * Fills a RelativeLayout-rooted form from a FundingDetail and a FlowInfo, and wires two click
 * targets to a VehicleApplyPresenter. Each setter stores its object, raises its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits and runs three independent
 * groups, each gated by a mask of its own bit plus the invalidate bit. The groups are the
 * presenter listeners, FundingDetail text (numbers turned into strings, codes turned into names
 * through DictLookupTables), and FlowInfo operation text. Reads and writes for a group use the
 * same mask, so a group whose object did not change leaves its views as they were.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail;
import com.welbera.mobile.cheryfs2.presenter.funding.VehicleApplyPresenter;

public class FundingDetailBindingImpl extends FundingDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 24 to 27 are keyed by id. Slots 0 to 23 are filled by mapBindings from the
        // tags of views that take bound values or listeners, and the constructor then clears those
        // tags.
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.iv_back, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.myDivider, 27);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * These views have no public field and are only written by executeBindings.
     */
    private final TextView tvAffiliateType;
    private final TextView tvIsAffiliate;
    private final TextView tvApplyDate;
    private final TextView tvFldMake;
    private final TextView tvFldModel;
    private final TextView tvIsAnxindaiCh;
    private final TextView tvIsSimpleCh;
    private final TextView tvJxsGuidePrice;
    private final TextView tvOperReason;
    private final TextView tvOperTime;
    private final TextView tvOperUser;
    private final TextView tvPrdName2;
    private final TextView tvRepaymentMethod;
    private final TextView tvTerm;
    private final TextView tvTermFilter;
    private final TextView tvVehicleFpPro;
    private final TextView tvVehicleLoanAmount;
    // variables
    private FundingDetailBindingImpl.FirstClickListener firstClickListener;
    private FundingDetailBindingImpl.SecondClickListener secondClickListener;
    // bit 0x1: presenter, 0x2: fundingDetail, 0x4: flowInfo, 0x8: everything invalidated
    private long mDirtyFlags = -1L;

    public FundingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 slots match the indices 0 through 27 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FundingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must line up with the slot its view was mapped to; for example, tvPrdName is
        // slot 1 and etAffiliateName is slot 23.
        super(bindingComponent, root, 0
            , (EditText) bindings[23]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[25]
            , (View) bindings[27]
            , (Toolbar) bindings[24]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[26]
            );
        // Tags are cleared only on views located by tag. Views found by id (toolbar, back icon,
        // title, divider) are left alone.
        this.etAffiliateName.setTag(null);
        this.etVehicleApply.setTag(null);
        this.etVehicleFp.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApplyDate = (TextView) bindings[10];
        this.tvApplyDate.setTag(null);
        this.tvFldMake = (TextView) bindings[11];
        this.tvFldMake.setTag(null);
        this.tvFldModel = (TextView) bindings[12];
        this.tvFldModel.setTag(null);
        this.tvJxsGuidePrice = (TextView) bindings[14];
        this.tvJxsGuidePrice.setTag(null);
        this.tvIsSimpleCh = (TextView) bindings[15];
        this.tvIsSimpleCh.setTag(null);
        this.tvIsAnxindaiCh = (TextView) bindings[16];
        this.tvIsAnxindaiCh.setTag(null);
        this.tvTermFilter = (TextView) bindings[17];
        this.tvTermFilter.setTag(null);
        this.tvRepaymentMethod = (TextView) bindings[18];
        this.tvRepaymentMethod.setTag(null);
        this.tvPrdName2 = (TextView) bindings[19];
        this.tvPrdName2.setTag(null);
        this.tvOperUser = (TextView) bindings[2];
        this.tvOperUser.setTag(null);
        this.tvTerm = (TextView) bindings[20];
        this.tvTerm.setTag(null);
        this.tvIsAffiliate = (TextView) bindings[21];
        this.tvIsAffiliate.setTag(null);
        this.tvAffiliateType = (TextView) bindings[22];
        this.tvAffiliateType.setTag(null);
        this.tvOperTime = (TextView) bindings[3];
        this.tvOperTime.setTag(null);
        this.tvOperReason = (TextView) bindings[4];
        this.tvOperReason.setTag(null);
        this.tvVehicleLoanAmount = (TextView) bindings[6];
        this.tvVehicleLoanAmount.setTag(null);
        this.tvVehicleFpPro = (TextView) bindings[8];
        this.tvVehicleFpPro.setTag(null);
        this.tvFldTrim.setTag(null);
        this.tvLoanType.setTag(null);
        this.tvPrdName.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, since the full pass it triggers writes to
        // those fields.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x8 alone. Every mask in executeBindings() includes 0x8, so this forces a full
     * rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            // For example, setFundingDetail followed by invalidateAll before a pass leaves 0x8
            // rather than 0xa. Every group still runs, because each mask contains 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including a lone 0x4 from setFlowInfo that will only refresh
            // the operation text.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(VehicleApplyPresenter Presenter) {
        // The field is written before the lock is taken. executeBindings reads it once into a
        // local, so one pass sees a single presenter throughout.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x9 groups, so a new presenter rebinds the two listeners
            // without re-reading FundingDetail.
            mDirtyFlags |= 0x1L;
        }
        // Ids 2, 13 and 7, used by the three setters, are the same ids setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFundingDetail(FundingDetail FundingDetail) {
        this.mFundingDetail = FundingDetail;
        synchronized(this) {
            // Bit 0x2 passes only the 0xa masks, so all FundingDetail text is re-read and
            // rewritten while FlowInfo text and the listeners are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setFlowInfo(FlowInfo FlowInfo) {
        this.mFlowInfo = FlowInfo;
        synchronized(this) {
            // Bit 0x4 passes only the 0xc masks, so only the operator, time and reason views
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter called during this pass
            // sets a bit for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        VehicleApplyPresenter mPresenter = this.mPresenter;
        // Every value starts at a default, so a group whose object is null still writes something:
        // null for strings, 0 for ints and 0.0F for floats.
        int fundingDetailIsaffiliate = 0;
        int fundingDetailAffiliateType = 0;
        java.lang.String fundingDetailFldTrim = null;
        float fundingDetailVehicleFP = 0.0F;
        float fundingDetailVehicleApply = 0.0F;
        int fundingDetailLoanType = 0;
        java.lang.String fundingDetailAffiliateName = null;
        float fundingDetailVehicleLoanAmount = 0.0F;
        java.lang.String fundingDetailJxsGuidePrice = null;
        java.lang.String fundingDetailPrdname = null;
        java.lang.String fundingDetailVehicleFPPro = null;
        java.lang.String fundingDetailTerm = null;
        // fundingDetail
        FundingDetail mFundingDetail = this.mFundingDetail;
        java.lang.String fundingDetailIssimpleCH = null;
        java.lang.String fundingDetailApplyDate = null;
        // flowInfo
        FlowInfo mFlowInfo = this.mFlowInfo;
        java.lang.String flowInfoOperReason = null;
        java.lang.String flowInfoOperUser = null;
        java.lang.String flowInfoOperTime = null;

        // Both listener locals stay null unless the presenter is non-null, which clears both click
        // handlers when the presenter is removed.
        FundingDetailBindingImpl.SecondClickListener jdkMergedLambdaSecondClickListener = null;
        java.lang.String fundingDetailIsanxindaiCH = null;
        FundingDetailBindingImpl.FirstClickListener jdkMergedLambdaFirstClickListener = null;
        java.lang.String fundingDetailFldModel = null;
        java.lang.String fundingDetailTermFilter = null;
        java.lang.String fundingDetailFldMake = null;
        java.lang.String fundingDetailRepaymentMethod = null;
        java.lang.String stringFundingDetailVehicleFP = null;
        java.lang.String stringFundingDetailVehicleApply = null;
        java.lang.String stringFundingDetailVehicleLoanAmount = null;
        java.lang.String loanTypeName = null;
        java.lang.String affiliateTypeName = null;
        java.lang.String isaffiliateName = null;

        // 0x9 is presenter bit 0x1 plus invalidate bit 0x8. For example, flags of 0x2 from
        // setFundingDetail give 0x2 & 0x9 = 0, so the listeners are left as installed.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mPresenter != null) {
                // read presenter.onSelectOptionClick(view)

                if(secondClickListener == null) {
                    secondClickListener = new FundingDetailBindingImpl.SecondClickListener();
                    jdkMergedLambdaSecondClickListener = secondClickListener.bind(mPresenter);
                }
                else {
                    jdkMergedLambdaSecondClickListener = secondClickListener.bind(mPresenter);
                }
                // read presenter.onSubmitClick(view)

                if(firstClickListener == null) {
                    firstClickListener = new FundingDetailBindingImpl.FirstClickListener();
                    jdkMergedLambdaFirstClickListener = firstClickListener.bind(mPresenter);
                }
                else {
                    jdkMergedLambdaFirstClickListener = firstClickListener.bind(mPresenter);
                }
            }
        }
        // 0xa is FundingDetail bit 0x2 plus invalidate bit 0x8. Inside this group the three float
        // amounts become strings by concatenation: 12.5F gives "12.5", and a null fundingDetail
        // gives "0.0". The loanType, affiliateType and isaffiliate int codes are looked up in
        // DictLookupTables, with key 0 when fundingDetail is null.
        if ((dirtyFlags & 0xaL) != 0) {

                // When fundingDetail is null none of these reads happen, and the defaults flow
                // through the conversions that follow.
                if (mFundingDetail != null) {
                    // read fundingDetail.repaymentMethod
                    fundingDetailRepaymentMethod = mFundingDetail.getRepaymentMethod();
                    // read fundingDetail.vehicleFP
                    fundingDetailVehicleFP = mFundingDetail.getVehicleFP();
                    // read fundingDetail.applyDate
                    fundingDetailApplyDate = mFundingDetail.getApplyDate();
                    // read fundingDetail.loanType
                    fundingDetailLoanType = mFundingDetail.getLoanType();
                    // read fundingDetail.termFilter
                    fundingDetailTermFilter = mFundingDetail.getTermFilter();
                    // read fundingDetail.issimpleCH
                    fundingDetailIssimpleCH = mFundingDetail.getIssimpleCH();
                    // read fundingDetail.affiliateName
                    fundingDetailAffiliateName = mFundingDetail.getAffiliateName();
                    // read fundingDetail.term
                    fundingDetailTerm = mFundingDetail.getTerm();
                    // read fundingDetail.fldModel
                    fundingDetailFldModel = mFundingDetail.getFldModel();
                    // read fundingDetail.prdname
                    fundingDetailPrdname = mFundingDetail.getPrdname();
                    // read fundingDetail.affiliateType
                    fundingDetailAffiliateType = mFundingDetail.getAffiliateType();
                    // read fundingDetail.isanxindaiCH
                    fundingDetailIsanxindaiCH = mFundingDetail.getIsanxindaiCH();
                    // read fundingDetail.fldMake
                    fundingDetailFldMake = mFundingDetail.getFldMake();
                    // read fundingDetail.vehicleLoanAmount
                    fundingDetailVehicleLoanAmount = mFundingDetail.getVehicleLoanAmount();
                    // read fundingDetail.isaffiliate
                    fundingDetailIsaffiliate = mFundingDetail.getIsaffiliate();
                    // read fundingDetail.vehicleApply
                    fundingDetailVehicleApply = mFundingDetail.getVehicleApply();
                    // read fundingDetail.fldTrim
                    fundingDetailFldTrim = mFundingDetail.getFldTrim();
                    // read fundingDetail.jxsGuidePrice
                    fundingDetailJxsGuidePrice = mFundingDetail.getJxsGuidePrice();
                    // read fundingDetail.vehicleFPPro
                    fundingDetailVehicleFPPro = mFundingDetail.getVehicleFPPro();
                }


                // read ("" + fundingDetail.vehicleFP)
                stringFundingDetailVehicleFP = ("" + fundingDetailVehicleFP);


                // read com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.loanProductNames.get(fundingDetail.loanType)
                loanTypeName = com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.loanProductNames.get(fundingDetailLoanType);
                // read com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.carUsageNames.get(fundingDetail.affiliateType)
                affiliateTypeName = com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.carUsageNames.get(fundingDetailAffiliateType);

                // read ("" + fundingDetail.vehicleLoanAmount)
                stringFundingDetailVehicleLoanAmount = ("" + fundingDetailVehicleLoanAmount);


                // read com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.yesNoNames.get(fundingDetail.isaffiliate)
                isaffiliateName = com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.yesNoNames.get(fundingDetailIsaffiliate);

                // read ("" + fundingDetail.vehicleApply)
                stringFundingDetailVehicleApply = ("" + fundingDetailVehicleApply);


        }
        // 0xc is FlowInfo bit 0x4 plus invalidate bit 0x8. A null flowInfo leaves the three
        // strings null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (mFlowInfo != null) {
                    // read flowInfo.operReason
                    flowInfoOperReason = mFlowInfo.getOperReason();
                    // read flowInfo.operUser
                    flowInfoOperUser = mFlowInfo.getOperUser();
                    // read flowInfo.operTime
                    flowInfoOperTime = mFlowInfo.getOperTime();
                }


        }
        // Writes use the same 0xa mask as the reads, so views are never overwritten with the
        // untouched defaults of a group that was skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // The three EditText fields take their text from the model here, so whatever they hold
            // is overwritten by the model value on each pass where FundingDetail or the invalidate
            // bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAffiliateName, fundingDetailAffiliateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVehicleApply, stringFundingDetailVehicleApply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVehicleFp, stringFundingDetailVehicleFP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyDate, fundingDetailApplyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFldMake, fundingDetailFldMake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFldModel, fundingDetailFldModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJxsGuidePrice, fundingDetailJxsGuidePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsSimpleCh, fundingDetailIssimpleCH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsAnxindaiCh, fundingDetailIsanxindaiCH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermFilter, fundingDetailTermFilter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepaymentMethod, fundingDetailRepaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrdName2, fundingDetailPrdname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerm, fundingDetailTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsAffiliate, isaffiliateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAffiliateType, affiliateTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleLoanAmount, stringFundingDetailVehicleLoanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleFpPro, fundingDetailVehicleFPPro);
            // tvFldTrim shows fldTrim and also carries the SecondClickListener set below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFldTrim, fundingDetailFldTrim);
            // tvLoanType shows the name looked up for loanType, not the raw code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanType, loanTypeName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Operation text comes only from FlowInfo, so FundingDetail changes leave these three
            // views unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperUser, flowInfoOperUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperTime, flowInfoOperTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperReason, flowInfoOperReason);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // tvFldTrim clicks go to onSelectOptionClick and tvPrdName clicks go to onSubmitClick.
            // Passing null removes the handler.
            this.tvFldTrim.setOnClickListener(jdkMergedLambdaSecondClickListener);
            this.tvPrdName.setOnClickListener(jdkMergedLambdaFirstClickListener);
        }
    }
    /**
     * Forwards clicks to onSubmitClick on the bound presenter. bind stores the value and returns
     * null for null, so its result can go straight to setOnClickListener.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private VehicleApplyPresenter value;
        public FundingDetailBindingImpl.FirstClickListener bind(VehicleApplyPresenter value) {
            this.value = value;
            if(value == null) {
                return  null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only when the listener was installed, which executeBindings does only after
            // bind received a non-null presenter.
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Same contract as FirstClickListener, but forwards to onSelectOptionClick.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private VehicleApplyPresenter value;
        public FundingDetailBindingImpl.SecondClickListener bind(VehicleApplyPresenter value) {
            this.value = value;
            if(value == null) {
                return  null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectOptionClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false without touching any state. The casts throw
        // ClassCastException if the object does not match the type for its id.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((VehicleApplyPresenter) variable);
        }
        else if (13 == variableId) {
            setFundingDetail((FundingDetail) variable);
        }
        else if (7 == variableId) {
            setFlowInfo((FlowInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so changes
        // inside a FundingDetail or FlowInfo after it is set are not seen. The setter has to be
        // called again.
        return false;
    }
}
