/*
 * Binds a layout to a FundImageTypeHandler and a ContractInfo. The handler's four click methods
 * are wired to the submit button and three text views, and the contract's model, open ticket date
 * and witness name are shown in those same text views. Each setter records which variable changed
 * as a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object lock and updates only the views that depend on what changed. Bit 0x1 stands for
 * the handler, 0x2 for the info and 0x4 for a full invalidation.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.FundImageTypeHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;

public class ActivityFundImageTypeBindingImpl extends ActivityFundImageTypeBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 11 of the bindings array. Slots 0 to 4 are not listed here;
        // mapBindings finds them through their layout tags, and the constructor clears those tags
        // once the views are captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.myDivider, 7);
        sViewsWithIds.put(R.id.ll_ticket_date, 8);
        sViewsWithIds.put(R.id.ly_witness, 9);
        sViewsWithIds.put(R.id.rv_datum_type, 10);
        sViewsWithIds.put(R.id.tv_agreement_sign_photo, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnNextClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first bind and then reused, with only its handler reference
     * swapped on later binds.
     */
    private OnClickListenerImpl1 mHandlerOnWitnessSelectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnModelSelectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnTicketDateClickAndroidViewViewOnClickListener;

    public ActivityFundImageTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 must match the highest index used, 11, plus one; otherwise the casts
        // in the private constructor would read out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The cast indexes must match the slots filled by mapBindings. For example, the Toolbar is
     * cast from bindings[5] because R.id.toolbar is mapped to 5 above.
     */
    private ActivityFundImageTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings relied on, so the views keep no binding markers after
        // construction.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModelSelect.setTag(null);
        this.tvTicketDate.setTag(null);
        this.tvWitness.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every listener
        // and text, even before any variable has been set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, because 0x4 already satisfies both the 0x5 and 0x6
     * masks in executeBindings. This also overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because setters and executeBindings change mDirtyFlags under the same
        // monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 goes to the handler and 12 to the info. Any other id returns
     * false and leaves state unchanged. A value of the wrong type throws ClassCastException from
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((FundImageTypeHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((ContractInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FundImageTypeHandler Handler) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // sees the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ContractInfo Info) {
        // A null info is accepted; it leads the next bind to pass null text to all three text
        // views.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset inside the lock. A setter call that arrives
            // during this pass then marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoOpenTicketDate = null;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        java.lang.String infoModel = null;
        com.welbera.mobile.cheryfs2.handler.funding.FundImageTypeHandler handler = mHandler;
        com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo info = mInfo;
        android.view.View.OnClickListener handlerOnWitnessSelectClickAndroidViewViewOnClickListener = null;
        java.lang.String infoWitnessName = null;
        android.view.View.OnClickListener handlerOnModelSelectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnTicketDateClickAndroidViewViewOnClickListener = null;

        // The 0x5 mask matches a handler change (0x1) or a full invalidation (0x4). For example,
        // flags 0x2 alone give 0x2 & 0x5 = 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler the four listener locals stay null, which later removes the
                // click listeners from the views.
                if (handler != null) {
                    // read handler::onNextClick
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onWitnessSelectClick
                    handlerOnWitnessSelectClickAndroidViewViewOnClickListener = (((mHandlerOnWitnessSelectClickAndroidViewViewOnClickListener == null) ? (mHandlerOnWitnessSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnWitnessSelectClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onModelSelectClick
                    handlerOnModelSelectClickAndroidViewViewOnClickListener = (((mHandlerOnModelSelectClickAndroidViewViewOnClickListener == null) ? (mHandlerOnModelSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnModelSelectClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onTicketDateClick
                    handlerOnTicketDateClickAndroidViewViewOnClickListener = (((mHandlerOnTicketDateClickAndroidViewViewOnClickListener == null) ? (mHandlerOnTicketDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnTicketDateClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // The 0x6 mask matches an info change (0x2) or a full invalidation (0x4). For example,
        // flags 0x1 give 0x1 & 0x6 = 0, so the text is not re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.openTicketDate
                    infoOpenTicketDate = info.getOpenTicketDate();
                    // read info.model
                    infoModel = info.getModel();
                    // read info.witnessName
                    infoWitnessName = info.getWitnessName();
                }
        }
        // The same mask is checked a second time so that all reads finish before any view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSubmit.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
            this.tvModelSelect.setOnClickListener(handlerOnModelSelectClickAndroidViewViewOnClickListener);
            this.tvTicketDate.setOnClickListener(handlerOnTicketDateClickAndroidViewViewOnClickListener);
            this.tvWitness.setOnClickListener(handlerOnWitnessSelectClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null string from a null info is passed through as-is, which clears the text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelSelect, infoModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketDate, infoOpenTicketDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWitness, infoWitnessName);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FundImageTypeHandler value;
        /**
         * Returns null for a null handler, so setOnClickListener receives null and the view loses
         * its listener instead of keeping a stale one.
         */
        public OnClickListenerImpl setValue(FundImageTypeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The instrumentation enter and exit calls bracket the handler call, so the handler's
            // work is recorded as part of this click event.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
           this.value.onNextClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern as the first listener, but it routes clicks on the witness view to
     * onWitnessSelectClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FundImageTypeHandler value;
        public OnClickListenerImpl1 setValue(FundImageTypeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
           this.value.onWitnessSelectClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Routes clicks on the model view to onModelSelectClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FundImageTypeHandler value;
        public OnClickListenerImpl2 setValue(FundImageTypeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
           this.value.onModelSelectClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Routes clicks on the ticket date view to onTicketDateClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FundImageTypeHandler value;
        public OnClickListenerImpl3 setValue(FundImageTypeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
           this.value.onTicketDateClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
