/*
 * Concrete binding for the phone-number confirmation layout. It turns a 9-slot bindings array into
 * view fields and tracks what needs rebinding in mDirtyFlags: bit 0x1 when a handler is set, bit
 * 0x2 when everything is invalidated. executeBindings reads and clears those flags under the lock.
 * When either bit is set, it points the submit button's and get-code text's click listeners at the
 * handler's onNextClick and onGetSmscodeClick through two cached listener objects. setHandler must
 * run before clicks can reach any handler.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityConfirmPhoneNumBindingImpl extends ActivityConfirmPhoneNumBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 3 to 8; slots 0 to 2 (root, get-code text, submit
     * button) are found through their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_smscode, 6);
        sViewsWithIds.put(R.id.rb_validate, 7);
        sViewsWithIds.put(R.id.tv_privacy, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // cached click listeners
    private ActivityConfirmPhoneNumBindingImpl.OnClickListenerImpl nextClickListener;
    /**
     * Both listener objects are created once and reused across rebinds, with only their target
     * handler swapped.
     */
    private ActivityConfirmPhoneNumBindingImpl.OnClickListenerImpl1 getSmscodeClickListener;
    /**
     * Starts with all bits set so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmPhoneNumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indexes 0 through 8 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPhoneNumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.btnSubmit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGetSmscode.setTag(null);
        // Links the root view back to this binding so a later bind() on it can find this instance.
        setRootTag(root);
        // Marks every bit dirty so the first executeBindings wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but executeBindings tests mask 0x3, so listeners are
                // rewired whichever bit is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one this class maps to setHandler and also passes to notifyPropertyChanged.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.applyflow.ConfirmPhoneNumHandler) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.ConfirmPhoneNumHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler as changed; a handler-only update leaves mDirtyFlags at 0x1, which
            // still matches the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules executeBindings on the binding's next
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setHandler that arrives during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnGetSmscodeClickAndroidViewViewOnClickListener = null;

        com.welbera.mobile.cheryfs2.handler.applyflow.ConfirmPhoneNumHandler handler = mHandler;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler both listener variables stay null, so setHandler(null)
                // followed by a rebind removes both click listeners.
                if (handler != null) {
                    // read handler::onNextClick
                    handlerOnNextClickAndroidViewViewOnClickListener = (((nextClickListener == null) ? (nextClickListener = new OnClickListenerImpl()) : nextClickListener).setValue(handler));
                    // read handler::onGetSmscodeClick
                    handlerOnGetSmscodeClickAndroidViewViewOnClickListener = (((getSmscodeClickListener == null) ? (getSmscodeClickListener = new OnClickListenerImpl1()) : getSmscodeClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
            this.tvGetSmscode.setOnClickListener(handlerOnGetSmscodeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.ConfirmPhoneNumHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.applyflow.ConfirmPhoneNumHandler value) {
            this.value = value;
            // Returns null for a null handler so the view receives no listener instead of one that
            // would call a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Brackets the handler call with NBSActionInstrumentation enter and exit events; exit
            // runs only if the handler returns normally.
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // value is non-null here because executeBindings calls setValue only with a non-null
            // handler.
            this.value.onNextClick(arg0); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.ConfirmPhoneNumHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.applyflow.ConfirmPhoneNumHandler value) {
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
}
