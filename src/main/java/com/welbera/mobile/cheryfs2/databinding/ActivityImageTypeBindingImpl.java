/*
 * Connects an image-type handler to a screen's views and routes clicks on tvNext to the handler's
 * onNextClick. setHandler and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under a lock. If bit 0x1 or 0x2 is set, it
 * points one reused OnClickListenerImpl at the current handler and sets it on tvNext. With no
 * handler the listener is null, so tvNext's click listener is removed.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityImageTypeBindingImpl extends ActivityImageTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1 are not listed here and
     * hold the root RelativeLayout and tvNext, as the constructor's casts show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.myDivider, 4);
        sViewsWithIds.put(R.id.rv_data_type, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnNextClickAndroidViewViewOnClickListener;

    public ActivityImageTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5, matching the casts in the private constructor;
        // moving an id means keeping this table and those casts in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the two views outside the id table have their tags cleared; setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, replacing the all-ones start value, so the first
        // executeBindings applies the listener even when no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 mask in executeBindings.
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
        // Variable id 2 is the handler, the same id passed to notifyPropertyChanged in setHandler;
        // any other id stores nothing and returns false.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.applyflow.ImageTypeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.ImageTypeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this makes them 0x3, and
            // executeBindings sees a nonzero mask and clears them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor gets 0, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the same lock as the setters, so a bit set by a concurrent
        // setHandler either lands in this pass or stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.handler.applyflow.ImageTypeHandler Handler = mHandler;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created lazily and reused; setValue swaps its handler
                // and returns it, so a new handler never allocates a second listener.
                if (Handler != null) {
                    // read handler::onNextClick
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the handler is null, passing null and so clearing any listener set
            // earlier.
            this.tvNext.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.ImageTypeHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.applyflow.ImageTypeHandler value) {
            this.value = value;
            // Returning null for a null handler means no listener is attached that would call
            // through a null value in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view,this);
            this.value.onNextClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
        flag mapping end*/
}
