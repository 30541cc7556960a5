/*
 * Connects a contract and a presenter to the contract detail layout: the presenter supplies four
 * click handlers and the contract supplies three text values. Each setter stores its variable,
 * sets a bit in dirtyFlags and asks for a rebind; executeBindings() later takes and clears the
 * bits under the lock and refreshes only the groups whose bits are set. Listener objects are
 * created once and rebound to each new presenter, and setVariable routes the variable ids 2 and 13
 * to the two setters.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter2;

public class ContractDetailBinding3 extends AbstractContractDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots of the array built by mapBindings; slots 0 to 4 are absent here
     * because those views are found through their tags, which the constructor then clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Created lazily on the first pass with a presenter and reused afterwards, so a new presenter
     * only rebinds the existing object.
     */
    private ContractDetailListenerA firstListener;
    
    private ContractDetailListenerB secondListener;

    private ContractDetailListenerC thirdListener;

    private ContractDetailListenerD fourthListener;
    // 0x1: presenter changed, 0x2: contract changed, 0x4: rebind everything
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.iv_back, 6);
        viewsWithIds.put(R.id.myDivider, 7);
        viewsWithIds.put(R.id.ll_ticket_date, 8);
        viewsWithIds.put(R.id.ly_witness, 9);
        viewsWithIds.put(R.id.rv_datum_type, 10);
        viewsWithIds.put(R.id.tv_agreement_sign_photo, 11);
    }

    public ContractDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the bindings array, one past the largest slot index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ContractDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (View) bindings[7]
            , (RecyclerView) bindings[10]
            , (Toolbar) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The -1 is overwritten with 0x4 by invalidateAll() at the end of this constructor, before
        // any pass runs.
        this.dirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketDateText.setTag(null);
        this.modelText.setTag(null);
        this.witnessNameText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 matches both masks in executeBindings(), 0x5 and 0x6, so no
            // pending change is lost.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4 left by the constructor, means a pass is still due.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(ContractSubmitPresenter2 presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with id 2, the same id setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setContract(ContractInfo contract) {
        this.contract = contract;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Example: after setContract alone the snapshot is 0x2; 0x2 & 0x5 is 0, so the click listeners
     * stay as they are, while 0x2 & 0x6 is 2, so the three texts are re-read. After
     * invalidateAll() the snapshot is 0x4, which passes both masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read after the flags, so a value stored before its bit was set is the
        // one this pass uses.
        ContractSubmitPresenter2 presenter = this.presenter;
        ContractInfo contract = this.contract;
        ContractDetailListenerA firstPresenter = null;
        java.lang.String openTicketDateContract = null;
        java.lang.String modelContract = null;
        java.lang.String witnessNameContract = null;
        ContractDetailListenerB secondPresenter = null;

        ContractDetailListenerC thirdPresenter = null;

        ContractDetailListenerD fourthPresenter = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null presenter the four listener locals stay null, and the later block passes
            // null to setOnClickListener, removing any earlier handlers.
            if (presenter != null) {
                    if (firstListener == null) {
                        firstListener = new ContractDetailListenerA();
                    }
                    firstPresenter = firstListener.bind(presenter);

                    if (secondListener == null) {
                        secondListener = new ContractDetailListenerB();
                    }
                    secondPresenter = secondListener.bind(presenter);

                    if (thirdListener == null) {
                        thirdListener = new ContractDetailListenerC();
                    }
                    thirdPresenter = thirdListener.bind(presenter);

                    if (fourthListener == null) {
                        fourthListener = new ContractDetailListenerD();
                    }
                    fourthPresenter = fourthListener.bind(presenter);

            }
        }
        if((dirtyFlags & 0x6L) != 0) {

                // A null contract leaves the three strings null, and those nulls are still passed
                // to the text adapter below.
                if(contract != null) {
                    // read contract.openTicketDate
                    openTicketDateContract = contract.getOpenTicketDate();
                    // read contract.model
                    modelContract = contract.getModel();
                    // read contract.witnessName
                    witnessNameContract = contract.getWitnessName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmButton.setOnClickListener(firstPresenter);
            this.ticketDateText.setOnClickListener(thirdPresenter);
            this.modelText.setOnClickListener(fourthPresenter);
            this.witnessNameText.setOnClickListener(secondPresenter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketDateText, modelContract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, openTicketDateContract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.witnessNameText, witnessNameContract);
        }
    }
    // Listener Stub Implementations
    public static class ContractDetailListenerA implements android.view.View.OnClickListener{

        /**
         * This is set only through bind, and executeBindings() calls bind with a non-null presenter, so onClick
         * does not check it for null.
         */
        private ContractSubmitPresenter2 value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onSubmitClick(arg0);
        }

        /**
         * Stores the presenter and returns this instance, or null for a null presenter, so the
         * caller can hand the result straight to setOnClickListener.
         */
        public ContractDetailListenerA bind(ContractSubmitPresenter2 value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ContractDetailListenerB implements android.view.View.OnClickListener{

        private ContractSubmitPresenter2 value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onWitnessClick(arg0);
        }

        public ContractDetailListenerB bind(ContractSubmitPresenter2 value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ContractDetailListenerC implements android.view.View.OnClickListener{

        private ContractSubmitPresenter2 value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onModelClick(arg0);
        }

        public ContractDetailListenerC bind(ContractSubmitPresenter2 value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ContractDetailListenerD implements android.view.View.OnClickListener{

        private ContractSubmitPresenter2 value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onOpenTicketDateClick(arg0);
        }

        public ContractDetailListenerD bind(ContractSubmitPresenter2 value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((ContractSubmitPresenter2) variable);
        }
        else if (13 == variableId) {
            setContract((ContractInfo) variable);
        }
        else {
            // Any other id is left unhandled and reported with false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false because no observable fields are registered (localFieldCount 0), so changes
     * reach this binding only through the setters and invalidateAll().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
