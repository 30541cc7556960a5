/*
 * Binds a ContractInfo record and a ContractInfoPresenter onto the views of a contract form. Each
 * setter stores its value in a field inherited from CarLoanBinding, sets one bit in dirtyFlags
 * under the object lock, and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the view groups they select. A presenter change (bit 0x1) points eleven
 * reusable click listeners at the presenter, and each listener forwards one view's clicks to one
 * presenter method. A data change (bit 0x2) copies the record's strings into text views and
 * derives visibility and enabled state from loanType, while invalidateAll sets bit 0x4, which both
 * the 0x5 and 0x6 masks include, so a full pass redoes both parts.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.contract.ContractInfoPresenter;

/**
 * The presenter and contractInfo fields and most view references, such as etVin, come from
 * CarLoanBinding. Only the views that class does not hold, plus the listener fields and the bit
 * set, are declared here.
 */
public class ContractInfoBinding extends CarLoanBinding {

    /**
     * null tells mapBindings that no included layout needs its own binding object.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expression to their slot in the bindings
     * array, so mapBindings fills those slots by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 39 to 43 follow the tagged views at 0 to 38. Each index must match the bindings[]
        // index that the private constructor passes to CarLoanBinding; for example, toolbar at 39
        // arrives as the Toolbar argument.
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.iv_back, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.myDivider, 42);
        sViewsWithIds.put(R.id.tv_loan_type, 43);

    }

    /**
     * Pending work: 0x1 means the presenter changed, 0x2 means contractInfo changed and 0x4 means
     * a full rebind. The field starts at -1, and the constructor's invalidateAll then narrows it
     * to 0x4. The higher bits seen in executeBindings land only on its local copy and never reach
     * this field.
     */
    private long dirtyFlags = -1;

    /**
     * Forwards clicks to the presenter's onScanClick; executeBindings attaches it to saveButton.
     */
    public static class ContractSaveClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        /**
         * Returns this when a handler is given and null otherwise. The caller can then pass the
         * result straight to setOnClickListener, so a null presenter removes the view's listener
         * instead of installing one with no handler.
         */
        public ContractSaveClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onScanClick(view);
        }

    }

    /**
     * Forwards clicks to onIsElectClick; executeBindings attaches it to tvIsElect. Its setHandler
     * follows the same null-or-this rule as the other listeners.
     */
    public static class ContractSubmitClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractSubmitClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onIsElectClick(view);
        }

    }

    /**
     * Forwards clicks to onKpfClick; executeBindings attaches it to tvDrawerName.
     */
    public static class ContractDeleteClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractDeleteClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onKpfClick(view);
        }

    }

    /**
     * Forwards clicks to onSubmitClick; executeBindings attaches it to printButton.
     */
    public static class ContractPrintClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractPrintClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onSubmitClick(view);
        }

    }

    /**
     * Forwards clicks to onPayToClick; executeBindings attaches it to tvPayTo.
     */
    public static class ContractEditClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractEditClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onPayToClick(view);
        }

    }

    /**
     * Forwards clicks to onCarModelClick; executeBindings attaches it to tvCarModel.
     */
    public static class ContractUploadClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractUploadClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onCarModelClick(view);
        }

    }

    /**
     * Forwards clicks to onFirstClick; executeBindings attaches it to imageView.
     */
    public static class ContractCancelClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractCancelClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onFirstClick(view);
        }

    }

    /**
     * Forwards clicks to onAccountBankClick; executeBindings attaches it to tvAccountBank.
     */
    public static class ContractPreviewClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractPreviewClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onAccountBankClick(view);
        }

    }

    /**
     * Forwards clicks to onCooperateModelClick; executeBindings attaches it to tvCooperateModel.
     */
    public static class ContractDownloadClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractDownloadClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onCooperateModelClick(view);
        }

    }

    /**
     * Forwards clicks to onCarTrimClick; executeBindings attaches it to tvCarTrim.
     */
    public static class ContractRefreshClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractRefreshClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onCarTrimClick(view);
        }

    }

    /**
     * Forwards clicks to onTicketClick; executeBindings attaches it to tvSellerName.
     */
    public static class ContractShareClickListener
            implements android.view.View.OnClickListener {

        private ContractInfoPresenter handler;

        public ContractShareClickListener setHandler(ContractInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            handler.onTicketClick(view);
        }

    }

    /**
     * Views held only by this class, taken from slots 0, 15, 20, 27, 29, 32, 34 to 37 and 9. The
     * constructor assigns each of them exactly once.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView imageView;

    private final LinearLayout layoutPaymentAccount;
    private final android.widget.LinearLayout layoutDetailOne;
    private final android.widget.LinearLayout layoutCarTrim;
    private final android.widget.LinearLayout layoutCarMake;
    private final android.widget.LinearLayout layoutCarModel;
    private final android.widget.TextView textCarMake;
    private final android.widget.TextView textCarModel;
    private final android.widget.TextView textCarTrim;
    private final android.widget.LinearLayout layoutCustomer;

    /**
     * Each listener is created on the first pass that has a presenter and is reused afterwards.
     * Later passes only replace its handler, so views never receive a fresh listener object for a
     * presenter change.
     */
    private ContractEditClickListener editClickListener;
    private ContractSaveClickListener saveClickListener;
    private ContractSubmitClickListener submitClickListener;
    private ContractDeleteClickListener deleteClickListener;
    private ContractPreviewClickListener previewClickListener;
    private ContractShareClickListener shareClickListener;
    private ContractPrintClickListener printClickListener;
    private ContractDownloadClickListener downloadClickListener;
    private ContractUploadClickListener uploadClickListener;
    private ContractRefreshClickListener refreshClickListener;
    private ContractCancelClickListener cancelClickListener;


    public ContractInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 46 is the slot count, indexes 0 to 45. tv_loan_type is at 43 and the tagged hiddenLayout
        // and tvCarInfoTitle at 44 and 45, so adding a view above that needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type CarLoanBinding expects, in that constructor's parameter
     * order. A layout view of another type fails here with ClassCastException. The 0 is the number
     * of observed local fields, which agrees with onFieldChange never reporting a change.
     */
    private ContractInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[14], (android.widget.EditText) bindings[26], (android.widget.EditText) bindings[22], (android.widget.EditText) bindings[21], (android.widget.EditText) bindings[16], (android.widget.EditText) bindings[19], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[40], (android.view.View) bindings[42], (Toolbar) bindings[39], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[41], (android.widget.EditText) bindings[28], (android.widget.LinearLayout) bindings[44], (android.widget.TextView) bindings[45]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free for other uses.
        this.etAccountName.setTag(null);
        this.hiddenLayout.setTag(null);
        this.tvCarInfoTitle.setTag(null);
        this.etColor.setTag(null);
        this.etEngineNo.setTag(null);
        this.etLabelType.setTag(null);
        this.etRepaymentAccount.setTag(null);
        this.etVin.setTag(null);
        this.saveButton.setTag(null);
        // Slot 0 is the root RelativeLayout. This view and the others assigned below are stored in
        // final fields of this class, not in CarLoanBinding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[15];
        this.imageView.setTag(null);
        this.layoutPaymentAccount = (LinearLayout) bindings[20];
        this.layoutPaymentAccount.setTag(null);
        this.layoutDetailOne = (android.widget.LinearLayout) bindings[27];
        this.layoutDetailOne.setTag(null);
        this.layoutCarTrim = (android.widget.LinearLayout) bindings[29];
        this.layoutCarTrim.setTag(null);
        this.layoutCarMake = (android.widget.LinearLayout) bindings[32];
        this.layoutCarMake.setTag(null);
        this.layoutCarModel = (android.widget.LinearLayout) bindings[34];
        this.layoutCarModel.setTag(null);
        this.textCarMake = (android.widget.TextView) bindings[35];
        this.textCarMake.setTag(null);
        this.textCarModel = (android.widget.TextView) bindings[36];
        this.textCarModel.setTag(null);
        this.textCarTrim = (android.widget.TextView) bindings[37];
        this.textCarTrim.setTag(null);
        this.layoutCustomer = (android.widget.LinearLayout) bindings[9];
        this.layoutCustomer.setTag(null);
        this.tvAccountBank.setTag(null);
        this.paymentAccountText.setTag(null);
        this.tvBankOrgan.setTag(null);
        this.tvCarMake.setTag(null);
        this.tvCarModel.setTag(null);
        this.tvCarTrim.setTag(null);
        this.tvCooperateModel.setTag(null);
        this.customerNameText.setTag(null);
        this.customerIdText.setTag(null);
        this.tvDrawerName.setTag(null);
        this.idNoText.setTag(null);
        this.idTypeText.setTag(null);
        this.tvIsElect.setTag(null);
        this.printButton.setTag(null);
        this.tvPayTo.setTag(null);
        this.paymentNoInput.setTag(null);
        this.tvSellerName.setTag(null);
        this.tvCollectionAccountName.setTag(null);
        this.tvCollectionAccount.setTag(null);
        this.tvOpeningBankName.setTag(null);
        this.etUsedCarSeller.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full pass, so the views show the initial variables even while both
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setPresenter(ContractInfoPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setContractInfo(ContractInfo contractInfo) {
        this.contractInfo = contractInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Runs all pending work in one pass. It takes a snapshot of the flags and clears them, and it
     * rebuilds listeners if 0x1 or 0x4 is set. It recomputes every data-driven value if 0x2 or 0x4
     * is set, and then writes the views in two groups.
     */
    @Override
    protected void executeBindings() {
        // This local shadows the field. The extra bits OR-ed in below therefore last only for this
        // pass and never affect hasPendingBindings.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults apply when contractInfo is null. Ints stay 0 and strings stay null, so a
        // null record empties every text view, and loanType 0 takes the branch that is neither 1
        // nor 2.
        int idTypeJavaLangObjectJavaLangIntegerCast = 0;
        int cooperateModelJavaLangObjectJavaLangIntegerCast = 0;
        int loanType = 0;
        java.lang.String ticketName = null;
        java.lang.String fldModel = null;
        java.lang.String kpfName = null;
        java.lang.String shcAcctname = null;
        java.lang.String fldTrim = null;
        java.lang.String paymentNo = null;
        java.lang.String carModel = null;
        java.lang.String cooperationModeJavaLangObjectNullLangCooperationModeLabel = null;
        java.lang.String fldMake = null;
        java.lang.String carMake = null;
        java.lang.String accountName = null;
        ContractInfoPresenter presenter = this.presenter;
        java.lang.String usedCarSeller = null;
        java.lang.String color = null;
        java.lang.String carTrim = null;
        java.lang.String carEngineNo = null;
        ContractEditClickListener presenterInfoPresenter = null;
        ContractSaveClickListener presenterInfoPresenter1 = null;
        ContractSubmitClickListener presenterInfoPresenter2 = null;
        ContractDeleteClickListener presenterInfoPresenter3 = null;
        ContractPreviewClickListener presenterInfoPresenter4 = null;
        ContractShareClickListener presenterInfoPresenter5 = null;
        ContractPrintClickListener presenterInfoPresenter6 = null;
        ContractDownloadClickListener presenterInfoPresenter7 = null;
        ContractUploadClickListener presenterInfoPresenter8 = null;
        ContractRefreshClickListener presenterInfoPresenter9 = null;
        ContractCancelClickListener presenterInfoPresenter10 = null;
        java.lang.String labelType = null;
        java.lang.String idNo = null;
        ContractInfo contractInfo = this.contractInfo;
        java.lang.String shcAcctno = null;
        java.lang.String vin = null;
        int visibilityPaymentAccount = 0;
        java.lang.String shcBankname = null;
        java.lang.String customerName = null;
        java.lang.String customerId = null;
        java.lang.String idTypeJavaLangObjectNullLangIdTypeLabel = null;
        java.lang.String bankOrgan = null;
        java.lang.String paymentAccount = null;
        boolean vinIsEmpty = false;
        boolean repaymentAccountIsEmpty = false;
        boolean loanTypeJavaLangObjectJavaLangIntegerCastInt = false;
        boolean loanTypeJavaLangObjectJavaLangIntegerCastInt1 = false;
        java.lang.String repaymentAccount = null;
        int visibilityDetailOne = 0;
        int visibilityCarTrim = 0;
        int visibilityCustomer = 0;
        java.lang.String repaymentAccountInputAndroidTextPaymentAccount = null;
        java.lang.String carMakeIsNull = null;
        java.lang.String carModelIsNull = null;
        java.lang.String carTrimIsNull = null;

        // Example: setPresenter(null) sets 0x1, this test then fails, and every listener local
        // stays null. The block at the end then removes all eleven click listeners.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            // Each listener is created lazily here and kept in its field. setHandler then points
            // it at the current presenter and returns it as the value to attach.
            if (editClickListener == null) {
                presenterInfoPresenter = new ContractInfoBinding.ContractEditClickListener();
                editClickListener = presenterInfoPresenter;
            }
            presenterInfoPresenter = editClickListener.setHandler(presenter);
            if (saveClickListener == null) {
                presenterInfoPresenter1 = new ContractInfoBinding.ContractSaveClickListener();
                saveClickListener = presenterInfoPresenter1;
            }
            presenterInfoPresenter1 = saveClickListener.setHandler(presenter);
            if (submitClickListener == null) {
                presenterInfoPresenter2 = new ContractInfoBinding.ContractSubmitClickListener();
                submitClickListener = presenterInfoPresenter2;
            }
            presenterInfoPresenter2 = submitClickListener.setHandler(presenter);
            if (deleteClickListener == null) {
                presenterInfoPresenter3 = new ContractInfoBinding.ContractDeleteClickListener();
                deleteClickListener = presenterInfoPresenter3;
            }
            presenterInfoPresenter3 = deleteClickListener.setHandler(presenter);
            if (previewClickListener == null) {
                presenterInfoPresenter4 = new ContractInfoBinding.ContractPreviewClickListener();
                previewClickListener = presenterInfoPresenter4;
            }
            presenterInfoPresenter4 = previewClickListener.setHandler(presenter);
            if (shareClickListener == null) {
                presenterInfoPresenter5 = new ContractInfoBinding.ContractShareClickListener();
                shareClickListener = presenterInfoPresenter5;
            }
            presenterInfoPresenter5 = shareClickListener.setHandler(presenter);
            if (printClickListener == null) {
                presenterInfoPresenter6 = new ContractInfoBinding.ContractPrintClickListener();
                printClickListener = presenterInfoPresenter6;
            }
            presenterInfoPresenter6 = printClickListener.setHandler(presenter);
            if (downloadClickListener == null) {
                presenterInfoPresenter7 = new ContractInfoBinding.ContractDownloadClickListener();
                downloadClickListener = presenterInfoPresenter7;
            }
            presenterInfoPresenter7 = downloadClickListener.setHandler(presenter);
            if (uploadClickListener == null) {
                presenterInfoPresenter8 = new ContractInfoBinding.ContractUploadClickListener();
                uploadClickListener = presenterInfoPresenter8;
            }
            presenterInfoPresenter8 = uploadClickListener.setHandler(presenter);
            if (refreshClickListener == null) {
                presenterInfoPresenter9 = new ContractInfoBinding.ContractRefreshClickListener();
                refreshClickListener = presenterInfoPresenter9;
            }
            presenterInfoPresenter9 = refreshClickListener.setHandler(presenter);
            if (cancelClickListener == null) {
                presenterInfoPresenter10 = new ContractInfoBinding.ContractCancelClickListener();
                cancelClickListener = presenterInfoPresenter10;
            }
            presenterInfoPresenter10 = cancelClickListener.setHandler(presenter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null record every getter is skipped and the defaults above remain, including
            // idType and cooperateModel codes of 0 for the label lookups.
            if (contractInfo != null) {
                // read contractInfo.ticketName
                ticketName = contractInfo.getTicketName();
                // read contractInfo.fldModel
                fldModel = contractInfo.getFldModel();
                // read contractInfo.kpfName
                kpfName = contractInfo.getKpfName();
                // read contractInfo.shcAcctname
                shcAcctname = contractInfo.getShcAcctname();
                // read contractInfo.fldTrim
                fldTrim = contractInfo.getFldTrim();
                // read contractInfo.paymentNo
                paymentNo = contractInfo.getPaymentNo();
                // read contractInfo.fldMake
                fldMake = contractInfo.getFldMake();
                // read contractInfo.accountName
                accountName = contractInfo.getAccountName();
                // read contractInfo.usedCarSeller
                usedCarSeller = contractInfo.getUsedCarSeller();
                // read contractInfo.color
                color = contractInfo.getColor();
                // read contractInfo.carEngineNo
                carEngineNo = contractInfo.getCarEngineNo();
                // read contractInfo.idNo
                idNo = contractInfo.getIdNo();
                // read contractInfo.shcAcctno
                shcAcctno = contractInfo.getShcAcctno();
                // read contractInfo.vin
                vin = contractInfo.getVin();
                // read contractInfo.shcBankname
                shcBankname = contractInfo.getShcBankname();
                // read contractInfo.customerName
                customerName = contractInfo.getCustomerName();
                // read contractInfo.customerId
                customerId = contractInfo.getCustomerId();
                // read contractInfo.bankOrgan
                bankOrgan = contractInfo.getBankOrgan();
                // read contractInfo.paymentAccount
                paymentAccount = contractInfo.getPaymentAccount();
                // read contractInfo.repaymentAccount
                repaymentAccount = contractInfo.getRepaymentAccount();
                // read contractInfo.labelType
                labelType = contractInfo.getLabelType();
                // read contractInfo.idType
                idTypeJavaLangObjectJavaLangIntegerCast = contractInfo.getIdType();
                // read contractInfo.cooperateModel
                cooperateModelJavaLangObjectJavaLangIntegerCast = contractInfo.getCooperateModel();
                // read contractInfo.loanType
                loanType = contractInfo.getLoanType();
            }
            // read !contractInfo.vin.empty
            vinIsEmpty = !android.text.TextUtils.isEmpty(vin);

            // read !contractInfo.repaymentAccount.empty
            repaymentAccountIsEmpty = !android.text.TextUtils.isEmpty(repaymentAccount);

            // read the label of contractInfo.idType
            idTypeJavaLangObjectNullLangIdTypeLabel = com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.idTypeNames.get(idTypeJavaLangObjectJavaLangIntegerCast);
            // read the label of contractInfo.cooperateModel
            cooperationModeJavaLangObjectNullLangCooperationModeLabel = com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.cooperationModeNames.get(cooperateModelJavaLangObjectJavaLangIntegerCast);

            // read contractInfo.loanType == 1
            loanTypeJavaLangObjectJavaLangIntegerCastInt = ((loanType) == (1)) ? true : false;

            // read contractInfo.loanType == 2
            loanTypeJavaLangObjectJavaLangIntegerCastInt1 = ((loanType) == (2)) ? true : false;

            // Bits 0x40, 0x100, 0x400, 0x1000 and 0x40000 mark the loanType == 1 branch, and 0x20,
            // 0x80, 0x200, 0x800 and 0x20000 mark the other branch. Of these, 0x400, 0x1000 and
            // 0x40000 decide further down whether carMake, carTrim and carModel are read.
            if ((dirtyFlags & 0x6L) != 0) {
                if (loanTypeJavaLangObjectJavaLangIntegerCastInt) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // 0x4000 and 0x10000 mark loanType == 2, and 0x2000 and 0x8000 mark any other value.
            // The visibility steps below read the boolean directly.
            if ((dirtyFlags & 0x6L) != 0) {
                if (loanTypeJavaLangObjectJavaLangIntegerCastInt1) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }

            // Example: loanType 1 gives payment account VISIBLE, detail one GONE, car trim VISIBLE
            // and customer GONE. loanType 2 gives payment account GONE, detail one VISIBLE, car
            // trim GONE and customer VISIBLE. loanType 0 gives payment account GONE, detail one
            // VISIBLE, car trim VISIBLE and customer GONE.
            visibilityPaymentAccount = ((loanTypeJavaLangObjectJavaLangIntegerCastInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            visibilityDetailOne = ((loanTypeJavaLangObjectJavaLangIntegerCastInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            visibilityCarTrim = ((loanTypeJavaLangObjectJavaLangIntegerCastInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            visibilityCustomer = ((loanTypeJavaLangObjectJavaLangIntegerCastInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // repaymentAccountIsEmpty holds !isEmpty, so it is true when the account text has
            // characters. In that case 0x10 is set, and otherwise 0x8 is set.
            if ((dirtyFlags & 0x6L) != 0) {
                if (repaymentAccountIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // repayment account if present, else the payment account
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a repaymentAccount of "" or null with a paymentAccount of "X" leaves the
            // flag false, so etRepaymentAccount shows "X". TextUtils.isEmpty treats null as empty.
            if (repaymentAccountIsEmpty) {
                repaymentAccountInputAndroidTextPaymentAccount = repaymentAccount;
            } else {
                repaymentAccountInputAndroidTextPaymentAccount = paymentAccount;
            }
        }
        // Bit 0x40000 is set earlier in this same pass only when loanType == 1, so carModel is
        // read only then. Otherwise it stays null, which does not matter because tvCarModel then
        // shows fldModel.
        if ((dirtyFlags & 0x40000L) != 0) {

            if (contractInfo != null) {
                // read contractInfo.carModel
                carModel = contractInfo.getCarModel();
            }
        }
        // carTrim is read only for loanType 1, through bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (contractInfo != null) {
                // read contractInfo.carTrim
                carTrim = contractInfo.getCarTrim();
            }
        }
        // carMake is read only for loanType 1, through bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

            if (contractInfo != null) {
                // read contractInfo.carMake
                carMake = contractInfo.getCarMake();
            }
        }
        // loanType 1 puts carMake in tvCarMake. Any other value puts fldMake there, which
        // textCarMake also shows.
        if ((dirtyFlags & 0x6L) != 0) {
            if (loanTypeJavaLangObjectJavaLangIntegerCastInt) {
                carMakeIsNull = carMake;
            } else {
                carMakeIsNull = fldMake;
            }
        }
        // The same choice for the model: carModel for loanType 1, otherwise fldModel.
        if ((dirtyFlags & 0x6L) != 0) {
            if (loanTypeJavaLangObjectJavaLangIntegerCastInt) {
                carModelIsNull = carModel;
            } else {
                carModelIsNull = fldModel;
            }
        }
        // The same choice for the trim: carTrim for loanType 1, otherwise fldTrim.
        if ((dirtyFlags & 0x6L) != 0) {
            if (loanTypeJavaLangObjectJavaLangIntegerCastInt) {
                carTrimIsNull = carTrim;
            } else {
                carTrimIsNull = fldTrim;
            }
        }
        // Skipped for a presenter-only change (bit 0x1), so the text and visibility keep whatever
        // the last data pass set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, accountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etColor, color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEngineNo, carEngineNo);
            // etLabelType can be edited only when vin has text, because vinIsEmpty holds !isEmpty.
            this.etLabelType.setEnabled(vinIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLabelType, labelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRepaymentAccount, repaymentAccountInputAndroidTextPaymentAccount);
            // etVin and, further down, tvCarTrim are enabled only for loanType 1.
            this.etVin.setEnabled(loanTypeJavaLangObjectJavaLangIntegerCastInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVin, vin);
            this.layoutPaymentAccount.setVisibility(visibilityPaymentAccount);
            this.layoutDetailOne.setVisibility(visibilityDetailOne);
            this.layoutCarTrim.setVisibility(visibilityCarTrim);
            // The car make and car model rows reuse the payment account visibility, so all three
            // rows appear together and only for loanType 1.
            this.layoutCarMake.setVisibility(visibilityPaymentAccount);
            this.layoutCarModel.setVisibility(visibilityPaymentAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarMake, fldMake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarModel, fldModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarTrim, fldTrim);
            this.layoutCustomer.setVisibility(visibilityCustomer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAccountText, paymentAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankOrgan, bankOrgan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarMake, carMakeIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, carModelIsNull);
            this.tvCarTrim.setEnabled(loanTypeJavaLangObjectJavaLangIntegerCastInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarTrim, carTrimIsNull);
            // Shows the label that DictLookupTables.cooperationModeNames gives for the
            // cooperateModel code. With a null record the lookup uses code 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCooperateModel, cooperationModeJavaLangObjectNullLangCooperationModeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameText, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerIdText, customerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrawerName, kpfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNoText, idNo);
            // Shows the label looked up from the idType code in DictLookupTables.idTypeNames.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTypeText, idTypeJavaLangObjectNullLangIdTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentNoInput, paymentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerName, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionAccountName, shcAcctname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionAccount, shcAcctno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpeningBankName, shcBankname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsedCarSeller, usedCarSeller);
        }
        // Runs for bit 0x1 or 0x4. With a null presenter every local is null, so each of these
        // calls removes the view's listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.saveButton.setOnClickListener(presenterInfoPresenter1);
            this.imageView.setOnClickListener(presenterInfoPresenter10);
            this.tvAccountBank.setOnClickListener(presenterInfoPresenter4);
            this.tvCarModel.setOnClickListener(presenterInfoPresenter8);
            this.tvCarTrim.setOnClickListener(presenterInfoPresenter9);
            this.tvCooperateModel.setOnClickListener(presenterInfoPresenter7);
            this.tvDrawerName.setOnClickListener(presenterInfoPresenter3);
            this.tvIsElect.setOnClickListener(presenterInfoPresenter2);
            this.printButton.setOnClickListener(presenterInfoPresenter6);
            this.tvPayTo.setOnClickListener(presenterInfoPresenter);
            this.tvSellerName.setOnClickListener(presenterInfoPresenter5);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((ContractInfoPresenter) variable);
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
        return false;
    }
}
