/*
 * Binds a FundingApplyPresenter and a ContractInfo to a contract form. Texts, enabled states and
 * row visibility come from ContractInfo, and click listeners on nine views forward to presenter
 * methods. setPresenter and setContractInfo, or setVariable with id 2 or 13, store the value, set
 * a dirty bit and request a rebind. executeBindings later copies and clears the bits under the
 * object lock and refreshes only the groups whose bits are set. Choices that depend on loanType
 * are recorded as extra bits in that pass's local copy, and those bits decide whether carMake,
 * carModel and carTrim are read at all.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.presenter.funding.FundingApplyPresenter;

/**
 * The superclass constructor receives most of the layout's views as fields; this class adds
 * private fields for the remaining bound views and for the cached click listeners.
 */
public class ContractBinding2 extends AbstractContractBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that only have an id and no binding expression are placed at slots 37 to 41, after the
     * bound slots 0 to 36, which is why 42 slots are passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
     * Shown only when loanType is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Hidden when loanType is 1 and shown for any other value, including loanType 0 when
     * contractInfo is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Hidden only when loanType is 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Like mboundView19, visible only for loanType 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Visible only for loanType 1, the same as mboundView31.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Always shows fldMake, whatever the loanType; mboundView35 and mboundView36 do the same for
     * fldModel and fldTrim.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Shown only when loanType is 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each listener object is created the first time executeBindings needs it and is reused on
     * later passes, holding whatever presenter its setValue last received.
     */
    @Nullable
    private PaymentToClickListenerImpl mPresenterOnPaymentToClickAndroid;
    @Nullable
    private IsElectClickListenerImpl mPresenterOnIsElectClickAndroid;
    @Nullable
    private KpfSelectClickListenerImpl mPresenterOnKpfSelectClickAndroid;
    @Nullable
    private BankClickListenerImpl mPresenterOnBankClickAndroid;
    @Nullable
    private TicketSelectClickListenerImpl mPresenterOnTicketSelectClickAndroid;
    @Nullable
    private SubmitClickListenerImpl mPresenterOnSubmitClickAndroid;
    @Nullable
    private CooperateModelClickListenerImpl mPresenterOnCooperateModelClickAndroid;
    @Nullable
    private CarModelClickListenerImpl mPresenterOnCarModelClickAndroid;
    @Nullable
    private CarTrimClickListenerImpl mPresenterOnCarTrimClickAndroid;

    /**
     * mapBindings scans the inflated root into a 42-entry array with indices 0 to 41, which the
     * private constructor unpacks.
     */
    public ContractBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ContractBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array positions must follow the parameter order of AbstractContractBinding's
        // constructor, and every cast must match the view type in the layout or construction
        // throws ClassCastException; the 0 is the count of observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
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
        // Clears each bound view's tag after mapBindings has used it to put the view into the
        // array.
        this.accountNameInput.setTag(null);
        this.colorInput.setTag(null);
        this.engineNoInput.setTag(null);
        this.labelTypeInput.setTag(null);
        this.refundAccountInput.setTag(null);
        this.vinInput.setTag(null);
        // Bound views with no superclass field are cast from the same array and kept here, so
        // executeBindings can set their text and visibility.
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
        this.bankNameText.setTag(null);
        this.payeeAccountName.setTag(null);
        this.bankCodeText.setTag(null);
        this.carMakeText.setTag(null);
        this.carModelText.setTag(null);
        this.carTrimText.setTag(null);
        this.cooperateModelText.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerNo.setTag(null);
        this.kpfText.setTag(null);
        this.tvPersonNo.setTag(null);
        this.tvPersonType.setTag(null);
        this.isElectText.setTag(null);
        this.payToText.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvToAccount.setTag(null);
        this.ticketText.setTag(null);
        this.payToAccountNameText.setTag(null);
        this.payToAccountText.setTag(null);
        this.payToBankNameText.setTag(null);
        this.usedCarSellerInput.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both the 0x5 and 0x6 masks of executeBindings, so this one bit
                // makes both the listener block and the ContractInfo block run; overwriting
                // instead of OR-ing loses nothing, since those two blocks cover every view.
                mDirtyFlags = 0x4L;
        }
        // Only schedules a pass of executeBindings; the bits set above tell that pass what to
        // refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the loanType and repaymentAccount bits are only ever
            // set on executeBindings' local copy, so here only 0x1, 0x2, 0x4 or the all-ones start
            // value can appear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable FundingApplyPresenter Presenter) {
        // Bit 0x1 makes the next pass rebuild just the click listeners; notifyPropertyChanged(2)
        // uses the same id that setVariable maps to the presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContractInfo(@Nullable ContractInfo ContractInfo) {
        // Bit 0x2 makes the next pass recompute every text, enabled state and visibility; a null
        // ContractInfo leaves all of them at the empty defaults set up in executeBindings.
        this.mContractInfo = ContractInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs while this
        // pass works sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one presenter and one
        // ContractInfo even if a setter runs meanwhile.
        com.welbera.mobile.cheryfs2.presenter.funding.FundingApplyPresenter presenter = mPresenter;
        com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo contractInfo = mContractInfo;
        // Every local starts as null, 0 or false; when presenter or contractInfo is null they stay
        // that way and are still written to the views, which clears listeners and texts.
        android.view.View.OnClickListener presenterOnPaymentToClickAndroid = null;
        android.view.View.OnClickListener presenterOnIsElectClickAndroid = null;
        android.view.View.OnClickListener presenterOnKpfSelectClickAndroid = null;
        android.view.View.OnClickListener presenterOnBankClickAndroid = null;
        android.view.View.OnClickListener presenterOnTicketSelectClickAndroid = null;
        android.view.View.OnClickListener presenterOnSubmitClickAndroid = null;
        android.view.View.OnClickListener presenterOnCooperateModelClickAndroid = null;
        android.view.View.OnClickListener presenterOnCarModelClickAndroid = null;
        android.view.View.OnClickListener presenterOnCarTrimClickAndroid = null;
        java.lang.String contractInfoIdNo = null;
        java.lang.String contractInfoLabelType = null;
        java.lang.String contractInfoShcAcctname = null;
        java.lang.String contractInfoFldModel = null;
        java.lang.String contractInfoVin = null;
        java.lang.String contractInfoShcAcctno = null;
        java.lang.String contractInfoPaymentNo = null;
        java.lang.String contractInfoRepaymentAccount = null;
        java.lang.String contractInfoUsedCarSeller = null;
        java.lang.String contractInfoBankOrgan = null;
        java.lang.String contractInfoColor = null;
        int contractInfoIdType = 0;
        java.lang.String contractInfoCustomerName = null;
        java.lang.String contractInfoShcBankname = null;
        java.lang.String contractInfoCustomerId = null;
        java.lang.String contractInfoPaymentAccount = null;
        int contractInfoCooperateModel = 0;
        int contractInfoLoanType = 0;
        java.lang.String contractInfoAccountName = null;
        java.lang.String contractInfoKpfName = null;
        java.lang.String contractInfoCarEngineNo = null;
        java.lang.String contractInfoFldMake = null;
        java.lang.String contractInfoFldTrim = null;
        java.lang.String contractInfoTicketName = null;
        java.lang.String contractInfoCarModel = null;
        java.lang.String contractInfoCarTrim = null;
        java.lang.String contractInfoCarMake = null;
        boolean contractInfoVinIsEmpty = false;
        boolean contractInfoRepaymentAccountIsEmpty = false;
        boolean contractInfoVinNotEmpty = false;
        boolean contractInfoRepaymentAccountNotEmpty = false;
        java.lang.String dictLookupTablesIdTypeNamesContractInfoIdType = null;
        java.lang.String dictLookupTablesCooperationModeNamesContractInfoCooperateModel = null;
        boolean loanTypeEqual1 = false;
        boolean loanTypeEqual2 = false;
        int loanTypeEqual1ViewVISIBLEViewGONE = 0;
        int loanTypeEqual1ViewGONEViewVISIBLE = 0;
        int loanTypeEqual2ViewGONEViewVISIBLE = 0;
        int loanTypeEqual2ViewVISIBLEViewGONE = 0;
        java.lang.String repaymentAccountNotEmptyRepaymentAccountPaymentAccount = null;
        java.lang.String loanTypeEqual1CarMakeFldMake = null;
        java.lang.String loanTypeEqual1CarModelFldModel = null;
        java.lang.String loanTypeEqual1CarTrimFldTrim = null;

        // 0x5 means the presenter bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter nothing is assigned here, so every listener set below is
                // null and those views stop handling clicks.
                if (presenter != null) {
                    // read presenter::onPaymentToClick
                    if (mPresenterOnPaymentToClickAndroid == null) {
                        // Reusing the cached object avoids a new allocation on each pass; setValue
                        // only swaps the presenter it calls.
                        mPresenterOnPaymentToClickAndroid = new PaymentToClickListenerImpl();
                    }
                    presenterOnPaymentToClickAndroid = mPresenterOnPaymentToClickAndroid.setValue(presenter);

                    // read presenter::onIsElectClick
                    if (mPresenterOnIsElectClickAndroid == null) {
                        mPresenterOnIsElectClickAndroid = new IsElectClickListenerImpl();
                    }
                    presenterOnIsElectClickAndroid = mPresenterOnIsElectClickAndroid.setValue(presenter);

                    // read presenter::onKpfSelectClick
                    if (mPresenterOnKpfSelectClickAndroid == null) {
                        mPresenterOnKpfSelectClickAndroid = new KpfSelectClickListenerImpl();
                    }
                    presenterOnKpfSelectClickAndroid = mPresenterOnKpfSelectClickAndroid.setValue(presenter);

                    // read presenter::onBankClick
                    if (mPresenterOnBankClickAndroid == null) {
                        mPresenterOnBankClickAndroid = new BankClickListenerImpl();
                    }
                    presenterOnBankClickAndroid = mPresenterOnBankClickAndroid.setValue(presenter);

                    // read presenter::onTicketSelectClick
                    if (mPresenterOnTicketSelectClickAndroid == null) {
                        mPresenterOnTicketSelectClickAndroid = new TicketSelectClickListenerImpl();
                    }
                    presenterOnTicketSelectClickAndroid = mPresenterOnTicketSelectClickAndroid.setValue(presenter);

                    // read presenter::onSubmitClick
                    if (mPresenterOnSubmitClickAndroid == null) {
                        mPresenterOnSubmitClickAndroid = new SubmitClickListenerImpl();
                    }
                    presenterOnSubmitClickAndroid = mPresenterOnSubmitClickAndroid.setValue(presenter);

                    // read presenter::onCooperateModelClick
                    if (mPresenterOnCooperateModelClickAndroid == null) {
                        mPresenterOnCooperateModelClickAndroid = new CooperateModelClickListenerImpl();
                    }
                    presenterOnCooperateModelClickAndroid = mPresenterOnCooperateModelClickAndroid.setValue(presenter);

                    // read presenter::onCarModelClick
                    if (mPresenterOnCarModelClickAndroid == null) {
                        mPresenterOnCarModelClickAndroid = new CarModelClickListenerImpl();
                    }
                    presenterOnCarModelClickAndroid = mPresenterOnCarModelClickAndroid.setValue(presenter);

                    // read presenter::onCarTrimClick
                    if (mPresenterOnCarTrimClickAndroid == null) {
                        mPresenterOnCarTrimClickAndroid = new CarTrimClickListenerImpl();
                    }
                    presenterOnCarTrimClickAndroid = mPresenterOnCarTrimClickAndroid.setValue(presenter);
                }


        }

        // 0x6 means the contractInfo bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // carMake, carModel and carTrim are not read here; the blocks further down fetch
                // them only when loanType is 1.
                if (contractInfo != null) {
                    // read contractInfo.idNo
                    contractInfoIdNo = contractInfo.getIdNo();
                    // read contractInfo.labelType
                    contractInfoLabelType = contractInfo.getLabelType();
                    // read contractInfo.shcAcctname
                    contractInfoShcAcctname = contractInfo.getShcAcctname();
                    // read contractInfo.fldModel
                    contractInfoFldModel = contractInfo.getFldModel();
                    // read contractInfo.vin
                    contractInfoVin = contractInfo.getVin();
                    // read contractInfo.shcAcctno
                    contractInfoShcAcctno = contractInfo.getShcAcctno();
                    // read contractInfo.paymentNo
                    contractInfoPaymentNo = contractInfo.getPaymentNo();
                    // read contractInfo.repaymentAccount
                    contractInfoRepaymentAccount = contractInfo.getRepaymentAccount();
                    // read contractInfo.usedCarSeller
                    contractInfoUsedCarSeller = contractInfo.getUsedCarSeller();
                    // read contractInfo.bankOrgan
                    contractInfoBankOrgan = contractInfo.getBankOrgan();
                    // read contractInfo.color
                    contractInfoColor = contractInfo.getColor();
                    // read contractInfo.idType
                    contractInfoIdType = contractInfo.getIdType();
                    // read contractInfo.customerName
                    contractInfoCustomerName = contractInfo.getCustomerName();
                    // read contractInfo.shcBankname
                    contractInfoShcBankname = contractInfo.getShcBankname();
                    // read contractInfo.customerId
                    contractInfoCustomerId = contractInfo.getCustomerId();
                    // read contractInfo.paymentAccount
                    contractInfoPaymentAccount = contractInfo.getPaymentAccount();
                    // read contractInfo.cooperateModel
                    contractInfoCooperateModel = contractInfo.getCooperateModel();
                    // read contractInfo.loanType
                    contractInfoLoanType = contractInfo.getLoanType();
                    // read contractInfo.accountName
                    contractInfoAccountName = contractInfo.getAccountName();
                    // read contractInfo.kpfName
                    contractInfoKpfName = contractInfo.getKpfName();
                    // read contractInfo.carEngineNo
                    contractInfoCarEngineNo = contractInfo.getCarEngineNo();
                    // read contractInfo.fldMake
                    contractInfoFldMake = contractInfo.getFldMake();
                    // read contractInfo.fldTrim
                    contractInfoFldTrim = contractInfo.getFldTrim();
                    // read contractInfo.ticketName
                    contractInfoTicketName = contractInfo.getTicketName();
                }


                // read TextUtils.isEmpty(contractInfo.vin)
                contractInfoVinIsEmpty = TextUtils.isEmpty(contractInfoVin);
                // read TextUtils.isEmpty(contractInfo.repaymentAccount)
                contractInfoRepaymentAccountIsEmpty = TextUtils.isEmpty(contractInfoRepaymentAccount);
                // read DictLookupTables.idTypeNames.get(contractInfo.idType)
                dictLookupTablesIdTypeNamesContractInfoIdType = DictLookupTables.idTypeNames.get(contractInfoIdType);
                // read DictLookupTables.cooperationModeNames.get(contractInfo.cooperateModel)
                dictLookupTablesCooperationModeNamesContractInfoCooperateModel = DictLookupTables.cooperationModeNames.get(contractInfoCooperateModel);
                // read contractInfo.loanType == 1
                loanTypeEqual1 = (contractInfoLoanType) == (1);
                // read contractInfo.loanType == 2
                loanTypeEqual2 = (contractInfoLoanType) == (2);
            // loanType 1 sets 0x40, 0x100, 0x400, 0x1000 and 0x40000 in the local copy, and any
            // other value sets 0x20, 0x80, 0x200, 0x800 and 0x20000 instead. Only 0x400, 0x1000
            // and 0x40000 are tested later, to choose whether carMake, carTrim and carModel are
            // read. Example: loanType 1 sets 0x400, so carMake is fetched and shown; loanType 3
            // sets 0x200, and carMake stays null.
            if((dirtyFlags & 0x6L) != 0) {
                if(loanTypeEqual1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Records the loanType == 2 outcome as bits 0x4000 and 0x10000, or as 0x2000 and
            // 0x8000 otherwise, again only in this pass's local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(loanTypeEqual2) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !TextUtils.isEmpty(contractInfo.vin)
                contractInfoVinNotEmpty = !contractInfoVinIsEmpty;
                // read !TextUtils.isEmpty(contractInfo.repaymentAccount)
                contractInfoRepaymentAccountNotEmpty = !contractInfoRepaymentAccountIsEmpty;
                // read contractInfo.loanType == 1 ? View.VISIBLE : View.GONE
                loanTypeEqual1ViewVISIBLEViewGONE = ((loanTypeEqual1) ? (View.VISIBLE) : (View.GONE));
                // read contractInfo.loanType == 1 ? View.GONE : View.VISIBLE
                loanTypeEqual1ViewGONEViewVISIBLE = ((loanTypeEqual1) ? (View.GONE) : (View.VISIBLE));
                // read contractInfo.loanType == 2 ? View.GONE : View.VISIBLE
                loanTypeEqual2ViewGONEViewVISIBLE = ((loanTypeEqual2) ? (View.GONE) : (View.VISIBLE));
                // read contractInfo.loanType == 2 ? View.VISIBLE : View.GONE
                loanTypeEqual2ViewVISIBLEViewGONE = ((loanTypeEqual2) ? (View.VISIBLE) : (View.GONE));
            // Bit 0x10 marks a non-empty repaymentAccount and 0x8 marks an empty or null one; like
            // the loanType bits, they last only for this pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(contractInfoRepaymentAccountNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so both fall back to paymentAccount.
        // Example: repaymentAccount null with paymentAccount "P1" gives "P1", while
        // repaymentAccount "R1" gives "R1" whatever paymentAccount holds.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !TextUtils.isEmpty(repaymentAccount) ? repaymentAccount : paymentAccount
                repaymentAccountNotEmptyRepaymentAccountPaymentAccount = ((contractInfoRepaymentAccountNotEmpty) ? (contractInfoRepaymentAccount) : (contractInfoPaymentAccount));
        }

        // Runs only when the loanType == 1 bit was set above; for any other loanType carModel is
        // never read and the local stays null, which is fine because the fld value is shown
        // instead.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (contractInfo != null) {
                    // read contractInfo.carModel
                    contractInfoCarModel = contractInfo.getCarModel();
                }
        }

        // The same gate for carTrim, through bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (contractInfo != null) {
                    // read contractInfo.carTrim
                    contractInfoCarTrim = contractInfo.getCarTrim();
                }
        }

        // The same gate for carMake, through bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

                if (contractInfo != null) {
                    // read contractInfo.carMake
                    contractInfoCarMake = contractInfo.getCarMake();
                }
        }

        // Uses the car values for loanType 1 and the fld values for every other loanType. Example:
        // loanType 2 puts fldMake, fldModel and fldTrim into carMakeText, carModelText and
        // carTrimText.
        if ((dirtyFlags & 0x6L) != 0) {

                // read contractInfo.loanType == 1 ? contractInfo.carMake : contractInfo.fldMake
                loanTypeEqual1CarMakeFldMake = ((loanTypeEqual1) ? (contractInfoCarMake) : (contractInfoFldMake));
                // read contractInfo.loanType == 1 ? contractInfo.carModel : contractInfo.fldModel
                loanTypeEqual1CarModelFldModel = ((loanTypeEqual1) ? (contractInfoCarModel) : (contractInfoFldModel));
                // read contractInfo.loanType == 1 ? contractInfo.carTrim : contractInfo.fldTrim
                loanTypeEqual1CarTrimFldTrim = ((loanTypeEqual1) ? (contractInfoCarTrim) : (contractInfoFldTrim));
        }
        // Writes all the view state derived from ContractInfo in one go, including the empty
        // defaults when contractInfo is null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.accountNameInput, contractInfoAccountName);
            TextViewBindingAdapter.setText(this.colorInput, contractInfoColor);
            TextViewBindingAdapter.setText(this.engineNoInput, contractInfoCarEngineNo);
            // labelTypeInput can be edited only once a VIN is present; a null or empty vin
            // disables it.
            this.labelTypeInput.setEnabled(contractInfoVinNotEmpty);
            TextViewBindingAdapter.setText(this.labelTypeInput, contractInfoLabelType);
            // Shows the fallback chosen above, so an empty repaymentAccount is replaced by
            // paymentAccount whenever that has a value.
            TextViewBindingAdapter.setText(this.refundAccountInput, repaymentAccountNotEmptyRepaymentAccountPaymentAccount);
            // Only loanType 1 lets the VIN be edited.
            this.vinInput.setEnabled(loanTypeEqual1);
            TextViewBindingAdapter.setText(this.vinInput, contractInfoVin);
            // Worked example for loanType 2: mboundView19, 31 and 33 are GONE, 26 is VISIBLE, 28
            // is GONE and 9 is VISIBLE. For loanType 1: 19, 31 and 33 are VISIBLE, 26 is GONE, 28
            // is VISIBLE and 9 is GONE.
            this.mboundView19.setVisibility(loanTypeEqual1ViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(loanTypeEqual1ViewGONEViewVISIBLE);
            this.mboundView28.setVisibility(loanTypeEqual2ViewGONEViewVISIBLE);
            this.mboundView31.setVisibility(loanTypeEqual1ViewVISIBLEViewGONE);
            this.mboundView33.setVisibility(loanTypeEqual1ViewVISIBLEViewGONE);
            // These three texts always show the fld values, unlike carMakeText, carModelText and
            // carTrimText, which switch on loanType.
            TextViewBindingAdapter.setText(this.mboundView34, contractInfoFldMake);
            TextViewBindingAdapter.setText(this.mboundView35, contractInfoFldModel);
            TextViewBindingAdapter.setText(this.mboundView36, contractInfoFldTrim);
            this.mboundView9.setVisibility(loanTypeEqual2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.payeeAccountName, contractInfoPaymentAccount);
            TextViewBindingAdapter.setText(this.bankCodeText, contractInfoBankOrgan);
            TextViewBindingAdapter.setText(this.carMakeText, loanTypeEqual1CarMakeFldMake);
            TextViewBindingAdapter.setText(this.carModelText, loanTypeEqual1CarModelFldModel);
            // Like vinInput, carTrimText is enabled only for loanType 1.
            this.carTrimText.setEnabled(loanTypeEqual1);
            TextViewBindingAdapter.setText(this.carTrimText, loanTypeEqual1CarTrimFldTrim);
            // The cooperation mode and the id type are shown as DictLookupTables lookups keyed by
            // their int codes; when contractInfo is null, both keys are 0.
            TextViewBindingAdapter.setText(this.cooperateModelText, dictLookupTablesCooperationModeNamesContractInfoCooperateModel);
            TextViewBindingAdapter.setText(this.tvCustomerName, contractInfoCustomerName);
            TextViewBindingAdapter.setText(this.tvCustomerNo, contractInfoCustomerId);
            TextViewBindingAdapter.setText(this.kpfText, contractInfoKpfName);
            TextViewBindingAdapter.setText(this.tvPersonNo, contractInfoIdNo);
            TextViewBindingAdapter.setText(this.tvPersonType, dictLookupTablesIdTypeNamesContractInfoIdType);
            TextViewBindingAdapter.setText(this.tvToAccount, contractInfoPaymentNo);
            TextViewBindingAdapter.setText(this.ticketText, contractInfoTicketName);
            TextViewBindingAdapter.setText(this.payToAccountNameText, contractInfoShcAcctname);
            TextViewBindingAdapter.setText(this.payToAccountText, contractInfoShcAcctno);
            TextViewBindingAdapter.setText(this.payToBankNameText, contractInfoShcBankname);
            TextViewBindingAdapter.setText(this.usedCarSellerInput, contractInfoUsedCarSeller);
        }
        // Each view runs the handler that fills it: carModelText onCarModelClick, carTrimText
        // onCarTrimClick, kpfText onKpfSelectClick, ticketText onTicketSelectClick, isElectText
        // onIsElectClick, payToText onPaymentToClick and bankNameText onBankClick.
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for the presenter bit or a full refresh; each listener is null when the
            // presenter was null, which removes that view's handler.
            this.bankNameText.setOnClickListener(presenterOnBankClickAndroid);
            this.carModelText.setOnClickListener(presenterOnCarModelClickAndroid);
            this.carTrimText.setOnClickListener(presenterOnCarTrimClickAndroid);
            this.cooperateModelText.setOnClickListener(presenterOnCooperateModelClickAndroid);
            this.kpfText.setOnClickListener(presenterOnKpfSelectClickAndroid);
            this.isElectText.setOnClickListener(presenterOnIsElectClickAndroid);
            this.payToText.setOnClickListener(presenterOnPaymentToClickAndroid);
            this.tvSubmit.setOnClickListener(presenterOnSubmitClickAndroid);
            this.ticketText.setOnClickListener(presenterOnTicketSelectClickAndroid);
        }
    }
    // Listener Stub Implementations
    public static class PaymentToClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that onClick forwards to, stored through setValue before this listener is
         * attached.
         */
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed for listeners set by executeBindings, because it attaches
            // this object only after setValue got a non-null presenter.
            this.value.onPaymentToClick(arg0); 
        }

        public PaymentToClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the result can go straight into
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as PaymentToClickListenerImpl, forwarding clicks to onIsElectClick.
     */
    public static class IsElectClickListenerImpl implements android.view.View.OnClickListener{
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIsElectClick(arg0); 
        }

        public IsElectClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onKpfSelectClick, with the same null rule in setValue.
     */
    public static class KpfSelectClickListenerImpl implements android.view.View.OnClickListener{
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onKpfSelectClick(arg0); 
        }

        public KpfSelectClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onBankClick; bankNameText receives it.
     */
    public static class BankClickListenerImpl implements android.view.View.OnClickListener{
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBankClick(arg0); 
        }

        public BankClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onTicketSelectClick on the stored presenter.
     */
    public static class TicketSelectClickListenerImpl implements android.view.View.OnClickListener{
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTicketSelectClick(arg0); 
        }

        public TicketSelectClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onSubmitClick; tvSubmit receives this listener.
     */
    public static class SubmitClickListenerImpl implements android.view.View.OnClickListener{
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }

        public SubmitClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onCooperateModelClick; cooperateModelText receives this listener.
     */
    public static class CooperateModelClickListenerImpl implements android.view.View.OnClickListener{
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCooperateModelClick(arg0); 
        }

        public CooperateModelClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onCarModelClick on the stored presenter.
     */
    public static class CarModelClickListenerImpl implements android.view.View.OnClickListener{
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCarModelClick(arg0); 
        }

        public CarModelClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks to onCarTrimClick; carTrimText receives it even while that view is disabled
     * for loan types other than 1.
     */
    public static class CarTrimClickListenerImpl implements android.view.View.OnClickListener{
        private FundingApplyPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCarTrimClick(arg0); 
        }

        public CarTrimClickListenerImpl setValue(FundingApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts id 2 for the presenter and id 13 for ContractInfo, the same ids passed to
        // notifyPropertyChanged; for any other id nothing is stored and false is returned, and a
        // value of the wrong type for a known id throws from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((FundingApplyPresenter) variable);
        }
        else if (13 == variableId) {
            setContractInfo((ContractInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered here and no field change can
        // ever call for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): contractInfo
        flag 2 (0x4L): null
        flags 3-4 (0x8L, 0x10L): !TextUtils.isEmpty(contractInfo.repaymentAccount)
        flags 5-12, 17-18 (0x20L - 0x1000L, 0x20000L, 0x40000L): contractInfo.loanType == 1
        flags 13-16 (0x2000L - 0x10000L): contractInfo.loanType == 2
    flag mapping end*/
}
