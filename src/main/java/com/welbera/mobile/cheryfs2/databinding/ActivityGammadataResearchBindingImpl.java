/*
 * Binds the gamma research layout, using a bitmask of dirty flags to record which inputs changed
 * since the last binding pass. setHandler and invalidateAll set bits and request a rebind.
 * executeBindings takes the bits and clears them under a lock, then installs a click listener on
 * the button that forwards to the handler. One OnClickListenerImpl is created lazily and reused
 * across passes. With a null handler the button gets a null listener, so clicks do nothing.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityGammadataResearchBindingImpl extends ActivityGammadataResearchBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the five-element bindings array that mapBindings fills.
        // Slots 0 and 1, the root LinearLayout and the button, are found through their binding
        // tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.gamma_research_vin, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mHandlerOnGammaRearchAndroidViewViewOnClickListener;
    /**
     * Starting at -1L sets every bit, so the first pass binds everything even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityGammadataResearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGammadataResearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. It still matches the 0x3 mask in
                // executeBindings, so everything rebinds.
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
        // Variable id 2 is the handler, the same id that setHandler passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was set.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.apply.GammaResearchHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.apply.GammaResearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (localFieldCount is 0), so no field change can need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setHandler call during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.handler.apply.GammaResearchHandler handler = mHandler;

        // Mask 0x3 covers both a handler change (0x1) and a full invalidate (0x2). For example,
        // flags of 0x1 after setHandler give 0x1 & 0x3 = 1, which is non-zero, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler::onGammaRearch
                    androidViewViewOnClickListener = (((mHandlerOnGammaRearchAndroidViewViewOnClickListener == null) ? (mHandlerOnGammaRearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnGammaRearchAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.apply.GammaResearchHandler value;
        /**
         * Returning null for a null handler lets executeBindings install a null listener instead
         * of one that would call a missing handler.
         */
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.apply.GammaResearchHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler call sits between instrumentation enter and exit hooks. value is
            // non-null here because this listener is installed only when setValue returned this.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onGammaRearch(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
