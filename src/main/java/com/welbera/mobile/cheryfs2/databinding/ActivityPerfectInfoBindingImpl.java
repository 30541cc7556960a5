/*
 * Connects the activity_perfect_info layout to three variables: a ReqPerfect request, a
 * PerfectInfoHandler and a UserInfo. It copies their fields into EditTexts and turns three handler
 * methods into click listeners. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and touches only
 * the views whose source changed. invalidateAll sets a separate bit that every mask in
 * executeBindings includes, so one call refreshes all views.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityPerfectInfoBindingImpl extends ActivityPerfectInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are found by id and given fixed slots 9 to 12
        // of the 13-slot array mapBindings returns; the constructor reads the toolbar, back
        // button, divider and location text from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.myDivider, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnCameraClickAndroidViewViewOnClickListener;
    /**
     * Listener caches: each is created on the first rebind with a non-null handler and reused
     * afterwards, so later rebinds only change the handler it forwards to.
     */
    private OnClickListenerImpl1 mHandlerOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnSelectLocationClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills 13 slots, from which the private constructor takes
     * each view.
     */
    public ActivityPerfectInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the base because no observable field is watched (onFieldChange
     * always returns false), then casts each slot to the widget type the base constructor expects
     * at that position.
     */
    private ActivityPerfectInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the marker tags by which mapBindings located these bound views; the id-found
        // views in slots 9 to 12 are left alone.
        this.btnNext.setTag(null);
        this.etAccount.setTag(null);
        this.etAddress.setTag(null);
        this.etDealerCode.setTag(null);
        this.etIdcard.setTag(null);
        this.etName.setTag(null);
        this.ivCamera.setTag(null);
        this.llLocation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit and schedules the
        // first executeBindings, so every bound view is filled once even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, since each mask in
                // executeBindings (0x9, 0xa, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including the all-ones value from field initialisation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; 13, 2 and 10 are the ids the matching setters pass to
        // notifyPropertyChanged. An unknown id returns false without touching state, while a known
        // id with a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setReq((com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean.ReqPerfect) variable);
        }
        else if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler) variable);
        }
        else if (10 == variableId) {
            setUser((com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReq(@Nullable com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean.ReqPerfect Req) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0x1
        // reads this value. Observers are then notified and a rebind is requested.
        this.mReq = Req;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler Handler) {
        // Bit 0x2 drives only the click-listener block; passing null leaves the three clickable
        // views without listeners after the next rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo User) {
        // Bit 0x4 refreshes only the account and dealer-code fields.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a setter that runs after this
        // point sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean.ReqPerfect req = mReq;
        java.lang.String reqIdCard = null;
        java.lang.String reqUserName = null;
        com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnCameraClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user = mUser;
        java.lang.String userSpCode = null;
        java.lang.String reqDetailAddress = null;
        android.view.View.OnClickListener handlerOnSelectLocationClickAndroidViewViewOnClickListener = null;
        java.lang.String userLoginName = null;

        // Mask 0x9 is req or invalidate-all. Example: if only setUser ran, flags are 0x4 and 0x4 &
        // 0x9 = 0, so name, ID card and address are neither read nor written.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null req leaves all three strings null, which blanks the three fields.
                if (req != null) {
                    // read req.idCard
                    reqIdCard = req.idCard;
                    // read req.userName
                    reqUserName = req.userName;
                    // read req.detailAddress
                    reqDetailAddress = req.detailAddress;
                }
        }
        // Mask 0xa is handler or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler the three locals stay null, so the views lose their
                // listeners below.
                if (handler != null) {
                    // read handler::onCameraClick
                    handlerOnCameraClickAndroidViewViewOnClickListener = (((mHandlerOnCameraClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCameraClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCameraClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onNextClick
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onSelectLocationClick
                    handlerOnSelectLocationClickAndroidViewViewOnClickListener = (((mHandlerOnSelectLocationClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSelectLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnSelectLocationClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0xc is user or invalidate-all; these values come through getters, while req's come
        // from public fields.
        if ((dirtyFlags & 0xcL) != 0) {



                if (user != null) {
                    // read user.spCode
                    userSpCode = user.getSpCode();
                    // read user.loginName
                    userLoginName = user.getLoginName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // All reads finish before any view is written, and the same masks then pick which
            // views change. The next button calls onNextClick, the camera image calls
            // onCameraClick and the location row calls onSelectLocationClick.
            this.btnNext.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
            this.ivCamera.setOnClickListener(handlerOnCameraClickAndroidViewViewOnClickListener);
            this.llLocation.setOnClickListener(handlerOnSelectLocationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The account field shows loginName and the dealer-code field shows spCode.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, userLoginName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealerCode, userSpCode);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Address, ID card and name are taken from req's detailAddress, idCard and userName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, reqDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdcard, reqIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, reqUserName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler the click is forwarded to; replaced on every rebind that has a handler.
         */
        private com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler value;
        /**
         * Returns null when given null, so the caller's setOnClickListener removes the listener
         * rather than installing one with no target.
         */
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // The forward to onCameraClick is wrapped between NBSActionInstrumentation enter and
            // exit calls.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            this.value.onCameraClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler value;
        /**
         * Same null rule as the camera listener: null in gives null out.
         */
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            // Forwards the next-button click to onNextClick inside the same instrumentation calls.
            this.value.onNextClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler value;
        /**
         * Same null rule: null in gives null out.
         */
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.account.PerfectInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            // Forwards the location-row click to onSelectLocationClick inside the same
            // instrumentation calls.
            this.value.onSelectLocationClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): req
        flag 1 (0x2L): handler
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
