/*
 * Maps a fifteen-slot contract detail layout into ContractDetailBaseBinding. It fills nine text
 * views from a ContractInfo and wires three of them to ContractApprovalPresenter click handlers.
 * setContractHandler and setContractInfo, or setVariable with ids 2 and 13, store a value, raise
 * bit 0x1 or 0x2, and request a rebind. executeBindings clears the bits under the lock and tests
 * masks 0x5 and 0x6: a new presenter only rewires the listeners, and a new model only rewrites the
 * texts. invalidateAll's bit 0x4 sets off both parts. The three listener objects are created
 * lazily and reused, with only their handler replaced.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractApprovalPresenter;

public class ContractDetailBinding4 extends ContractDetailBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Only slots 11 to 14 are found by id. Slots 0 to 10 are the root and the ten views whose
        // tags the constructor clears and whose text or listener this class sets. etAdvice, in
        // slot 14, is never written here.
        viewIds.put(R.id.toolbar, 11);
        viewIds.put(R.id.iv_back, 12);
        viewIds.put(R.id.myDivider, 13);
        viewIds.put(R.id.et_advice, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are private to this class and not exposed through the base; only executeBindings
     * writes their text.
     */
    @NonNull
    private final android.widget.TextView tvKpfName;
    @NonNull
    private final android.widget.TextView tvApplyInstallProvince;
    @NonNull
    private final android.widget.TextView tvGpsSupplier;
    @NonNull
    private final android.widget.TextView tvVin;
    @NonNull
    private final android.widget.TextView tvCarEngineNo;
    @NonNull
    private final android.widget.TextView tvTicketName;
    // listeners
    private GpsClickListener gpsListener;
    /**
     * Each listener stays null until the first pass that has a presenter, then is reused.
     */
    private InstallClickListener installListener;
    private ApplyClickListener applyListener;

    public ContractDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fifteen slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    private ContractDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters come from slots 14, 5, 12, 13, 11, 4, 6 and 1 in that order. So etAdvice
        // is slot 14, etDetailAddress is 5, tvGpsInstallProvince is 4, tvInstallTime is 6 and
        // tvAction is 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
        );
        // This goes through the base field, which the super call has already assigned.
        this.etDetailAddress.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKpfName = (android.widget.TextView) bindings[10];
        this.tvKpfName.setTag(null);
        this.tvApplyInstallProvince = (android.widget.TextView) bindings[2];
        this.tvApplyInstallProvince.setTag(null);
        this.tvGpsSupplier = (android.widget.TextView) bindings[3];
        this.tvGpsSupplier.setTag(null);
        this.tvVin = (android.widget.TextView) bindings[7];
        this.tvVin.setTag(null);
        this.tvCarEngineNo = (android.widget.TextView) bindings[8];
        this.tvCarEngineNo.setTag(null);
        this.tvTicketName = (android.widget.TextView) bindings[9];
        this.tvTicketName.setTag(null);
        this.tvGpsInstallProvince.setTag(null);
        this.tvInstallTime.setTag(null);
        this.tvAction.setTag(null);
        // Registers the binding on the root, then invalidates so the first pass fills every text
        // and sets every listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It falls in both 0x5 and 0x6, so a full pass rebuilds
                // the listeners and all texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContractHandler(@Nullable com.welbera.mobile.cheryfs2.presenter.funding.ContractApprovalPresenter ContractHandler) {
        this.mContractHandler = ContractHandler;
        synchronized(this) {
            // Bit 0x1 marks the presenter; 2 below is the id setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContractInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo ContractInfo) {
        this.mContractInfo = ContractInfo;
        synchronized(this) {
            // Bit 0x2 marks the model; 13 below is the id setVariable routes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter called during
            // this pass schedules a new one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.funding.ContractApprovalPresenter contractHandler = mContractHandler;
        com.welbera.mobile.cheryfs2.binding.ContractDetailBinding4.InstallClickListener contractHandlerOnSecondaryClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.binding.ContractDetailBinding4.ApplyClickListener contractHandlerOnSubmitClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo contractInfo = mContractInfo;
        com.welbera.mobile.cheryfs2.binding.ContractDetailBinding4.GpsClickListener contractHandlerOnTertiaryClickAndroidViewViewOnClickListener = null;
        java.lang.String contractInfoApplyInstallProvince = null;
        java.lang.String contractInfoDetailAddress = null;
        java.lang.String contractInfoKpfName = null;
        java.lang.String contractInfoGpsInstallProvince = null;
        java.lang.String contractInfoVin = null;
        java.lang.String contractInfoCarEngineNo = null;
        java.lang.String contractInfoInstallTime = null;
        java.lang.String contractInfoGpsSupplier = null;
        java.lang.String contractInfoTicketName = null;

        // 0x5 covers the presenter bit and the invalidate bit. Example: after only
        // setContractInfo, dirtyFlags is 0x2, and 0x2 & 0x5 = 0, so the listeners are left as they
        // are and only the 0x6 blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            // read contractHandler

            if ((contractHandler != null)) {
                // read contractHandler::onSecondaryClick(installListenerSetHandler)


                if (installListener == null) {
                    installListener = new InstallClickListener();
                }
                // This listener later goes on tvGpsInstallProvince and calls onSecondaryClick.
                contractHandlerOnSecondaryClickAndroidViewViewOnClickListener = installListener.setHandler(contractHandler);


                // read contractHandler::onSubmitClick(applyListenerSetHandler)


                if (applyListener == null) {
                    applyListener = new ApplyClickListener();
                }
                // This listener later goes on tvAction and calls onSubmitClick.
                contractHandlerOnSubmitClickAndroidViewViewOnClickListener = applyListener.setHandler(contractHandler);


                // read contractHandler::onTertiaryClick(gpsListenerSetHandler)


                if (gpsListener == null) {
                    gpsListener = new GpsClickListener();
                }
                // This listener later goes on tvInstallTime and calls onTertiaryClick.
                contractHandlerOnTertiaryClickAndroidViewViewOnClickListener = gpsListener.setHandler(contractHandler);
            }
        }
        // 0x6 covers the model bit and the invalidate bit. When contractInfo is null, all nine
        // strings stay null, so the block below clears every bound text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read contractInfo
            if (contractInfo != null) {
                // read contractInfo.applyInstallProvince
                contractInfoApplyInstallProvince = contractInfo.getApplyInstallProvince();
                // read contractInfo.detailAddress
                contractInfoDetailAddress = contractInfo.getDetailAddress();
                // read contractInfo.kpfName
                contractInfoKpfName = contractInfo.getKpfName();
                // read contractInfo.gpsInstallProvince
                contractInfoGpsInstallProvince = contractInfo.getGpsInstallProvince();
                // read contractInfo.vin
                contractInfoVin = contractInfo.getVin();
                // read contractInfo.carEngineNo
                contractInfoCarEngineNo = contractInfo.getCarEngineNo();
                // read contractInfo.installTime
                contractInfoInstallTime = contractInfo.getInstallTime();
                // read contractInfo.gpsSupplier
                contractInfoGpsSupplier = contractInfo.getGpsSupplier();
                // read contractInfo.ticketName
                contractInfoTicketName = contractInfo.getTicketName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already matches. Rebinding
            // the same address leaves the EditText untouched, but a different value replaces
            // whatever the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, contractInfoDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpfName, contractInfoKpfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyInstallProvince, contractInfoApplyInstallProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsSupplier, contractInfoGpsSupplier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, contractInfoVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarEngineNo, contractInfoCarEngineNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketName, contractInfoTicketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsInstallProvince, contractInfoGpsInstallProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallTime, contractInfoInstallTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Null locals remove the listeners when the presenter is null.
            this.tvGpsInstallProvince.setOnClickListener(contractHandlerOnSecondaryClickAndroidViewViewOnClickListener);
            this.tvInstallTime.setOnClickListener(contractHandlerOnTertiaryClickAndroidViewViewOnClickListener);
            this.tvAction.setOnClickListener(contractHandlerOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ApplyClickListener implements android.view.View.OnClickListener{
        private ContractApprovalPresenter handler;

        public ApplyClickListener setHandler(ContractApprovalPresenter handler) {
            this.handler = handler;
            // Returns null for a null handler, so the caller can clear the view's listener in one
            // step.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The handler is non-null whenever this listener is attached, since it is attached
            // only after setHandler with a non-null presenter.
            handler.onSubmitClick(arg0);
        }
    }
    public static class GpsClickListener implements android.view.View.OnClickListener{
        private ContractApprovalPresenter handler;

        public GpsClickListener setHandler(ContractApprovalPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onTertiaryClick; attached to tvInstallTime.
            handler.onTertiaryClick(arg0);
        }
    }
    public static class InstallClickListener implements android.view.View.OnClickListener{
        private ContractApprovalPresenter handler;

        public InstallClickListener setHandler(ContractApprovalPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSecondaryClick; attached to tvGpsInstallProvince.
            handler.onSecondaryClick(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 13 match those passed to notifyPropertyChanged in the two setters. Other ids
        // return false, and a value of the wrong class throws ClassCastException.
        if (2 == variableId) {
            setContractHandler((com.welbera.mobile.cheryfs2.presenter.funding.ContractApprovalPresenter) variable);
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
        // Always false, because zero local fields were registered, so nothing is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
