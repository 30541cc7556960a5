/*
 * Concrete binding for the activity_mine layout that keeps the name and dealer-name text and six
 * click listeners in step with its two variables. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags and
 * refreshes only the views whose inputs changed. Each click listener is a small cached wrapper
 * that forwards a click to one MineHandler method between instrumentation enter and exit calls,
 * and it is reused across passes by swapping its target handler.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that only need a field, not a binding expression, to their slot in the
     * bindings array; slots 9 to 15 come from here, while slots 0 to 8 hold the root and the views
     * that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.iv_arrow, 13);
        sViewsWithIds.put(R.id.tv_finger_status, 14);
        sViewsWithIds.put(R.id.tv_face_status, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl2 mHandlerOnLogoutClickAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created the first time a pass sees a non-null handler and reused
     * after that; each one holds only the current handler.
     */
    private OnClickListenerImpl3 mHandlerOnFaceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnAboutUsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnPersonalInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnFingerClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOnModifyPwdClickAndroidViewViewOnClickListener;

    public ActivityMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, indexes 0 to 15, and lets mapBindings fill them from the view tree
        // before the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so for example slot 13 becomes ivArrow
        // and slot 10 becomes ivBack; the local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag of the root and of every view that executeBindings writes to; views held
        // only as fields, such as the toolbar, keep their tags.
        this.mboundView0.setTag(null);
        this.rlFaceLogin.setTag(null);
        this.rlFingerLogin.setTag(null);
        this.rlPersonalInfo.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvDealerName.setTag(null);
        this.tvLogout.setTag(null);
        this.tvModifyPwd.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first full pass: the field initializer set every bit, and invalidateAll
        // replaces that with 0x4, which both masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes both the listener block
                // (0x5) and the text block (0x6) run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one a setter added after the last pass, means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 2 and 10 are the same ones the setters pass to notifyPropertyChanged; any other
        // id leaves both variables untouched and returns false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.mine.MineHandler) variable);
        }
        else if (10 == variableId) {
            setUser((com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.mine.MineHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild and reattach all six listeners but leaves the
            // text views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setUser(@Nullable com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the two text views; for example, calling only
            // setUser leaves flags at 0x2, and 0x2 & 0x5 is 0 while 0x2 & 0x6 is 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside an already-set UserInfo is not
        // shown until setUser or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter running during
        // this pass sets fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserName = null;
        // Reads both variables once into locals, so the whole pass works on one pair even if a
        // setter replaces them meanwhile.
        com.welbera.mobile.cheryfs2.handler.mine.MineHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnPersonalInfoClickAndroidViewViewOnClickListener = null;
        java.lang.String userSpName = null;
        com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user = mUser;
        android.view.View.OnClickListener handlerOnFaceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnFingerClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnAboutUsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnLogoutClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnModifyPwdClickAndroidViewViewOnClickListener = null;

        // Runs when the handler changed or on a full pass; with a null handler all six listener
        // locals stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                // For a non-null handler, setValue returns the same cached instance, now pointing
                // at the new handler.
                if (handler != null) {
                    // read handler::onModifyPwdClick
                    handlerOnModifyPwdClickAndroidViewViewOnClickListener = (((mHandlerOnModifyPwdClickAndroidViewViewOnClickListener == null) ? (mHandlerOnModifyPwdClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnModifyPwdClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onPersonalInfoClick
                    handlerOnPersonalInfoClickAndroidViewViewOnClickListener = (((mHandlerOnPersonalInfoClickAndroidViewViewOnClickListener == null) ? (mHandlerOnPersonalInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnPersonalInfoClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onLogoutClick
                    handlerOnLogoutClickAndroidViewViewOnClickListener = (((mHandlerOnLogoutClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnLogoutClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onFaceClick
                    handlerOnFaceClickAndroidViewViewOnClickListener = (((mHandlerOnFaceClickAndroidViewViewOnClickListener == null) ? (mHandlerOnFaceClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnFaceClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onAboutUsClick
                    handlerOnAboutUsClickAndroidViewViewOnClickListener = (((mHandlerOnAboutUsClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAboutUsClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnAboutUsClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onFingerClick
                    handlerOnFingerClickAndroidViewViewOnClickListener = (((mHandlerOnFingerClickAndroidViewViewOnClickListener == null) ? (mHandlerOnFingerClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnFingerClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // With a null user both strings stay null, so both text views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.spName
                    userSpName = user.getSpName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing a null listener here removes the earlier callback, so clicks on these views
            // do nothing until a handler is supplied.
            this.rlFaceLogin.setOnClickListener(handlerOnFaceClickAndroidViewViewOnClickListener);
            this.rlFingerLogin.setOnClickListener(handlerOnFingerClickAndroidViewViewOnClickListener);
            this.rlPersonalInfo.setOnClickListener(handlerOnPersonalInfoClickAndroidViewViewOnClickListener);
            this.tvAboutUs.setOnClickListener(handlerOnAboutUsClickAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(handlerOnLogoutClickAndroidViewViewOnClickListener);
            this.tvModifyPwd.setOnClickListener(handlerOnModifyPwdClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // spName feeds the dealer-name view and userName feeds the name view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, userSpName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userUserName);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target handler; written only through setValue and read on every click.
         */
        private com.welbera.mobile.cheryfs2.handler.mine.MineHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.mine.MineHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings install no listener at all
            // instead of one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Brackets the forwarded call with the instrumentation enter and exit hooks, passing
            // the clicked view and this listener.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            this.value.onModifyPwdClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.mine.MineHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.mine.MineHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Same wrapper pattern as OnClickListenerImpl, bound to the personal-info row and
            // forwarding to onPersonalInfoClick.
            this.value.onPersonalInfoClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.mine.MineHandler value;
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.mine.MineHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Same wrapper pattern, bound to tvLogout and forwarding to onLogoutClick.
            this.value.onLogoutClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.mine.MineHandler value;
        public OnClickListenerImpl3 setValue(com.welbera.mobile.cheryfs2.handler.mine.MineHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Same wrapper pattern, bound to rlFaceLogin and forwarding to onFaceClick.
            this.value.onFaceClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.mine.MineHandler value;
        public OnClickListenerImpl4 setValue(com.welbera.mobile.cheryfs2.handler.mine.MineHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Same wrapper pattern, bound to tvAboutUs and forwarding to onAboutUsClick.
            this.value.onAboutUsClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.mine.MineHandler value;
        public OnClickListenerImpl5 setValue(com.welbera.mobile.cheryfs2.handler.mine.MineHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Same wrapper pattern, bound to rlFingerLogin and forwarding to onFingerClick.
            this.value.onFingerClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
