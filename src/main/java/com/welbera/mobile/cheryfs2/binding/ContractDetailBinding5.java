/*
 * Binds one ContractInfo and one TicketPresenter to a detail layout. Each setter stores its value
 * in the base-class field, sets its own dirty bit (0x1 handler, 0x2 contract; invalidateAll uses
 * 0x4), notifies the matching property id and requests a rebind. executeBindings snapshots and
 * clears the bits and uses the masks 0x5 and 0x6 to decide whether to rewire the click listeners,
 * refresh eleven texts and one visibility, or both. Views are resolved once in the constructor,
 * and the listener objects are reused while their target presenter is swapped on each rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.presenter.mail.TicketPresenter;

public class ContractDetailBinding5 extends ContractActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the ticket date layout is found by id, at slot 13. Slots 1 to 12 hold views the
        // layout marks with binding tags and slot 0 is the root, which makes 14 slots in all.
        sViewsWithIds.put(R.id.ll_ticket_date, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView customerNameText;

    @NonNull
    private final TextView cooperateModeText;

    @NonNull
    private final TextView ticketNameText;

    @NonNull
    private final TextView customerIdText;

    @NonNull
    private final TextView vinText;

    @NonNull
    private final TextView carEngineNoText;

    @NonNull
    private final TextView contractNoText;

    @NonNull
    private final TextView paymentDateText;

    @NonNull
    private final TextView anxindaiText;

    @NonNull
    private final LinearLayout cooperateLayout;

    /**
     * Cached listener objects, created on the first rebind that has a non-null handler and reused
     * afterwards, so later rebinds allocate nothing.
     */
    private OnClickListenerImpl mActionHandlerOnTicketClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActionHandlerOnDateClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4, so the first
     * rebind runs every block.
     */
    private long mDirtyFlags = -1L;

    public ContractDetailBinding5(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The base-class views come from slots 13, 9 and 10, and the rest are kept here. Each bound
     * view's tag is cleared after lookup because it only carried the binding marker.
     */
    private ContractDetailBinding5(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _boundObjects) {
        super(_bindingComponent, _root, 0, (LinearLayout) _boundObjects[13], (TextView) _boundObjects[9], (TextView) _boundObjects[10]);
        rootLayout = (RelativeLayout) _boundObjects[0];
        rootLayout.setTag(null);
        customerNameText = (TextView) _boundObjects[1];
        customerNameText.setTag(null);
        cooperateModeText = (TextView) _boundObjects[11];
        cooperateModeText.setTag(null);
        ticketNameText = (TextView) _boundObjects[12];
        ticketNameText.setTag(null);
        customerIdText = (TextView) _boundObjects[2];
        customerIdText.setTag(null);
        vinText = (TextView) _boundObjects[3];
        vinText.setTag(null);
        carEngineNoText = (TextView) _boundObjects[4];
        carEngineNoText.setTag(null);
        contractNoText = (TextView) _boundObjects[5];
        contractNoText.setTag(null);
        paymentDateText = (TextView) _boundObjects[6];
        paymentDateText.setTag(null);
        anxindaiText = (TextView) _boundObjects[7];
        anxindaiText.setTag(null);
        cooperateLayout = (LinearLayout) _boundObjects[8];
        cooperateLayout.setTag(null);
        openTicketDateText.setTag(null);
        kpfNameText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which both masks 0x5 and 0x6 include, so the next executeBindings
     * rewrites the listeners and all texts.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter or invalidateAll has run and executeBindings has not yet consumed
        // the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActionHandler(@Nullable TicketPresenter ActionHandler) {
        // Bit 0x1 selects only the listener block: after setActionHandler alone, 0x1 & 0x6 is 0,
        // so the texts are left as they are.
        this.actionHandler = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setContractInfo(@Nullable ContractInfo ContractInfo) {
        // Bit 0x2 selects only the text block. Setting both variables before a rebind gives 0x3,
        // and since 0x3 & 0x5 = 1 and 0x3 & 0x6 = 2, both blocks run in one pass.
        this.contractInfo = ContractInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 13 matches the contractInfo branch in setVariable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter racing with the rebind either
        // lands in this snapshot or sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loanTypeOne = 0;
        OnClickListenerImpl actionHandlerOnTicketClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actionHandlerOnDateClickAndroidViewViewOnClickListener = null;
        TicketPresenter actionHandler = this.actionHandler;
        ContractInfo contractInfo = this.contractInfo;
        String containerContractInfoAnxindai = null;
        String containerContractInfoAnxindai1 = null;
        String containerContractInfoPaymentDate = null;
        String containerContractInfoOpenTicketDate = null;
        String containerContractInfoKpfName = null;
        String containerContractInfoVin = null;
        String containerContractInfoCarEngineNo = null;
        String containerContractInfoContractNo = null;
        String containerContractInfoCustomerName = null;
        String containerContractInfoCustomerId = null;
        String containerContractInfoTicketName = null;
        int loanTypeTwo = 0;
        int containerContractInfoCooperateModel = 0;
        String containerContractInfoPaymentDate1 = null;

        // Runs on a handler change or a full invalidate, and only when a handler is set. With a
        // null handler the listener locals stay null, and the later block removes both click
        // listeners.
        if ((dirtyFlags & 0x5L) != 0 && actionHandler != null) {
            // read actionHandler.onTicketClick(null)
            if (mActionHandlerOnTicketClickAndroidViewViewOnClickListener == null) {
                actionHandlerOnTicketClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                mActionHandlerOnTicketClickAndroidViewViewOnClickListener = actionHandlerOnTicketClickAndroidViewViewOnClickListener;
            } else {
                actionHandlerOnTicketClickAndroidViewViewOnClickListener = mActionHandlerOnTicketClickAndroidViewViewOnClickListener;
            }
            // setValue points the shared listener at the current handler and returns it. It
            // returns null only for a null handler, which the enclosing test already excludes.
            actionHandlerOnTicketClickAndroidViewViewOnClickListener = actionHandlerOnTicketClickAndroidViewViewOnClickListener.setValue(actionHandler);

            // read actionHandler.onDateClick(null)
            if (mActionHandlerOnDateClickAndroidViewViewOnClickListener == null) {
                actionHandlerOnDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                mActionHandlerOnDateClickAndroidViewViewOnClickListener = actionHandlerOnDateClickAndroidViewViewOnClickListener;
            } else {
                actionHandlerOnDateClickAndroidViewViewOnClickListener = mActionHandlerOnDateClickAndroidViewViewOnClickListener;
            }
            actionHandlerOnDateClickAndroidViewViewOnClickListener = actionHandlerOnDateClickAndroidViewViewOnClickListener.setValue(actionHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null contractInfo every local keeps its default. The texts are cleared, loan
            // type 0 hides the cooperate layout, and cooperate model 0 picks the first mode label.
            if (contractInfo != null) {
                // read contractInfo.loanType
                loanTypeOne = contractInfo.getLoanType();
                // read contractInfo.anxindai
                containerContractInfoAnxindai = contractInfo.getAnxindai();
                // read contractInfo.paymentDate
                containerContractInfoPaymentDate = contractInfo.getPaymentDate();
                // read contractInfo.openTicketDate
                containerContractInfoOpenTicketDate = contractInfo.getOpenTicketDate();
                // read contractInfo.kpfName
                containerContractInfoKpfName = contractInfo.getKpfName();
                // read contractInfo.vin
                containerContractInfoVin = contractInfo.getVin();
                // read contractInfo.carEngineNo
                containerContractInfoCarEngineNo = contractInfo.getCarEngineNo();
                // read contractInfo.contractNo
                containerContractInfoContractNo = contractInfo.getContractNo();
                // read contractInfo.customerName
                containerContractInfoCustomerName = contractInfo.getCustomerName();
                // read contractInfo.customerId
                containerContractInfoCustomerId = contractInfo.getCustomerId();
                // read contractInfo.ticketName
                containerContractInfoTicketName = contractInfo.getTicketName();
                // read contractInfo.cooperateModel
                containerContractInfoCooperateModel = contractInfo.getCooperateModel();
            }

            boolean canSeeDaiBan = false;
            // The cooperate layout is shown only for loan type 1; any other value, including the
            // default 0, gives View.GONE.
            boolean seeCooperateLayout = loanTypeOne == 1;

            // read DictLookupTables.financeProductNames.get(contractInfoAnxindai)
            containerContractInfoAnxindai1 = DictLookupTables.financeProductNames.get(containerContractInfoAnxindai);

            if (containerContractInfoCooperateModel == 0) {
                canSeeDaiBan = true;
            }


            if ((dirtyFlags & 6L) != 0) {
                if (seeCooperateLayout) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (canSeeDaiBan) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // read seeCooperateLayout ? View.VISIBLE : View.GONE
            loanTypeTwo = seeCooperateLayout ? View.VISIBLE : View.GONE;
            // read containerContractInfoCooperateModel == 0
            containerContractInfoPaymentDate1 = containerContractInfoCooperateModel == 0 ? "当地合作" : "异地调车";
        }
        // Uses the same mask as the computation block, so texts are written only in passes where
        // they were recomputed; otherwise the views keep their previous values.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.customerNameText, containerContractInfoCustomerName);
            // Shows the first fixed label when cooperateModel is 0 and the second for any other
            // value, e.g. 1 or 2.
            TextViewBindingAdapter.setText(this.cooperateModeText, containerContractInfoPaymentDate1);
            TextViewBindingAdapter.setText(this.ticketNameText, containerContractInfoTicketName);
            TextViewBindingAdapter.setText(this.customerIdText, containerContractInfoCustomerId);
            TextViewBindingAdapter.setText(this.vinText, containerContractInfoVin);
            TextViewBindingAdapter.setText(this.carEngineNoText, containerContractInfoCarEngineNo);
            TextViewBindingAdapter.setText(this.contractNoText, containerContractInfoContractNo);
            TextViewBindingAdapter.setText(this.paymentDateText, containerContractInfoPaymentDate);
            // Displays the value found in DictLookupTables.financeProductNames under the
            // contract's anxindai key, not the raw field.
            TextViewBindingAdapter.setText(this.anxindaiText, containerContractInfoAnxindai1);
            this.cooperateLayout.setVisibility(loanTypeTwo);
            // These two base-class texts receive the open ticket date and the kpf name, and they
            // are also the click targets wired below.
            TextViewBindingAdapter.setText(this.openTicketDateText, containerContractInfoOpenTicketDate);
            TextViewBindingAdapter.setText(this.kpfNameText, containerContractInfoKpfName);
        }
        // Re-wired whenever the handler bit or the full invalidate is set, so setting the handler
        // to null removes both listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            // The date text triggers onDateClick and the kpf name text triggers onTicketClick,
            // each through the current handler.
            this.openTicketDateText.setOnClickListener(actionHandlerOnDateClickAndroidViewViewOnClickListener);
            this.kpfNameText.setOnClickListener(actionHandlerOnTicketClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The presenter the click is forwarded to; setValue replaces it on each rebind.
         */
        private TicketPresenter value;
        public OnClickListenerImpl setValue(TicketPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller install no listener instead of
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTicketClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onDateClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private TicketPresenter value;
        public OnClickListenerImpl1 setValue(TicketPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes variable id 2 to the action handler and id 13 to the contract info. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setActionHandler((TicketPresenter) variable);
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
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }
}
