/*
 * Links the activity_express_info views to an ExpressInfoHandler and a MailInfo through a
 * dirty-flag scheme. setHandler and setInfo store the value, set bit 0x1 or 0x2, notify the
 * property id and request a rebind. executeBindings later takes and clears the flags, installs
 * click listeners when the handler bit or the full-refresh bit 0x4 is set, and copies MailInfo
 * text into the views when the info bit or 0x4 is set. Five small listener classes each forward
 * one view's click to a single handler method between NBSActionInstrumentation enter and exit
 * calls, and they are cached and re-pointed rather than recreated on each pass.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityExpressInfoBindingImpl extends ActivityExpressInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is nothing to describe here.
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: toolbar goes to slot 8 and
        // iv_back to slot 9, after slots 0 to 7, which the constructor reads for the root layout
        // and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl mHandlerOnTrackingDateClickAndroidViewViewOnClickListener;
    /**
     * There is one cached listener per clickable view, created on the first pass that has a
     * non-null handler and reused afterwards; only setValue changes which handler it forwards to.
     */
    private com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl1 mHandlerOnNextClickAndroidViewViewOnClickListener;
    private com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl2 mHandlerOnScanClickAndroidViewViewOnClickListener;
    private com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl3 mHandlerOnTrackingCompanyClickAndroidViewViewOnClickListener;
    private com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl4 mHandlerOnCreditExecutiveClickAndroidViewViewOnClickListener;

    public ActivityExpressInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 slots, one for each index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: 4 is the scan button, 7 submit, 2 phone, 3 tracking number, 9 back, 8
     * toolbar, 1 credit executive, 5 company, 6 date, and 0 the root LinearLayout.
     */
    private ActivityExpressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings relied on to find each bound view.
        this.btnScanning.setTag(null);
        this.btnSubmit.setTag(null);
        this.etContactPhone.setTag(null);
        this.etTrackingNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreditExecutive.setTag(null);
        this.tvTrackingCompany.setTag(null);
        this.tvTrackingDate.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes listeners and text even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 and the 0x6 tests in
                // executeBindings, so it stands for a full refresh, and it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setHandler and id 12 to setInfo; any other id changes nothing and returns
        // false, which tells the caller this binding has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR keeps an earlier pending info change. The lock pairs with the one in
            // executeBindings, so a bit set while bindings run is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 2, that setVariable accepts for the handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // With only 0x2 set, the next pass rewrites the five texts and leaves the click
            // listeners alone, since 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observable field is registered
        // and no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock; a setter that runs during the rest of this
        // method sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTrackingNo = null;
        android.view.View.OnClickListener handlerOnTrackingDateClickAndroidViewViewOnClickListener = null;
        java.lang.String infoCreditExecutive = null;
        java.lang.String infoTrackingDate = null;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        java.lang.String infoTrackingCompany = null;
        android.view.View.OnClickListener handlerOnScanClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnTrackingCompanyClickAndroidViewViewOnClickListener = null;
        // Reads both variables once, so the whole pass works on one consistent pair even if a
        // setter replaces them meanwhile.
        com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler handler = mHandler;
        com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo info = mInfo;
        java.lang.String infoPhone = null;
        android.view.View.OnClickListener handlerOnCreditExecutiveClickAndroidViewViewOnClickListener = null;

        // 0x5 covers the handler bit and the full-refresh bit. For example, after the constructor
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so listeners are built if a handler is already
        // set.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null handler every listener local stays null, and the later block clears the
            // clicks on all five views.
            if (handler != null) {
                // read handler::onTrackingDateClick
                handlerOnTrackingDateClickAndroidViewViewOnClickListener = (((mHandlerOnTrackingDateClickAndroidViewViewOnClickListener == null) ? (mHandlerOnTrackingDateClickAndroidViewViewOnClickListener = new com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl()) : mHandlerOnTrackingDateClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onNextClick
                handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl1()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onScanClick
                handlerOnScanClickAndroidViewViewOnClickListener = (((mHandlerOnScanClickAndroidViewViewOnClickListener == null) ? (mHandlerOnScanClickAndroidViewViewOnClickListener = new com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl2()) : mHandlerOnScanClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onTrackingCompanyClick
                handlerOnTrackingCompanyClickAndroidViewViewOnClickListener = (((mHandlerOnTrackingCompanyClickAndroidViewViewOnClickListener == null) ? (mHandlerOnTrackingCompanyClickAndroidViewViewOnClickListener = new com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl3()) : mHandlerOnTrackingCompanyClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onCreditExecutiveClick
                handlerOnCreditExecutiveClickAndroidViewViewOnClickListener = (((mHandlerOnCreditExecutiveClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCreditExecutiveClickAndroidViewViewOnClickListener = new com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl.OnClickListenerImpl4()) : mHandlerOnCreditExecutiveClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // 0x6 covers the info bit and full refresh. With a null info, all five text locals stay
        // null and the views are given null text.
        if ((dirtyFlags & 0x6L) != 0) {

            if (info != null) {
                // read info.trackingNo
                infoTrackingNo = info.getTrackingNo();
                // read info.creditExecutive
                infoCreditExecutive = info.getCreditExecutive();
                // read info.trackingDate
                infoTrackingDate = info.getTrackingDate();
                // read info.trackingCompany
                infoTrackingCompany = info.getTrackingCompany();
                // read info.phone
                infoPhone = info.getPhone();
            }
        }
        // Views are written only after both read blocks finish, so a pass that handles both
        // handler and info reads everything before changing any view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnScanning.setOnClickListener(handlerOnScanClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
            this.tvCreditExecutive.setOnClickListener(handlerOnCreditExecutiveClickAndroidViewViewOnClickListener);
            this.tvTrackingCompany.setOnClickListener(handlerOnTrackingCompanyClickAndroidViewViewOnClickListener);
            this.tvTrackingDate.setOnClickListener(handlerOnTrackingDateClickAndroidViewViewOnClickListener);
        }
        // Overwrites whatever the user typed into etContactPhone and etTrackingNo whenever info
        // changes or a full refresh runs.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContactPhone, infoPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTrackingNo, infoTrackingNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditExecutive, infoCreditExecutive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackingCompany, infoTrackingCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackingDate, infoTrackingDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that each click is forwarded to; it is replaced on every pass through
         * setValue.
         */
        private com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value;
        /**
         * Returns null for a null handler, so the view receives no listener instead of one
         * pointing at nothing; otherwise it returns this, letting the cached instance be reused.
         */
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The enter and exit calls bracket the handler call; if onTrackingDateClick throws,
            // the exit call is not reached.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            this.value.onTrackingDateClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            // A click on the submit button goes to onNextClick.
            this.value.onNextClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value;
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            // A click on the scan button goes to onScanClick.
            this.value.onScanClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value;
        public OnClickListenerImpl3 setValue(com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            // A click on the tracking company text goes to onTrackingCompanyClick.
            this.value.onTrackingCompanyClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value;
        public OnClickListenerImpl4 setValue(com.welbera.mobile.cheryfs2.handler.datum.ExpressInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            // A click on the credit executive text goes to onCreditExecutiveClick.
            this.value.onCreditExecutiveClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
