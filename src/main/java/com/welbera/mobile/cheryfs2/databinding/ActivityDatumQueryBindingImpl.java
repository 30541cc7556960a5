/*
 * Concrete binding for activity_datum_query that writes a DatumBean.ReqMailInfo into seven text
 * views and routes seven click targets to a DatumQueryHandler. The constructor gets an array of
 * the layout's views from mapBindings, passes the typed ones to the superclass, keeps five
 * RelativeLayouts itself, then calls invalidateAll. The setters and invalidateAll record dirty
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * those bits and refreshes only the views tied to them. Each click reaches the handler through a
 * small listener object that is created once and reused across rebinds.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityDatumQueryBindingImpl extends ActivityDatumQueryBinding {

    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 15 to 20 to views that carry no expressions. Slots 0 to 14 are the views whose
     * tags the constructor clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.myDivider, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.space_mail_status, 19);
        sViewsWithIds.put(R.id.space_over_due, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This and the next three layouts are clickable rows. Slot 11 gets the onMailStatusClick
     * listener, 13 gets onOverDueClick, 7 gets onStartDateClick and 9 gets onEndDateClick;
     * mboundView0 only has its tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    private OnClickListenerImpl1 mHandlerOnClearClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnEndDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnMailStatusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnOverDueClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOnQueryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnScanClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerOnStartDateClickAndroidViewViewOnClickListener;

    public ActivityDatumQueryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array, covering indices 0 to 20, and the private constructor
        // reads each of those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDatumQueryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which fits onFieldChange never reporting a change. The casts
        // follow slot order; for example, slot 4 is etCustomerName and slot 3 is etCustomerNo, not
        // the order in which the fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Every view mapped to slots 0 to 14 has its tag cleared here. The views at slots 15 to 20
        // keep their tags.
        this.btnClear.setTag(null);
        this.btnQuery.setTag(null);
        this.btnScanning.setTag(null);
        this.etCustomerName.setTag(null);
        this.etCustomerNo.setTag(null);
        this.etFastFreightNo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvMailStatus.setTag(null);
        this.tvOverDue.setTag(null);
        this.tvStartDate.setTag(null);
        // Tags the root view with this binding before the first rebind is requested.
        setRootTag(root);
        // Forces the first full bind. The field's initial all-ones value is replaced by 0x4 before
        // any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both the 0x5 handler mask and the 0x6
                // info mask, so the next pass refreshes every listener and every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings, which zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean.ReqMailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler Handler) {
        // Sets only bit 0x1. On the next pass 0x1 & 0x5 is nonzero, so the listeners are rebound,
        // while 0x1 & 0x6 is zero, so the texts are left alone.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean.ReqMailInfo Info) {
        // Sets bit 0x2, which matches only the 0x6 mask (0x2 & 0x5 is zero). Only the seven texts
        // are rewritten and the listeners are left as they are.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // new bits and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound field is read once into a local, and this pass uses only those values.
        com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean.ReqMailInfo info = mInfo;
        java.lang.String infoFunStartDate = null;
        java.lang.String infoFunEndDate = null;
        java.lang.String infoOverdueName = null;
        java.lang.String infoCustomerName = null;
        java.lang.String infoCustomerId = null;
        java.lang.String infoMailStatusName = null;
        java.lang.String infoFastFreightNo = null;
        com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnQueryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnMailStatusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnScanClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnEndDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnOverDueClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnStartDateClickAndroidViewViewOnClickListener = null;

        // Runs for the handler bit or a full invalidate (0x1 or 0x4). With a null handler every
        // listener local stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each listener is created on first use and then reused. Because the handler here
                // is non-null, setValue returns the listener itself.
                if (handler != null) {
                    // read handler::onQueryClick
                    handlerOnQueryClickAndroidViewViewOnClickListener = (((mHandlerOnQueryClickAndroidViewViewOnClickListener == null) ? (mHandlerOnQueryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnQueryClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClearClick
                    handlerOnClearClickAndroidViewViewOnClickListener = (((mHandlerOnClearClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClearClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onMailStatusClick
                    handlerOnMailStatusClickAndroidViewViewOnClickListener = (((mHandlerOnMailStatusClickAndroidViewViewOnClickListener == null) ? (mHandlerOnMailStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnMailStatusClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onScanClick
                    handlerOnScanClickAndroidViewViewOnClickListener = (((mHandlerOnScanClickAndroidViewViewOnClickListener == null) ? (mHandlerOnScanClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnScanClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onEndDateClick
                    handlerOnEndDateClickAndroidViewViewOnClickListener = (((mHandlerOnEndDateClickAndroidViewViewOnClickListener == null) ? (mHandlerOnEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnEndDateClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onOverDueClick
                    handlerOnOverDueClickAndroidViewViewOnClickListener = (((mHandlerOnOverDueClickAndroidViewViewOnClickListener == null) ? (mHandlerOnOverDueClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnOverDueClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onStartDateClick
                    handlerOnStartDateClickAndroidViewViewOnClickListener = (((mHandlerOnStartDateClickAndroidViewViewOnClickListener == null) ? (mHandlerOnStartDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerOnStartDateClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Runs for the info bit or a full invalidate (0x2 or 0x4). With a null info every string
        // stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.funStartDate
                    infoFunStartDate = info.funStartDate;
                    // read info.funEndDate
                    infoFunEndDate = info.funEndDate;
                    // read info.overdueName
                    infoOverdueName = info.overdueName;
                    // read info.customerName
                    infoCustomerName = info.customerName;
                    // read info.customerId
                    infoCustomerId = info.customerId;
                    // read info.mailStatusName
                    infoMailStatusName = info.mailStatusName;
                    // read info.fastFreightNo
                    infoFastFreightNo = info.fastFreightNo;
                }
        }
        // Applies all seven listeners together, null ones included, so each view always follows
        // the current handler and a null handler removes them all.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnClear.setOnClickListener(handlerOnClearClickAndroidViewViewOnClickListener);
            this.btnQuery.setOnClickListener(handlerOnQueryClickAndroidViewViewOnClickListener);
            this.btnScanning.setOnClickListener(handlerOnScanClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(handlerOnMailStatusClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(handlerOnOverDueClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(handlerOnStartDateClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlerOnEndDateClickAndroidViewViewOnClickListener);
        }
        // setText leaves a view untouched when its text already equals the new value; otherwise it
        // replaces it. A rebind can therefore overwrite what the user typed into the three
        // EditTexts, and a null value leaves the view blank.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerName, infoCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerNo, infoCustomerId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFastFreightNo, infoFastFreightNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, infoFunEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailStatus, infoMailStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverDue, infoOverdueName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, infoFunStartDate);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this handler, so the listener is installed on a view only while it
         * holds a non-null one.
         */
        private com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value) {
            this.value = value;
            // Returning null for a null handler makes executeBindings pass null to
            // setOnClickListener, which removes the listener instead of installing one with no
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The enter and exit calls bracket the forwarded click for instrumentation; the
            // handler call sits between them.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onQueryClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value;
        /**
         * Same contract as OnClickListenerImpl.setValue. This variant forwards to onClearClick and
         * is installed on btnClear.
         */
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onClearClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value;
        /**
         * Same contract as OnClickListenerImpl.setValue. This variant forwards to
         * onMailStatusClick and is installed on mboundView11.
         */
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onMailStatusClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value;
        /**
         * Same contract as OnClickListenerImpl.setValue. This variant forwards to onScanClick and
         * is installed on btnScanning.
         */
        public OnClickListenerImpl3 setValue(com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onScanClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value;
        /**
         * Same contract as OnClickListenerImpl.setValue. This variant forwards to onEndDateClick
         * and is installed on mboundView9.
         */
        public OnClickListenerImpl4 setValue(com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onEndDateClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value;
        /**
         * Same contract as OnClickListenerImpl.setValue. This variant forwards to onOverDueClick
         * and is installed on mboundView13.
         */
        public OnClickListenerImpl5 setValue(com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onOverDueClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value;
        /**
         * Same contract as OnClickListenerImpl.setValue. This variant forwards to onStartDateClick
         * and is installed on mboundView7.
         */
        public OnClickListenerImpl6 setValue(com.welbera.mobile.cheryfs2.handler.datum.DatumQueryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onStartDateClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
