/*
 * Binds a contract-info screen to a data object and a click handler. The setters record which
 * input changed as bits in a dirty mask and request a rebind. executeBindings then takes a
 * snapshot of those bits and the two inputs, and updates only the views that depend on them. The
 * loan type picks which car fields are shown, which rows are visible and which inputs are enabled.
 * Nine small listener classes forward clicks from particular views to the matching handler method.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.repository.MapData;

/**
 * Holds two inputs, the handler (dirty bit 0x1) and the contract info (bit 0x2), plus bit 0x4 for
 * invalidateAll. executeBindings applies changes in groups: mask 0x5 rebinds the click listeners
 * and mask 0x6 rebinds the text, visibility and enabled state.
 */
public class ActivityAutoInfoBindingImpl extends ActivityAutoInfoBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 37 to 41, the last slots of the 42-entry array. These
        // views only receive references; executeBindings never writes values into them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.iv_back, 38);
        sViewsWithIds.put(R.id.tv_title, 39);
        sViewsWithIds.put(R.id.myDivider, 40);
        sViewsWithIds.put(R.id.tv_loan_type, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold views that have no id but do have bound values. Only this class
     * can reach them, and it uses them to change visibility or show text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mPayToClickListener;
    /**
     * Each listener stub is created the first time a non-null handler is bound. Later rebinds
     * point the same object at the current handler instead of creating a new one.
     */
    private OnClickListenerImpl1 mIsElectClickListener;
    private OnClickListenerImpl2 mDrawerNameClickListener;
    private OnClickListenerImpl3 mAccountBankClickListener;
    private OnClickListenerImpl4 mSellerNameClickListener;
    private OnClickListenerImpl5 mNextClickListener;
    private OnClickListenerImpl6 mCooperateModelClickListener;
    private OnClickListenerImpl7 mCarModelClickListener;
    private OnClickListenerImpl8 mCarTrimClickListener;
    // true total dirty
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root and returns an array of 42 slots. Views with
     * binding tags land at their tag's index, and ids listed in sViewsWithIds land at slots 37 to
     * 41.
     */
    public ActivityAutoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed fields because nothing here is observed. The slots are
     * cast in the order the base class's constructor expects, so the slot numbers must match that
     * parameter list.
     */
    private ActivityAutoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (android.view.View) bindings[40]
            , (android.support.v7.widget.Toolbar) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[27]
            );
        // Clears the binding tag on each bound view once it is captured, so the tag no longer
        // shows up on the view.
        this.etAccountName.setTag(null);
        this.etAutoColor.setTag(null);
        this.etEngineNo.setTag(null);
        this.etLabelType.setTag(null);
        this.etRefundAccount.setTag(null);
        this.etVin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccountBank.setTag(null);
        this.tvAccountNo.setTag(null);
        this.tvBankOrgan.setTag(null);
        this.tvCarMake.setTag(null);
        this.tvCarModel.setTag(null);
        this.tvCarTrim.setTag(null);
        this.tvCooperateModel.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerNo.setTag(null);
        this.tvDrawerName.setTag(null);
        this.tvIdNo.setTag(null);
        this.tvIdType.setTag(null);
        this.tvIsElect.setTag(null);
        this.tvNext.setTag(null);
        this.tvPayTo.setTag(null);
        this.tvPaymentNo.setTag(null);
        this.tvSellerName.setTag(null);
        this.tvShcAccName.setTag(null);
        this.tvShcAccNo.setTag(null);
        this.tvShcBankName.setTag(null);
        this.tvUsedcarSeller.setTag(null);
        // setRootTag has to come before invalidateAll so the root is linked to this binding when
        // the first rebind is requested.
        setRootTag(root);
        // mDirtyFlags begins at -1, with every bit set. This call swaps that value for just 0x4,
        // which matches both group masks, so the first pass binds both the listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it, because 0x4 alone already matches
                // both 0x5 and 0x6 and so covers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, whether from a setter or from invalidateAll, means the views have
            // not yet been brought up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 selects the handler and id 12 selects the contract info; any other id is
        // rejected by returning false. These are the same ids passed to notifyPropertyChanged
        // below.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler Handler) {
        // The field is assigned before the bit is set. executeBindings reads mHandler only after
        // clearing the bits, so it sees this value on the next pass.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so a new handler rebinds click listeners and leaves
            // the text alone.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo Info) {
        // Passing null is allowed. On the next pass every text view is set to null and the
        // loan-type checks see 0, which hides the loan-type-1 and loan-type-2 rows.
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so new info refreshes text, visibility and enabled
            // state, but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change can call for a rebind, so the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask as one locked step. A setter running on another thread during
        // binding then leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both inputs into locals so the whole pass uses one consistent pair, even if a
        // setter replaces a field halfway through.
        com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler Handler = mHandler;
        com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo Info = mInfo;
        java.lang.String InfoIdNo = null;
        java.lang.String InfoLabelType = null;
        java.lang.String InfoShcAcctname = null;
        java.lang.String InfoFldModel = null;
        java.lang.String InfoVin = null;
        java.lang.String InfoShcAcctno = null;
        java.lang.String InfoPaymentNo = null;
        java.lang.String InfoRepaymentAccount = null;
        java.lang.String InfoUsedCarSeller = null;
        java.lang.String InfoBankOrgan = null;
        java.lang.String AutoColor = null;
        // The int fields stay 0 when Info is null. A loan type of 0 counts as neither type 1 nor
        // type 2.
        int InfoIdType = 0;
        java.lang.String InfoCustomerName = null;
        java.lang.String InfoShcBankname = null;
        java.lang.String InfoCustomerId = null;
        java.lang.String InfoPaymentAccount = null;
        int InfoCooperateModel = 0;
        int InfoLoanType = 0;
        java.lang.String InfoAccountName = null;
        java.lang.String InfoKpfName = null;
        java.lang.String InfoCarEngineNo = null;
        java.lang.String InfoFldMake = null;
        java.lang.String InfoFldTrim = null;
        java.lang.String InfoTicketName = null;
        java.lang.String InfoCarMake = null;
        java.lang.String InfoCarModel = null;
        java.lang.String InfoCarTrim = null;
        java.lang.String StringIdType = null;
        java.lang.String StringCooperateModel = null;
        java.lang.String RefundAccount = null;
        java.lang.String CarMake = null;
        java.lang.String CarModel = null;
        java.lang.String CarTrim = null;
        boolean LoanTypeOne = false;
        boolean isLoanTypeTwo = false;
        boolean VinNotEmpty = false;
        boolean RepaymentAccountNotEmpty = false;
        int visibilityForLoanTypeOne = 0;
        int LoanTypeTwoGone = 0;
        int LoanTypeTwoVisibleGone = 0;
        android.view.View.OnClickListener payToOnClick = null;
        android.view.View.OnClickListener isElectOnClick = null;
        android.view.View.OnClickListener drawerNameOnClick = null;
        android.view.View.OnClickListener accountBankOnClick = null;
        android.view.View.OnClickListener sellerNameOnClick = null;
        android.view.View.OnClickListener nextOnClick = null;
        android.view.View.OnClickListener cooperateModelOnClick = null;
        android.view.View.OnClickListener carModelOnClick = null;
        android.view.View.OnClickListener carTrimOnClick = null;

        // Mask 0x5 matches a handler change (0x1) or invalidateAll (0x4). For example, after
        // setHandler the mask 0x1 gives 0x1 & 0x5 = 0x1, so this block runs, while 0x1 & 0x6 = 0
        // skips the text block. If the handler is null, the listener locals stay null.
        if ((dirtyFlags & 0x5L) != 0 && Handler != null) {
            // reuse the listener stubs, rebinding them to the current handler
            if (mPayToClickListener == null) {
                mPayToClickListener = new OnClickListenerImpl();
            }
            // setValue hands back the stub itself because the handler here is non-null. It would
            // return null only for a null handler.
            payToOnClick = mPayToClickListener.setValue(Handler);
            if (mIsElectClickListener == null) {
                mIsElectClickListener = new OnClickListenerImpl1();
            }
            isElectOnClick = mIsElectClickListener.setValue(Handler);
            if (mDrawerNameClickListener == null) {
                mDrawerNameClickListener = new OnClickListenerImpl2();
            }
            drawerNameOnClick = mDrawerNameClickListener.setValue(Handler);
            if (mAccountBankClickListener == null) {
                mAccountBankClickListener = new OnClickListenerImpl3();
            }
            accountBankOnClick = mAccountBankClickListener.setValue(Handler);
            if (mSellerNameClickListener == null) {
                mSellerNameClickListener = new OnClickListenerImpl4();
            }
            sellerNameOnClick = mSellerNameClickListener.setValue(Handler);
            if (mNextClickListener == null) {
                mNextClickListener = new OnClickListenerImpl5();
            }
            nextOnClick = mNextClickListener.setValue(Handler);
            if (mCooperateModelClickListener == null) {
                mCooperateModelClickListener = new OnClickListenerImpl6();
            }
            cooperateModelOnClick = mCooperateModelClickListener.setValue(Handler);
            if (mCarModelClickListener == null) {
                mCarModelClickListener = new OnClickListenerImpl7();
            }
            carModelOnClick = mCarModelClickListener.setValue(Handler);
            if (mCarTrimClickListener == null) {
                mCarTrimClickListener = new OnClickListenerImpl8();
            }
            carTrimOnClick = mCarTrimClickListener.setValue(Handler);
        }
        // Mask 0x6 matches an info change (0x2) or invalidateAll (0x4). Everything read below is
        // recomputed together, even when only one field changed.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null Info every string stays null and every int stays 0, so the views are
            // cleared instead of keeping stale values.
            if (Info != null) {
                InfoIdNo = Info.getIdNo();
                InfoLabelType = Info.getLabelType();
                InfoShcAcctname = Info.getShcAcctname();
                InfoFldModel = Info.getFldModel();
                InfoVin = Info.getVin();
                InfoShcAcctno = Info.getShcAcctno();
                InfoPaymentNo = Info.getPaymentNo();
                InfoRepaymentAccount = Info.getRepaymentAccount();
                InfoUsedCarSeller = Info.getUsedCarSeller();
                InfoBankOrgan = Info.getBankOrgan();
                AutoColor = Info.getColor();
                InfoIdType = Info.getIdType();
                InfoCustomerName = Info.getCustomerName();
                InfoShcBankname = Info.getShcBankname();
                InfoCustomerId = Info.getCustomerId();
                InfoPaymentAccount = Info.getPaymentAccount();
                InfoCooperateModel = Info.getCooperateModel();
                InfoLoanType = Info.getLoanType();
                InfoAccountName = Info.getAccountName();
                InfoKpfName = Info.getKpfName();
                InfoCarEngineNo = Info.getCarEngineNo();
                InfoFldMake = Info.getFldMake();
                InfoFldTrim = Info.getFldTrim();
                InfoTicketName = Info.getTicketName();
            }
            // read !android.text.TextUtils.isEmpty(Info.vin)
            VinNotEmpty = !TextUtils.isEmpty(InfoVin);
            // read !android.text.TextUtils.isEmpty(Info.repaymentAccount)
            RepaymentAccountNotEmpty = !TextUtils.isEmpty(InfoRepaymentAccount);
            // The integer codes are looked up in the shared maps in MapData to get display text.
            // The int is boxed to an Integer key, so a code missing from the map simply gives a
            // null label.
            StringIdType = MapData.idTypeMap.get(InfoIdType);
            StringCooperateModel = MapData.cooperationModeMap.get(InfoCooperateModel);
            // read Info.loanType == 1
            LoanTypeOne = InfoLoanType == 1;
            // read Info.loanType == 2
            isLoanTypeTwo = InfoLoanType == 2;
            // When the loan type is 1, bits 0x100, 0x400 and 0x10000 are set, which lets the
            // blocks below read carMake, carTrim and carModel. Any other loan type sets different
            // bits and leaves those reads skipped.
            if(LoanTypeOne) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            // Records in the local mask which branch of the loan-type-2 test was taken.
            if(isLoanTypeTwo) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            // Records in the local mask whether the repayment account is present.
            if(RepaymentAccountNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Loan type 1 shows the rows that use this value and hides them otherwise. For loan
            // type 2, view 28 is hidden while views 26 and 9 are shown. For any other value, such
            // as 0, view 28 is shown and the other two are hidden.
            visibilityForLoanTypeOne = LoanTypeOne ? android.view.View.VISIBLE : android.view.View.GONE;
            LoanTypeTwoGone = isLoanTypeTwo ? android.view.View.GONE : android.view.View.VISIBLE;
            LoanTypeTwoVisibleGone = isLoanTypeTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            // read repayment account if present, otherwise the payment account
            RefundAccount = RepaymentAccountNotEmpty ? InfoRepaymentAccount : InfoPaymentAccount;
        }
        // The car model getter is called only when the loan-type-1 bit was set above. It depends
        // on the dirty bits from the earlier block in this same pass.
        if ((dirtyFlags & 0x10000L) != 0 && Info != null) {
            // read Info.carModel
            InfoCarModel = Info.getCarModel();
        }
        // The car trim getter runs under the same condition, bit 0x400, which is set only for loan
        // type 1.
        if ((dirtyFlags & 0x400L) != 0 && Info != null) {
            // read Info.carTrim
            InfoCarTrim = Info.getCarTrim();
        }
        // The car make getter runs under the same condition, bit 0x100, which is set only for loan
        // type 1.
        if ((dirtyFlags & 0x100L) != 0 && Info != null) {
            // read Info.carMake
            InfoCarMake = Info.getCarMake();
        }
        // Picks the car fields shown in the three car views. Loan type 1 uses carMake, carModel
        // and carTrim. Any other type uses fldMake, fldModel and fldTrim, and the car* values are
        // still null at this point.
        if ((dirtyFlags & 0x6L) != 0) {
            CarMake = LoanTypeOne ? InfoCarMake : InfoFldMake;
            if(LoanTypeOne) {
                CarTrim = InfoCarTrim;
            } else {
                CarTrim = InfoFldTrim;
            }
            CarModel = LoanTypeOne ? InfoCarModel : InfoFldModel;
        }
        // The views are written in the same pass in which the values were worked out, so text,
        // visibility and enabled state always come from a single info snapshot.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etAccountName, InfoAccountName);
            TextViewBindingAdapter.setText(this.etAutoColor, AutoColor);
            TextViewBindingAdapter.setText(this.etEngineNo, InfoCarEngineNo);
            // The label-type field can be edited only when a VIN is present. For example, a null
            // or "" VIN disables it.
            this.etLabelType.setEnabled(VinNotEmpty);
            TextViewBindingAdapter.setText(this.etLabelType, InfoLabelType);
            TextViewBindingAdapter.setText(this.etRefundAccount, RefundAccount);
            // The VIN field can be edited only for loan type 1. It is disabled for every other
            // type, including 0 when Info is null.
            this.etVin.setEnabled(LoanTypeOne);
            TextViewBindingAdapter.setText(this.etVin, InfoVin);
            // Views 19, 31 and 33 share the loan-type-1 visibility value, so they appear or hide
            // together.
            this.mboundView19.setVisibility(visibilityForLoanTypeOne);
            this.mboundView26.setVisibility(LoanTypeTwoVisibleGone);
            this.mboundView28.setVisibility(LoanTypeTwoGone);
            this.mboundView31.setVisibility(visibilityForLoanTypeOne);
            this.mboundView33.setVisibility(visibilityForLoanTypeOne);
            // These three views always show the fld* values whatever the loan type. Only views 31
            // and 33, which are visible for loan type 1 alone, depend on the loan type here.
            TextViewBindingAdapter.setText(this.mboundView34, InfoFldMake);
            TextViewBindingAdapter.setText(this.mboundView35, InfoFldModel);
            TextViewBindingAdapter.setText(this.mboundView36, InfoFldTrim);
            this.mboundView9.setVisibility(LoanTypeTwoVisibleGone);
            TextViewBindingAdapter.setText(this.tvAccountNo, InfoPaymentAccount);
            TextViewBindingAdapter.setText(this.tvBankOrgan, InfoBankOrgan);
            TextViewBindingAdapter.setText(this.tvCarMake, CarMake);
            TextViewBindingAdapter.setText(this.tvCarModel, CarModel);
            // The car trim view is enabled only for loan type 1, and its click listener is set in
            // a separate group below.
            this.tvCarTrim.setEnabled(LoanTypeOne);
            TextViewBindingAdapter.setText(this.tvCarTrim, CarTrim);
            TextViewBindingAdapter.setText(this.tvCooperateModel, StringCooperateModel);
            TextViewBindingAdapter.setText(this.tvCustomerName, InfoCustomerName);
            TextViewBindingAdapter.setText(this.tvCustomerNo, InfoCustomerId);
            TextViewBindingAdapter.setText(this.tvDrawerName, InfoKpfName);
            TextViewBindingAdapter.setText(this.tvIdNo, InfoIdNo);
            TextViewBindingAdapter.setText(this.tvIdType, StringIdType);
            TextViewBindingAdapter.setText(this.tvPaymentNo, InfoPaymentNo);
            TextViewBindingAdapter.setText(this.tvSellerName, InfoTicketName);
            TextViewBindingAdapter.setText(this.tvShcAccName, InfoShcAcctname);
            TextViewBindingAdapter.setText(this.tvShcAccNo, InfoShcAcctno);
            TextViewBindingAdapter.setText(this.tvShcBankName, InfoShcBankname);
            TextViewBindingAdapter.setText(this.tvUsedcarSeller, InfoUsedCarSeller);
        }
        // Runs when the handler changed or on invalidateAll. When the handler is null, every
        // listener here is set to null, which clears the earlier click handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvAccountBank.setOnClickListener(accountBankOnClick);
            this.tvCarModel.setOnClickListener(carModelOnClick);
            this.tvCarTrim.setOnClickListener(carTrimOnClick);
            this.tvCooperateModel.setOnClickListener(cooperateModelOnClick);
            this.tvDrawerName.setOnClickListener(drawerNameOnClick);
            this.tvIsElect.setOnClickListener(isElectOnClick);
            this.tvNext.setOnClickListener(nextOnClick);
            this.tvPayTo.setOnClickListener(payToOnClick);
            this.tvSellerName.setOnClickListener(sellerNameOnClick);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks are forwarded to. setValue replaces it on every handler
         * rebind.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The enter and exit instrumentation calls wrap the forwarded click. Exit is reached
            // only if the handler method returns normally.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Assumes value is non-null. executeBindings calls setValue only with a non-null
            // handler before this stub is attached.
            this.value.onPayToClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the second stub, which forwards clicks to onIsElectClick. It
         * follows the same set-and-forward pattern as the first stub.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Forwards to the handler that setValue stored most recently, so clicks follow the
            // handler bound in the latest rebind.
            this.value.onIsElectClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the drawer-name stub, which is attached to tvDrawerName in
         * executeBindings.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onDrawerNameClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the account-bank stub, which is attached to tvAccountBank.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        public OnClickListenerImpl3 setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onAccountBankClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the seller-name stub, which is attached to tvSellerName.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        public OnClickListenerImpl4 setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onSellerNameClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the next-step stub, which is attached to tvNext.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        public OnClickListenerImpl5 setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onNextClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the cooperate-model stub, which is attached to tvCooperateModel.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        public OnClickListenerImpl6 setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onCooperateModelClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the car-model stub, which is attached to tvCarModel, the view
         * whose text depends on loan type.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        public OnClickListenerImpl7 setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onCarModelClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the car-trim stub, which is attached to tvCarTrim. That view is
         * enabled only for loan type 1.
         */
        private com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value;
        public OnClickListenerImpl8 setValue(com.welbera.mobile.cheryfs2.handler.funding.AutoInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onCarTrimClick(arg0); 
            // As in every stub, the view that was clicked is passed straight through to the
            // handler method.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
