/*
 * Fills the activity_modify_loan_info layout from three variables. A ModifyLoanInfoHandler handles
 * clicks, a FundingDetail supplies the text of nineteen views, and a FlowInfo supplies the
 * operator, time and reason shown in three more. Each setter stores its value, sets its own dirty
 * bit (0x1 handler, 0x2 info, 0x4 flowInfo) and schedules a rebind; invalidateAll sets 0x8.
 * executeBindings takes and clears those bits under the lock. It then updates only the groups
 * whose mask (0x9, 0xa, 0xc) shares a set bit, so a new FundingDetail leaves the listeners and the
 * flow texts untouched.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityModifyLoanInfoBindingImpl extends ActivityModifyLoanInfoBinding  {

    /**
     * No included layouts, so there are no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these four views are located by id, at slots 24 to 27. Slots 0 to 23 are found from
        // the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.iv_back, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.myDivider, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This and the TextViews that follow have no public field. Each is named by its slot in the
     * bindings array and gets one text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private com.welbera.mobile.cheryfs2.databinding.ActivityModifyLoanInfoBindingImpl.OnClickListenerImpl mHandlerOnNextClickAndroidViewViewOnClickListener;
    /**
     * Both listener caches are created on the first pass that has a non-null handler and are
     * reused afterwards.
     */
    private com.welbera.mobile.cheryfs2.databinding.ActivityModifyLoanInfoBindingImpl.OnClickListenerImpl1 mHandlerOnFldTrimClickAndroidViewViewOnClickListener;

    public ActivityModifyLoanInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27; the highest slot used, 27 for the divider, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityModifyLoanInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's order. For example, etAffiliateName comes
        // from slot 23, etApplyPrice from slot 5, tvNext from slot 1 and tvTitle from slot 26.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[27]
            , (android.support.v7.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags used to locate the views. ivBack, myDivider, toolbar and tvTitle are
        // found by id instead, so they are not touched here.
        this.etAffiliateName.setTag(null);
        this.etApplyPrice.setTag(null);
        this.etDownPaymentAmount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFldTrim.setTag(null);
        this.tvLoanType.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones flags with 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to all three masks (0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all
                // nonzero). A full invalidation therefore fills every view and resets both
                // listeners, to null when there is no handler.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has consumed every set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 2, 12 and 7 match the numbers that each setter passes to notifyPropertyChanged.
        // Any other id returns false and is otherwise ignored.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail) variable);
        }
        else if (7 == variableId) {
            setFlowInfo((com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 reruns only the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 reruns only the FundingDetail texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFlowInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo FlowInfo) {
        this.mFlowInfo = FlowInfo;
        synchronized(this) {
            // Bit 0x4 reruns only the three FlowInfo texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change made inside a FundingDetail or FlowInfo that is already
        // set reaches the views only when its setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in a single locked step, so a setter that runs during
        // this pass triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler Handler = mHandler;
        // Each variable is read once, so every group in this pass works with the same objects even
        // if a setter runs at the same time.
        com.welbera.mobile.cheryfs2.model.http.pojo.FundingDetail info = mInfo;
        com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo flowInfo = mFlowInfo;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnFldTrimClickAndroidViewViewOnClickListener = null;
        // These defaults are what the views get when info is null. The texts become null, the
        // three amounts become "0.0", and the map lookups use key 0.
        java.lang.String infoVehicleFPJavaLangString = null;
        java.lang.String flagMapGetInfoIsaffiliate = null;
        java.lang.String infoRepaymentMethod = null;
        float infoVehicleFP = 0f;
        java.lang.String infoApplyDate = null;
        int infoLoanType = 0;
        java.lang.String infoTermFilter = null;
        java.lang.String infoVehicleApplyJavaLangString = null;
        java.lang.String infoIssimpleCH = null;
        java.lang.String loanTypeMapGetInfoLoanType = null;
        java.lang.String operReason = null;
        java.lang.String affiliateTypeMapGetInfoAffiliateType = null;
        java.lang.String infoAffiliateName = null;
        java.lang.String infoTerm = null;
        java.lang.String infoFldModel = null;
        java.lang.String infoPrdname = null;
        java.lang.String operUser = null;
        java.lang.String infoVehicleLoanAmountJavaLangString = null;
        int infoAffiliateType = 0;
        java.lang.String infoIsanxindaiCH = null;
        java.lang.String infoFldMake = null;
        java.lang.String operTime = null;
        float infoVehicleLoanAmount = 0f;
        int infoIsaffiliate = 0;
        float infoVehicleApply = 0f;
        java.lang.String infoFldTrim = null;
        java.lang.String infoJxsGuidePrice = null;
        java.lang.String infoVehicleFPPro = null;

        // The mask 0x9 is the handler bit combined with the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {

            if (Handler != null) {
                if (mHandlerOnNextClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnNextClickAndroidViewViewOnClickListener = new com.welbera.mobile.cheryfs2.databinding.ActivityModifyLoanInfoBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the listener, or null when the handler is null.
                handlerOnNextClickAndroidViewViewOnClickListener = mHandlerOnNextClickAndroidViewViewOnClickListener.setValue(Handler);
                if (mHandlerOnFldTrimClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnFldTrimClickAndroidViewViewOnClickListener = new com.welbera.mobile.cheryfs2.databinding.ActivityModifyLoanInfoBindingImpl.OnClickListenerImpl1();
                }
                handlerOnFldTrimClickAndroidViewViewOnClickListener = mHandlerOnFldTrimClickAndroidViewViewOnClickListener.setValue(Handler);
            }
        }
        // The mask 0xa is the info bit combined with the invalidate bit.
        if ((dirtyFlags & 0xaL) != 0) {

                if (info != null) {
                    infoRepaymentMethod = info.getRepaymentMethod();
                    infoVehicleFP = info.getVehicleFP();
                    infoApplyDate = info.getApplyDate();
                    infoLoanType = info.getLoanType();
                    infoTermFilter = info.getTermFilter();
                    infoIssimpleCH = info.getIssimpleCH();
                    infoAffiliateName = info.getAffiliateName();
                    infoTerm = info.getTerm();
                    infoFldModel = info.getFldModel();
                    infoPrdname = info.getPrdname();
                    infoAffiliateType = info.getAffiliateType();
                    infoIsanxindaiCH = info.getIsanxindaiCH();
                    infoFldMake = info.getFldMake();
                    infoVehicleLoanAmount = info.getVehicleLoanAmount();
                    infoIsaffiliate = info.getIsaffiliate();
                    infoVehicleApply = info.getVehicleApply();
                    infoFldTrim = info.getFldTrim();
                    infoJxsGuidePrice = info.getJxsGuidePrice();
                    infoVehicleFPPro = info.getVehicleFPPro();
                }

                // Concatenation uses Float.toString. 12.5f gives "12.5", but 12000000f gives
                // "1.2E7", because values of ten million and above switch to exponent form.
                infoVehicleFPJavaLangString = ("") + (infoVehicleFP);
                // The int codes are looked up in MapData's maps, and whatever each lookup returns
                // is passed to setText unchanged.
                loanTypeMapGetInfoLoanType = com.welbera.mobile.cheryfs2.model.repository.MapData.loanTypeMap.get(infoLoanType);
                affiliateTypeMapGetInfoAffiliateType = com.welbera.mobile.cheryfs2.model.repository.MapData.affiliateTypeMap.get(infoAffiliateType);
                infoVehicleLoanAmountJavaLangString = ("") + (infoVehicleLoanAmount);
                flagMapGetInfoIsaffiliate = com.welbera.mobile.cheryfs2.model.repository.MapData.flagMap.get(infoIsaffiliate);
                infoVehicleApplyJavaLangString = ("") + (infoVehicleApply);
        }
        // The mask 0xc is the flowInfo bit combined with the invalidate bit. A null flowInfo
        // leaves all three texts null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (flowInfo != null) {
                    operReason = flowInfo.getOperReason();
                    operUser = flowInfo.getOperUser();
                    operTime = flowInfo.getOperTime();
                }
        }
        // Texts are written under the same mask that computed them. This keeps the null and zero
        // defaults from overwriting views whose group was not recomputed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAffiliateName, infoAffiliateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etApplyPrice, infoVehicleApplyJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDownPaymentAmount, infoVehicleFPJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoApplyDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, infoFldMake);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, infoFldModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, infoJxsGuidePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, infoIssimpleCH);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, infoIsanxindaiCH);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, infoTermFilter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, infoRepaymentMethod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, infoPrdname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, infoTerm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, flagMapGetInfoIsaffiliate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, affiliateTypeMapGetInfoAffiliateType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoVehicleLoanAmountJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoVehicleFPPro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFldTrim, infoFldTrim);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanType, loanTypeMapGetInfoLoanType);
        }
        // The three FlowInfo texts go to slots 2, 3 and 4.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, operUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, operTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, operReason);
        }
        // A null listener removes click handling from tvFldTrim and tvNext when there is no
        // handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvFldTrim.setOnClickListener(handlerOnFldTrimClickAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The handler that the next click goes to; setValue replaces it on each pass that has a
         * handler.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards the click on tvFldTrim to onFldTrimClick, between the instrumentation enter
            // and exit calls.
            this.value.onFldTrimClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Listener for tvNext: setValue works as in OnClickListenerImpl1, and clicks go to the
     * handler's onNextClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.funding.ModifyLoanInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onNextClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): info
        flag 2 (0x4L): flowInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
