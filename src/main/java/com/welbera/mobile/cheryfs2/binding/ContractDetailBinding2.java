/*
 * Binds a contract presenter's click methods and a ContractInfo's text fields onto a contract
 * detail screen, supplying CheckInformationBinding's view fields through the super constructor.
 * Three dirty bits drive it: 0x1 from setPresenter, 0x2 from setContractInfo and 0x4 from
 * invalidateAll. executeBindings snapshots and clears them under the lock. It rewires five click
 * listeners only when 0x1 or 0x4 is set, and rewrites six text views only when 0x2 or 0x4 is set.
 * Each listener is a small stub class, created once per binding and re-pointed at the current
 * presenter on each pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public  class ContractDetailBinding2 extends CheckInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 15 are located by view id; slot 0 becomes rootLayout, and slots 1 to 8 reach
        // the super constructor without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.ll_ticket_date, 11);
        sViewsWithIds.put(R.id.ll_other_addr, 12);
        sViewsWithIds.put(R.id.tv_electronic_signature_results, 13);
        sViewsWithIds.put(R.id.rv_datum_type, 14);
        sViewsWithIds.put(R.id.tv_agreement_sign_photo, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Listener stubs, one per click action, created lazily in executeBindings and kept for the
     * life of the binding so later passes reuse them.
     */
    private ContractClickListenerC contractClickListenerC;
    private ContractClickListenerB contractClickListenerB;
    private ContractClickListenerE contractClickListenerE;
    private ContractClickListenerA contractClickListenerA;
    private ContractClickListenerD contractClickListenerD;

    // runtime flags
    private long dirtyFlags = -1L;
    public ContractDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the array for slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContractDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen views go to the inherited constructor in its parameter order; slot 0 is kept
        // apart as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Exactly the eight views that executeBindings gives listeners or text, plus the root,
        // have their tags cleared after mapping.
        this.cancelIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvModelSelect.setTag(null);
        this.transObjectText.setTag(null);
        this.nextText.setTag(null);
        this.tvOpenTicketDate.setTag(null);
        this.payeeNameText.setTag(null);
        this.kpfNameText.setTag(null);
        this.tvWitness.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 listener mask and the 0x6 text mask, so one
                // invalidation rewires listeners and rewrites text together. Assigning rather than
                // ORing drops nothing, since 0x4 covers both other bits.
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
    public void setPresenter(@Nullable com.welbera.mobile.cheryfs2.contract.ContractSignPresenter Handler) {
        // The presenter goes into the inherited handler field read by executeBindings; only bit
        // 0x1 is set, so the next pass leaves the text views alone unless another bit is pending.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContractInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo ContractInfo) {
        // Sets bit 0x2, which only the 0x6 text mask matches, so a contract change alone leaves
        // the click listeners untouched.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbera.mobile.cheryfs2.contract.ContractSignPresenter Handler = handler;
        java.lang.String tvSignItem = null;
        com.welbera.mobile.cheryfs2.binding.ContractDetailBinding2.ContractClickListenerB AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView = null;
        java.lang.String tvKpfTicket = null;
        com.welbera.mobile.cheryfs2.binding.ContractDetailBinding2.ContractClickListenerE AndroidViewViewOnClickListenerHandlerOnWitnessClickAndroidViewView = null;
        java.lang.String tvOpenTicketDate = null;
        java.lang.String etOwner = null;
        com.welbera.mobile.cheryfs2.binding.ContractDetailBinding2.ContractClickListenerA AndroidViewViewOnClickListenerHandlerOnCancelClickAndroidViewView = null;
        com.welbera.mobile.cheryfs2.binding.ContractDetailBinding2.ContractClickListenerD AndroidViewViewOnClickListenerHandlerOnModelClickAndroidViewView = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo ContractInfo = contractInfo;
        com.welbera.mobile.cheryfs2.binding.ContractDetailBinding2.ContractClickListenerC AndroidViewViewOnClickListenerHandlerOnDateClickAndroidViewView = null;
        java.lang.String tvWitness = null;
        java.lang.String etModel = null;

        // Example: flags 0x1 after setPresenter give 0x1 & 0x5 = 1, so listeners are rebuilt,
        // while 0x1 & 0x6 = 0 skips the text block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter all five listener locals stay null and the views below get
                // null listeners.
                if (Handler != null) {
                    // read handler::onNextClick
                    if (contractClickListenerB == null){
                        // Each stub is allocated only the first time it is needed; later passes
                        // just call setHandler on the same instance.
                        contractClickListenerB = new ContractDetailBinding2.ContractClickListenerB();
                    }
                    // setHandler returns the stub itself here, because this branch runs only for a
                    // non-null presenter.
                    AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView = contractClickListenerB.setHandler(Handler);
                    // read handler::onWitnessClick
                    if (contractClickListenerE == null){
                        contractClickListenerE = new ContractDetailBinding2.ContractClickListenerE();
                    }
                    AndroidViewViewOnClickListenerHandlerOnWitnessClickAndroidViewView = contractClickListenerE.setHandler(Handler);
                    // read handler::onCancelClick
                    if (contractClickListenerA == null){
                        contractClickListenerA = new ContractDetailBinding2.ContractClickListenerA();
                    }
                    AndroidViewViewOnClickListenerHandlerOnCancelClickAndroidViewView = contractClickListenerA.setHandler(Handler);
                    // read handler::onModelClick
                    if (contractClickListenerD == null){
                        contractClickListenerD = new ContractDetailBinding2.ContractClickListenerD();
                    }
                    AndroidViewViewOnClickListenerHandlerOnModelClickAndroidViewView = contractClickListenerD.setHandler(Handler);
                    // read handler::onDateClick
                    if (contractClickListenerC == null){
                        contractClickListenerC = new ContractDetailBinding2.ContractClickListenerC();
                    }
                    AndroidViewViewOnClickListenerHandlerOnDateClickAndroidViewView = contractClickListenerC.setHandler(Handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null contract leaves all six strings null; they are still passed to the text
                // setters.
                if (ContractInfo != null) {
                    // read contractInfo.openTicketDate
                    tvOpenTicketDate = ContractInfo.getOpenTicketDate();
                    // read contractInfo.kpfName
                    tvKpfTicket = ContractInfo.getKpfName();
                    // read contractInfo.payeeName
                    etOwner = ContractInfo.getPayeeName();
                    // read contractInfo.model
                    etModel = ContractInfo.getModel();
                    // read contractInfo.transObject
                    tvSignItem = ContractInfo.getTransObject();
                    // read contractInfo.witnessName
                    tvWitness = ContractInfo.getWitnessName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Each view gets the stub for its action: the cancel icon calls onCancelClick, model
            // select onModelClick, next text onNextClick, the date text onDateClick and the
            // witness text onWitnessClick.
            this.cancelIcon.setOnClickListener(AndroidViewViewOnClickListenerHandlerOnCancelClickAndroidViewView);
            this.tvModelSelect.setOnClickListener(AndroidViewViewOnClickListenerHandlerOnModelClickAndroidViewView);
            this.nextText.setOnClickListener(AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView);
            this.tvOpenTicketDate.setOnClickListener(AndroidViewViewOnClickListenerHandlerOnDateClickAndroidViewView);
            this.tvWitness.setOnClickListener(AndroidViewViewOnClickListenerHandlerOnWitnessClickAndroidViewView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvModelSelect, tvOpenTicketDate and tvWitness both show contract text and carry
            // click listeners, so both blocks write to them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelSelect, etModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transObjectText, tvSignItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenTicketDate, tvOpenTicketDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeNameText, etOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kpfNameText, tvKpfTicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWitness, tvWitness);
        }
    }
    // Listener Stub Implementations
    public static class ContractClickListenerC implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value;
        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener; the stub keeps the presenter it was last given.
         */
        public ContractClickListenerC setHandler(com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onDateClick on whatever presenter setHandler last
            // stored.
            this.value.onDateClick(arg0); 
        }
    
    }
    public static class ContractClickListenerD implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value;
        public ContractClickListenerD setHandler(com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onModelClick.
            this.value.onModelClick(arg0); 
        }
    
    }
    public static class ContractClickListenerA implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value;
        public ContractClickListenerA setHandler(com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onCancelClick.
            this.value.onCancelClick(arg0); 
        }
    
    }
    public static class ContractClickListenerE implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value;
        public ContractClickListenerE setHandler(com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onWitnessClick.
            this.value.onWitnessClick(arg0); 
        }
    
    }
    public static class ContractClickListenerB implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value;
        public ContractClickListenerB setHandler(com.welbera.mobile.cheryfs2.contract.ContractSignPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onNextClick.
            this.value.onNextClick(arg0); 
        }
    
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setPresenter and id 13 to setContractInfo, the same ids each setter
        // notifies; any other id returns false.
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.contract.ContractSignPresenter) variable);
        }
        else if (13 == variableId) {
            setContractInfo((com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means nothing is observed, so field changes never trigger work.
        return false;
    }
}
