/*
 * Binds four variables to the views of an apply-detail screen: a Requisition, an
 * ApplyDetailHandler, an IdCardInfo and a LoanInfo. The constructor maps the layout's views into
 * fields and marks everything dirty. Each setter stores its variable, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the object's lock,
 * reads getters only from variables whose bit or the invalidate-all bit is set, and writes text
 * and click listeners to the matching views. The four nested listener classes wrap the handler so
 * that each click reaches one handler method.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

/**
 * Holds the views that carry expressions (mboundView0 to mboundView11) and the cached click
 * listeners; views reached only by id are handed to the superclass constructor instead.
 */
public class ActivityApplyDetailBindingImpl extends ActivityApplyDetailBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 12 to 20 are id-only views,
        // while slots 0 to 11 are the views the constructor binds expressions to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.myDivider, 14);
        sViewsWithIds.put(R.id.tv_idcard, 15);
        sViewsWithIds.put(R.id.ll_loan_info, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.ll_input, 18);
        sViewsWithIds.put(R.id.ll_gamma_data, 19);
        sViewsWithIds.put(R.id.ll_image_data, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mHandlerOnGammaRearchAndroidViewViewOnClickListener;
    /**
     * Each listener is created lazily on the first pass that has a handler and is reused
     * afterwards; only its handler reference is swapped.
     */
    private OnClickListenerImpl1 mHandlerOnStartInputAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnImageTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnPcInputAndroidViewViewOnClickListener;
    // dirty flag bits: 0x1 requisition, 0x2 handler, 0x4 info, 0x8 loanInfo, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityApplyDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 to 20, matching the highest index 20 used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityApplyDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched; slots 8 and
        // 9 are buttons and slots 12 to 20 are the id-only views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is cleared once the view has been mapped into bindings; the root
        // gets its own tag from setRootTag below.
        this.btnPcInput.setTag(null);
        this.btnStartInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces the first pass to refresh every view even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing. Every mask in executeBindings (0x11, 0x12,
     * 0x14, 0x18) includes 0x10, so the next pass rereads all four variables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones start value -1 that holds before the
     * constructor runs invalidateAll; this binding has no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id. Ids other than 4, 2, 12 and 8 return false, and a
     * value of the wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setRequisition((com.welbera.mobile.cheryfs2.model.http.pojo.Requisition) variable);
        }
        else if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo) variable);
        }
        else if (8 == variableId) {
            setLoanInfo((com.welbera.mobile.cheryfs2.model.http.pojo.LoanInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1 under the lock, so a pass that sees the bit reads
     * this value or a later one. notifyPropertyChanged uses id 4, the same id setVariable
     * dispatches on.
     */
    @Override
    public void setRequisition(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.Requisition Requisition) {
        this.mRequisition = Requisition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Follows the setRequisition pattern with bit 0x2 and id 2; a null handler removes all four
     * click listeners on the next pass.
     */
    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4 and id 12; only mboundView2 depends on it.
     */
    @Override
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8 and id 8; it drives mboundView5 to mboundView7.
     */
    @Override
    public void setLoanInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.LoanInfo LoanInfo) {
        this.mLoanInfo = LoanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so field changes never mark
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter called while this
        // pass runs sets fresh bits that trigger another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same
        // objects; a null variable leaves its strings null, which clears the matching text.
        com.welbera.mobile.cheryfs2.model.http.pojo.Requisition requisition = mRequisition;
        java.lang.String requisitionPhone = null;
        java.lang.String requisitionRId = null;
        java.lang.String requisitionCarPrice = null;
        com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnGammaRearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnStartInputAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnImageTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnPcInputAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo info = mInfo;
        java.lang.String infoName = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.LoanInfo loanInfo = mLoanInfo;
        java.lang.String loanInfoLoanMonth = null;
        java.lang.String loanInfoLoanSum = null;
        java.lang.String loanInfoPrdName = null;

        // Worked example: after setInfo and setLoanInfo the flags are 0x4|0x8 = 0xC. 0xC & 0x11
        // and 0xC & 0x12 are both 0, so the requisition and handler views are skipped. 0xC & 0x14
        // = 0x4 and 0xC & 0x18 = 0x8, so mboundView2 and mboundView5 to mboundView7 are refreshed.
        if ((dirtyFlags & 0x11L) != 0) {



                if (requisition != null) {
                    // read requisition.phone
                    requisitionPhone = requisition.getPhone();
                    // read requisition.rId
                    requisitionRId = requisition.getRId();
                    // read requisition.carPrice
                    requisitionCarPrice = requisition.getCarPrice();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // Each listener is created on first use and afterwards only re-pointed at the
                // current handler; setValue returns the listener itself here because handler is
                // non-null.
                if (handler != null) {
                    // read handler::onGammaRearch(android.view.View)
                    handlerOnGammaRearchAndroidViewViewOnClickListener = (((mHandlerOnGammaRearchAndroidViewViewOnClickListener == null) ? (mHandlerOnGammaRearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnGammaRearchAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onStartInput(android.view.View)
                    handlerOnStartInputAndroidViewViewOnClickListener = (((mHandlerOnStartInputAndroidViewViewOnClickListener == null) ? (mHandlerOnStartInputAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnStartInputAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onImageTypeClick(android.view.View)
                    handlerOnImageTypeClickAndroidViewViewOnClickListener = (((mHandlerOnImageTypeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnImageTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnImageTypeClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onPcInput(android.view.View)
                    handlerOnPcInputAndroidViewViewOnClickListener = (((mHandlerOnPcInputAndroidViewViewOnClickListener == null) ? (mHandlerOnPcInputAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnPcInputAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (loanInfo != null) {
                    // read loanInfo.loanMonth
                    loanInfoLoanMonth = loanInfo.getLoanMonth();
                    // read loanInfo.loanSum
                    loanInfoLoanSum = loanInfo.getLoanSum();
                    // read loanInfo.prdName
                    loanInfoPrdName = loanInfo.getPrdName();
                }
        }
        // All reads above finish before any view is written; with a null handler these calls pass
        // null and remove the click listeners.
        if ((dirtyFlags & 0x12L) != 0) {

            // btnPcInput calls onPcInput, btnStartInput calls onStartInput, mboundView10 calls
            // onGammaRearch and mboundView11 calls onImageTypeClick.
            this.btnPcInput.setOnClickListener(handlerOnPcInputAndroidViewViewOnClickListener);
            this.btnStartInput.setOnClickListener(handlerOnStartInputAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(handlerOnGammaRearchAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(handlerOnImageTypeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // rId goes to mboundView1, phone to mboundView3 and carPrice to mboundView4;
            // mboundView2, between them, is filled from the IdCardInfo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, requisitionRId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, requisitionPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, requisitionCarPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Order matters: mboundView5 shows loanSum, mboundView6 shows loanMonth and
            // mboundView7 shows prdName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loanInfoLoanSum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loanInfoLoanMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loanInfoPrdName);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the handler the click is forwarded to; it is replaced on each binding pass.
         */
        private com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler value;
        /**
         * Returns null for a null handler, so the caller gets no listener at all.
         */
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The instrumentation enter and exit calls bracket the handler call, so the click is
            // recorded around onGammaRearch.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onGammaRearch(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it forwards to onStartInput.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onStartInput(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it forwards to onImageTypeClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler value;
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onImageTypeClick(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it forwards to onPcInput.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler value;
        public OnClickListenerImpl3 setValue(com.welbera.mobile.cheryfs2.handler.apply.ApplyDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onPcInput(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
}
