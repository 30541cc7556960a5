/*
 * Binds the login screen layout to a LoginHandler and a UserInfo: the handler's six click methods
 * are wrapped in small listener classes that are attached to buttons and text views, and the
 * user's login name fills the phone field. Setters record which input changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views tied to the bits that are set. The constructor ends
 * with invalidateAll so that the first pass applies both inputs. Listener objects are created
 * once, kept in fields and re-pointed at the current handler.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.account.LoginHandler;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and put in the bindings array at
        // the slots given here, 8 to 11. The other slots, 0 to 7, hold the root and the views the
        // constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.et_pwd, 9);
        sViewsWithIds.put(R.id.ll_smscode, 10);
        sViewsWithIds.put(R.id.et_smscode, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl2 mHandlerOnForgetPwdClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time executeBindings needs it and reused after
     * that. Only its stored handler reference changes between passes.
     */
    private OnClickListenerImpl mHandlerOnGetSmscodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnSettingIpAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnMoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnGoRegisterClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the inflated tree into an array of 12 slots, which the private constructor
     * hands to the typed fields of the base class.
     */
    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of view found at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the expression views are cleared once lookup is done. setRootTag then attaches
        // this binding to the root view so it can be found from that view later.
        this.btnLogin.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvGetSmscode.setTag(null);
        this.tvGoRegister.setTag(null);
        this.tvMore.setTag(null);
        this.tvSettingIp.setTag(null);
        setRootTag(root);
        // Sets the all-inputs bit so the first executeBindings updates every bound view, even
        // before a handler or user has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, rather than OR-ing it in, replaces any earlier bits. 0x4 is part
                // of both the 0x5 mask and the 0x6 mask checked in executeBindings, so this one
                // bit marks both groups of views dirty.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a rebind is still owed. That includes the all-ones value the
            // field starts with.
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
            setHandler((com.welbera.mobile.cheryfs2.handler.account.LoginHandler) variable);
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
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.account.LoginHandler Handler) {
        // The handler is stored before bit 0x1 is raised, so the pass that requestRebind schedules
        // reads the new value. The same id 2 used in setVariable is sent to property-change
        // listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo User) {
        // Bit 0x2 marks only the phone field for refresh. Id 10 matches the one in setVariable.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count given to the base constructor is
        // 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A setter running during this pass therefore
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String userLoginName = null;
        // Handler and user are read once into locals, so the whole pass works on one consistent
        // pair even if a setter replaces them meanwhile.
        com.welbera.mobile.cheryfs2.handler.account.LoginHandler handler = mHandler;
        com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user = mUser;
        android.view.View.OnClickListener handlerOnForgetPwdClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnGetSmscodeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnSettingIpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnMoreClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnGoRegisterClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 means the handler bit or the invalidate-all bit. With a null handler all six
        // listener locals stay null, and the views below are left without click listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                if (handler != null) {
                    // read handler::onForgetPwdClick
                    handlerOnForgetPwdClickAndroidViewViewOnClickListener = (((mHandlerOnForgetPwdClickAndroidViewViewOnClickListener == null) ? (mHandlerOnForgetPwdClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnForgetPwdClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onGetSmscodeClick
                    handlerOnGetSmscodeClickAndroidViewViewOnClickListener = (((mHandlerOnGetSmscodeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnGetSmscodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnGetSmscodeClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onSettingIp
                    handlerOnSettingIpAndroidViewViewOnClickListener = (((mHandlerOnSettingIpAndroidViewViewOnClickListener == null) ? (mHandlerOnSettingIpAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnSettingIpAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onLoginClick
                    handlerOnLoginClickAndroidViewViewOnClickListener = (((mHandlerOnLoginClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnLoginClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onMoreClick
                    handlerOnMoreClickAndroidViewViewOnClickListener = (((mHandlerOnMoreClickAndroidViewViewOnClickListener == null) ? (mHandlerOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnMoreClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onGoRegisterClick
                    handlerOnGoRegisterClickAndroidViewViewOnClickListener = (((mHandlerOnGoRegisterClickAndroidViewViewOnClickListener == null) ? (mHandlerOnGoRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnGoRegisterClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x6 means the user bit or the invalidate-all bit. Example: setUser alone leaves the
        // flags at 0x2. Then 0x2 & 0x5 is 0, so listeners are untouched, while 0x2 & 0x6 is 2, so
        // only the phone text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.loginName
                    userLoginName = user.getLoginName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnLogin.setOnClickListener(handlerOnLoginClickAndroidViewViewOnClickListener);
            this.tvForgetPwd.setOnClickListener(handlerOnForgetPwdClickAndroidViewViewOnClickListener);
            this.tvGetSmscode.setOnClickListener(handlerOnGetSmscodeClickAndroidViewViewOnClickListener);
            this.tvGoRegister.setOnClickListener(handlerOnGoRegisterClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(handlerOnMoreClickAndroidViewViewOnClickListener);
            this.tvSettingIp.setOnClickListener(handlerOnSettingIpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null user leaves userLoginName null, and that null is passed on as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userLoginName);
        }
    }

    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to. It is replaced on every pass in which the handler
         * group is dirty.
         */
        private LoginHandler value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this same instance. That lets executeBindings assign the result directly.
         */
        public OnClickListenerImpl setValue(LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Instrumentation enter and exit calls bracket the forwarded handler call.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            // value is non-null whenever this listener is attached, because setValue hands out the
            // instance only after storing a non-null handler.
            this.value.onGetSmscodeClick(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onGoRegisterClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginHandler value;
        public OnClickListenerImpl1 setValue(LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onGoRegisterClick(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding clicks to onForgetPwdClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginHandler value;
        public OnClickListenerImpl2 setValue(LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onForgetPwdClick(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding clicks to onSettingIp.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginHandler value;
        public OnClickListenerImpl3 setValue(LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onSettingIp(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding clicks to onLoginClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginHandler value;
        public OnClickListenerImpl4 setValue(LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onLoginClick(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding clicks to onMoreClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private LoginHandler value;
        public OnClickListenerImpl5 setValue(LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onMoreClick(view); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
}
