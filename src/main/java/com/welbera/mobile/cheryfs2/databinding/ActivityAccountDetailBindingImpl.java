/*
 * Concrete binding for the account detail layout: it locates the views by slot index, keeps a bit
 * set of which variables changed, and on each pass copies user fields into text views and wires
 * five handler click methods to views. setUser and setHandler store the value, set their bit and
 * request a rebind. executeBindings later takes the bits under the lock and updates only the views
 * tied to the bits that were set. Five small listener classes forward clicks to the handler and
 * are reused across passes.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityAccountDetailBindingImpl extends ActivityAccountDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has no include tags to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to slots 13 to 20 of the
     * bindings array; slots 0 to 12 hold the tagged root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.tv_right, 15);
        sViewsWithIds.put(R.id.myDivider, 16);
        sViewsWithIds.put(R.id.tv_location, 17);
        sViewsWithIds.put(R.id.tv_status, 18);
        sViewsWithIds.put(R.id.rl_audit_time, 19);
        sViewsWithIds.put(R.id.rl_wait, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnAgreeClickAndroidViewViewOnClickListener;
    /**
     * Each of these cached listeners is created once and then only retargeted, so a new handler
     * does not allocate new listener objects.
     */
    private OnClickListenerImpl1 mHandlerOnDisableClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnRejectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnDealCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnEnableClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 21-slot array, which is one slot past the highest
     * index, 20, used below.
     */
    public ActivityAccountDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the layout tags, not the field order. For example, btnReject is slot 9,
     * while btnAgree, btnDisable and btnEnable are 10, 11 and 12, and tvName is 1 while tvIdcard
     * is 2. Passing 0 local fields means no observable objects are tracked.
     */
    private ActivityAccountDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, freeing each view's tag slot.
        this.btnAgree.setTag(null);
        this.btnDisable.setTag(null);
        this.btnEnable.setTag(null);
        this.btnReject.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAuditTime.setTag(null);
        this.tvDealCode.setTag(null);
        this.tvIdcard.setTag(null);
        this.tvLoginName.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSubmitTime.setTag(null);
        // Records this binding on the root view so a later lookup on that view returns this
        // binding.
        setRootTag(root);
        // Forces a first full pass, so every view is bound once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both masks used in executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero, so every listener and every text is rebound. It assigns rather
                // than ors, replacing the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; the lock keeps this read in step with
            // setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the value was
        // ignored. A known id given an object of the wrong type fails in the cast.
        boolean variableSet = true;
        // 2: handler, 10: user
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler) variable);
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
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass rebinds listeners and leaves texts alone, since
            // 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the handler property changed; 2 is the
        // same id matched in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so the next pass refreshes the texts but not the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs later in this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. A null user or handler therefore leaves these nulls, and the
        // views below are cleared rather than skipped.
        java.lang.String userAuditTime = null;
        java.lang.String userIdCard = null;
        java.lang.String userUserName = null;
        java.lang.String userCreateTime = null;
        android.view.View.OnClickListener handlerOnAgreeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnDisableClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnRejectClickAndroidViewViewOnClickListener = null;
        java.lang.String userLoginName = null;
        java.lang.String userDetailAddress = null;
        // The variables are read once into locals so the whole pass uses one value of each, even
        // if a setter runs meanwhile.
        com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnDealCodeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnEnableClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user = mUser;
        java.lang.String userDealCode = null;

        // 0x5 is the handler bit plus the full-layout bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each listener is built on first use and then retargeted; setValue returns the same
            // object for a non-null handler.
            if (handler != null) {
                // read handler::onAgreeClick(android.view.View)
                handlerOnAgreeClickAndroidViewViewOnClickListener = (((mHandlerOnAgreeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAgreeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnAgreeClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onDisableClick(android.view.View)
                handlerOnDisableClickAndroidViewViewOnClickListener = (((mHandlerOnDisableClickAndroidViewViewOnClickListener == null) ? (mHandlerOnDisableClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnDisableClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onRejectClick(android.view.View)
                handlerOnRejectClickAndroidViewViewOnClickListener = (((mHandlerOnRejectClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRejectClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnRejectClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onDealCodeClick(android.view.View)
                handlerOnDealCodeClickAndroidViewViewOnClickListener = (((mHandlerOnDealCodeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnDealCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnDealCodeClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onEnableClick(android.view.View)
                handlerOnEnableClickAndroidViewViewOnClickListener = (((mHandlerOnEnableClickAndroidViewViewOnClickListener == null) ? (mHandlerOnEnableClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnEnableClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // 0x6 is the user bit plus the full-layout bit. For example, after setUser alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2 enters this branch.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.AuditTime
                    userAuditTime = user.getAuditTime();
                    // read user.idCard
                    userIdCard = user.getIdCard();
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.CreateTime
                    userCreateTime = user.getCreateTime();
                    // read user.loginName
                    userLoginName = user.getLoginName();
                    // read user.detailAddress
                    userDetailAddress = user.getDetailAddress();
                    // read user.dealCode
                    userDealCode = user.getDealCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here, which comes from a null handler, removes click handling from
            // the view.
            this.btnAgree.setOnClickListener(handlerOnAgreeClickAndroidViewViewOnClickListener);
            this.btnDisable.setOnClickListener(handlerOnDisableClickAndroidViewViewOnClickListener);
            this.btnEnable.setOnClickListener(handlerOnEnableClickAndroidViewViewOnClickListener);
            this.btnReject.setOnClickListener(handlerOnRejectClickAndroidViewViewOnClickListener);
            // The deal code text is both clickable and given text below, so both branches touch
            // it.
            this.tvDealCode.setOnClickListener(handlerOnDealCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The library adapter writes to the view only when the new text differs from the
            // current one.
            TextViewBindingAdapter.setText(this.tvAddress, userDetailAddress);
            TextViewBindingAdapter.setText(this.tvAuditTime, userAuditTime);
            TextViewBindingAdapter.setText(this.tvDealCode, userDealCode);
            TextViewBindingAdapter.setText(this.tvIdcard, userIdCard);
            TextViewBindingAdapter.setText(this.tvLoginName, userLoginName);
            TextViewBindingAdapter.setText(this.tvName, userUserName);
            // tvPhone is filled with the login name, the same value written to tvLoginName.
            TextViewBindingAdapter.setText(this.tvPhone, userLoginName);
            TextViewBindingAdapter.setText(this.tvSubmitTime, userCreateTime);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on every pass where the handler
         * bit is set.
         */
        private com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value) {
            this.value = value;
            // Returning null for a null handler makes executeBindings pass null to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // An instrumentation hook is called before and after the handler's onAgreeClick.
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onAgreeClick(arg0); com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Forwards clicks to onDisableClick and is cached for the disable button.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value) {
            this.value = value;
            // Same contract as the first listener: a null handler yields null, which clears the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Calls onDisableClick between the same instrumentation enter and exit calls.
            this.value.onDisableClick(arg0); com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Forwards clicks to onRejectClick and is cached for the reject button.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value;
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Calls onRejectClick between the instrumentation enter and exit calls.
            this.value.onRejectClick(arg0); com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Forwards clicks on the deal code text to onDealCodeClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value;
        public OnClickListenerImpl3 setValue(com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Calls onDealCodeClick between the instrumentation enter and exit calls.
            this.value.onDealCodeClick(arg0); com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Forwards clicks to onEnableClick and is cached for the enable button.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value;
        public OnClickListenerImpl4 setValue(com.welbera.mobile.cheryfs2.handler.account.AccountDetailHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Calls onEnableClick between the instrumentation enter and exit calls.
            this.value.onEnableClick(arg0); com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): User
        flag 2 (0x4L): null
    flag mapping end*/
}
