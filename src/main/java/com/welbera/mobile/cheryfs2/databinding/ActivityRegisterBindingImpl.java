/*
 * Concrete binding for the registration layout that copies nine text fields of the request object
 * into the edit texts and wires four clickable views to the click handler. Setting either variable
 * records a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits under the lock and refreshes only the group of views whose bit, or the full-refresh bit
 * from invalidateAll, is set. Each click listener is a small holder created once, kept in a field,
 * pointed at the current handler on every rebind, and forwarding the click to the matching handler
 * method between two instrumentation calls.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.account.RegisterHandler;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings for this.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 14 to 17, after slots 0 to 13
        // used by the bound views read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.myDivider, 16);
        sViewsWithIds.put(R.id.tv_location, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnCameraClickAndroidViewViewOnClickListener;
    /**
     * Holders are created lazily in executeBindings and then reused, so a new handler only
     * replaces the value inside each holder rather than allocating a new listener.
     */
    private OnClickListenerImpl1 mHandlerOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnGetSmscodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnSelectLocationClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 13 for the tagged views and 14 to 17
        // for the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type the base constructor expects; a view of another type
     * fails here with ClassCastException.
     */
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[16]
            , (android.support.v7.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags that were used to locate these views, so after mapping they
        // carry no tag.
        this.btnNext.setTag(null);
        this.etAddress.setTag(null);
        this.etDealerCode.setTag(null);
        this.etDealerName.setTag(null);
        this.etIdcard.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdAgain.setTag(null);
        this.etSmscode.setTag(null);
        this.ivCamera.setTag(null);
        this.llLocation.setTag(null);
        // Slot 0 is the root RelativeLayout; it has no public field and is kept only here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetSmscode.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings pass writes both the texts and
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone already matches both masks used in
                // executeBindings, 0x5 and 0x6, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means the views do not yet reflect
            // the current variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 13 to setReq and id 2 to setHandler; any other id is ignored and reported as
        // false. A value of the wrong class throws ClassCastException at the cast.
        if (13 == variableId) {
            setReq((com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean.ReqRegister) variable);
        }
        else if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.account.RegisterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReq(@Nullable com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean.ReqRegister Req) {
        this.mReq = Req;
        synchronized(this) {
            // Bit 0x1 marks the request; executeBindings refreshes the texts when the flags meet
            // mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks under id 13, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.account.RegisterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler and is matched only by mask 0x6, so a new handler rewires
            // the listeners without rewriting any text.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 2, the id setVariable maps to setHandler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count passed up is 0, so this always
     * reports that nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // leaves a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reqPwdAgain = null;
        android.view.View.OnClickListener handlerOnCameraClickAndroidViewViewOnClickListener = null;
        java.lang.String reqIdCard = null;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnGetSmscodeClickAndroidViewViewOnClickListener = null;
        // The variables are read once into locals, so the whole pass works from the same request
        // and handler.
        com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean.ReqRegister req = mReq;
        com.welbera.mobile.cheryfs2.handler.account.RegisterHandler handler = mHandler;
        java.lang.String reqPwd = null;
        java.lang.String reqUserName = null;
        java.lang.String reqSmsCode = null;
        java.lang.String reqLoginName = null;
        java.lang.String reqDealerCode = null;
        java.lang.String reqDealerName = null;
        java.lang.String reqDetailAddress = null;
        android.view.View.OnClickListener handlerOnSelectLocationClickAndroidViewViewOnClickListener = null;

        // Example: after only setReq, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero so this block and
        // the text block run, while 0x1 & 0x6 is zero so the listener blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null request every string stays null, and the edit texts are then given
                // null text below.
                if (req != null) {
                    // read req.pwdAgain
                    reqPwdAgain = req.pwdAgain;
                    // read req.idCard
                    reqIdCard = req.idCard;
                    // read req.pwd
                    reqPwd = req.pwd;
                    // read req.userName
                    reqUserName = req.userName;
                    // read req.smsCode
                    reqSmsCode = req.smsCode;
                    // read req.loginName
                    reqLoginName = req.loginName;
                    // read req.dealerCode
                    reqDealerCode = req.dealerCode;
                    // read req.dealerName
                    reqDealerName = req.dealerName;
                    // read req.detailAddress
                    reqDetailAddress = req.detailAddress;
                }
        }
        // Mask 0x6 combines the handler bit 0x2 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler all four listeners stay null, so the views below receive
                // null listeners.
                if (handler != null) {
                    // read (handler)::onCameraClick(null)
                    handlerOnCameraClickAndroidViewViewOnClickListener = (((mHandlerOnCameraClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCameraClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCameraClickAndroidViewViewOnClickListener).setValue(handler));
                    // read (handler)::onNextClick(null)
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(handler));
                    // read (handler)::onGetSmscodeClick(null)
                    handlerOnGetSmscodeClickAndroidViewViewOnClickListener = (((mHandlerOnGetSmscodeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnGetSmscodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnGetSmscodeClickAndroidViewViewOnClickListener).setValue(handler));
                    // read (handler)::onSelectLocationClick(null)
                    handlerOnSelectLocationClickAndroidViewViewOnClickListener = (((mHandlerOnSelectLocationClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSelectLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnSelectLocationClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Each view receives its holder, already pointed at the current handler, or null when
        // there is no handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
            this.ivCamera.setOnClickListener(handlerOnCameraClickAndroidViewViewOnClickListener);
            this.llLocation.setOnClickListener(handlerOnSelectLocationClickAndroidViewViewOnClickListener);
            this.tvGetSmscode.setOnClickListener(handlerOnGetSmscodeClickAndroidViewViewOnClickListener);
        }
        // The phone field shows loginName and the name field shows userName; each other field
        // shows the request field matching its view name.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, reqDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealerCode, reqDealerCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealerName, reqDealerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdcard, reqIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, reqUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, reqLoginName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, reqPwd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdAgain, reqPwdAgain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSmscode, reqSmsCode);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler the click is forwarded to; replaced through setValue on each rebind that touches
         * the listeners.
         */
        private RegisterHandler value;
        public OnClickListenerImpl setValue(RegisterHandler value) {
            this.value = value;
            // Returns this so executeBindings can use the result directly as the listener, or null
            // for a null handler so no listener would be installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Enter and exit instrumentation calls bracket the call into the handler.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // value is non-null whenever this holder is installed, because executeBindings only
            // hands a holder to a view after setValue with a non-null handler.
            this.value.onCameraClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same holder pattern as above, forwarding clicks on btnNext to onNextClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterHandler value;
        public OnClickListenerImpl1 setValue(RegisterHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onNextClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same holder pattern, forwarding clicks on tvGetSmscode to onGetSmscodeClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterHandler value;
        public OnClickListenerImpl2 setValue(RegisterHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onGetSmscodeClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same holder pattern, forwarding clicks on llLocation to onSelectLocationClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RegisterHandler value;
        public OnClickListenerImpl3 setValue(RegisterHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onSelectLocationClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
