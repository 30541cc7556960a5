/*
 * Binds a presenter and a contract info object to a contract detail layout: nine text views show
 * the contract's fields, and the submit button forwards clicks to the presenter's onDetailClick.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings()
 * then takes and clears the bits under the lock and refreshes only the views whose mask matches. A
 * presenter change touches only the button listener, and a contract info change touches only the
 * texts. One ClickListener is created lazily and retargeted on each pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.presenter.funding.ApprovalInfoPresenter;

public class ContractDetailBinding extends ContractBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 11 and 12 are found by id; slots 0 to 10 hold the root, the nine texts and
        // the button, which the constructor reads as bound views.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView customerIdText;
    private final TextView customerNameText;
    private final TextView custIdText;
    private final TextView custNameText;
    private final TextView transObjectText;
    private final TextView payeeNameText;
    private final TextView vinText;
    private final TextView carEngineNoText;
    private final TextView kpfNameText;
    // listeners
    private ClickListener clickListener;
    // dirty flag: bit 0 presenter, bit 1 contract info, bit 2 full rebind
    private long dirtyFlags = -1L;

    public ContractDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root, nine texts, the button, the toolbar and the back icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContractDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable fields are tracked, which matches onFieldChange()
        // ignoring every change.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ImageView) bindings[12]
            , (Toolbar) bindings[11]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.customerIdText = (TextView) bindings[1];
        this.customerIdText.setTag(null);
        this.customerNameText = (TextView) bindings[2];
        this.customerNameText.setTag(null);
        this.custIdText = (TextView) bindings[3];
        this.custIdText.setTag(null);
        this.custNameText = (TextView) bindings[4];
        this.custNameText.setTag(null);
        this.transObjectText = (TextView) bindings[5];
        this.transObjectText.setTag(null);
        this.payeeNameText = (TextView) bindings[6];
        this.payeeNameText.setTag(null);
        this.vinText = (TextView) bindings[7];
        this.vinText.setTag(null);
        this.carEngineNoText = (TextView) bindings[8];
        this.carEngineNoText.setTag(null);
        this.kpfNameText = (TextView) bindings[9];
        this.kpfNameText.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass sets all nine texts
        // and the listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x4. Both masks in executeBindings() include it, so all nine texts
                // and the listener refresh.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setPresenter(ApprovalInfoPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable() routes to this setter.
        notifyPropertyChanged(2);
        // Bits from several setters OR together, so setPresenter() followed by setContractInfo()
        // before a pass leaves 0x3, and one pass updates both the button and the texts.
        super.requestRebind();
    }
    @Override
    public void setContractInfo(ContractInfo ContractInfo) {
        this.contractInfo = ContractInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // sets its bit again and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ApprovalInfoPresenter Presenter = this.presenter;
        ContractInfo ContractInfo = this.contractInfo;
        String contractInfoKpfName = null;
        String contractInfoPayeeName = null;
        ClickListener presenterOnClick = null;
        String contractInfoVin = null;
        String contractInfoCarEngineNo = null;
        String contractInfoCustId = null;
        String contractInfoCustName = null;
        String contractInfoTransObject = null;
        String contractInfoCustomerName = null;
        String contractInfoCustomerId = null;

        // Example: after only setContractInfo() the flags are 0x2, and 0x2 & 0x5 is 0, so this
        // block is skipped and the button keeps its current listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Presenter != null) {
                    // One instance is created on first use and kept; setValue() points it at the
                    // current presenter on each pass.
                    ClickListener listener = (clickListener == null) ? (clickListener = new ClickListener()) : clickListener;
                    presenterOnClick = listener.setValue(Presenter);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null contract info every string stays null, so all nine texts below are set
                // to null.
                if (ContractInfo != null) {
                    // read contractInfo.kpfName
                    contractInfoKpfName = ContractInfo.getKpfName();
                    // read contractInfo.payeeName
                    contractInfoPayeeName = ContractInfo.getPayeeName();
                    // read contractInfo.vin
                    contractInfoVin = ContractInfo.getVin();
                    // read contractInfo.carEngineNo
                    contractInfoCarEngineNo = ContractInfo.getCarEngineNo();
                    // read contractInfo.custId
                    contractInfoCustId = ContractInfo.getCustId();
                    // read contractInfo.custName
                    contractInfoCustName = ContractInfo.getCustName();
                    // read contractInfo.transObject
                    contractInfoTransObject = ContractInfo.getTransObject();
                    // read contractInfo.customerName
                    contractInfoCustomerName = ContractInfo.getCustomerName();
                    // read contractInfo.customerId
                    contractInfoCustomerId = ContractInfo.getCustomerId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // presenterOnClick is null when the presenter is null, which removes the button's
            // listener.
            this.submitButton.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.customerIdText, contractInfoCustomerId);
            TextViewBindingAdapter.setText(this.customerNameText, contractInfoCustomerName);
            TextViewBindingAdapter.setText(this.custIdText, contractInfoCustId);
            TextViewBindingAdapter.setText(this.custNameText, contractInfoCustName);
            TextViewBindingAdapter.setText(this.transObjectText, contractInfoTransObject);
            TextViewBindingAdapter.setText(this.payeeNameText, contractInfoPayeeName);
            TextViewBindingAdapter.setText(this.vinText, contractInfoVin);
            TextViewBindingAdapter.setText(this.carEngineNoText, contractInfoCarEngineNo);
            TextViewBindingAdapter.setText(this.kpfNameText, contractInfoKpfName);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener{
        private ApprovalInfoPresenter value;
        public ClickListener setValue(ApprovalInfoPresenter value) {
            // Returns null for a null presenter, so executeBindings() never attaches a listener without one.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever presenter the last setValue() stored, since the same instance serves
            // every pass.
            this.value.onDetailClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 2 and 13 route to the typed setters, and a value of the wrong type fails the cast.
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((ApprovalInfoPresenter) variable);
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
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
