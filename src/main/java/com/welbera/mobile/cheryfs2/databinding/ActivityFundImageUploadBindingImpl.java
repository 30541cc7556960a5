/*
 * Binds the fund image upload layout to a FundImageUploadHandler, and its only dynamic effect is
 * wiring onUploadClick to the upload text view. setHandler sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings clears both under the object lock and re-attaches or removes the
 * listener whenever either bit is set.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.FundImageUploadHandler;

public class ActivityFundImageUploadBindingImpl extends ActivityFundImageUploadBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 2 to 7. Slot 0 (the root) and slot 1 (the upload text view) are
        // found through their layout tags instead.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.myDivider, 6);
        sViewsWithIds.put(R.id.rv_image, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnUploadClickAndroidViewViewOnClickListener;

    public ActivityFundImageUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is the highest index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFundImageUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the upload view have their binding tags cleared after capture, because they
        // were located by those tags.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 alone satisfies the 0x3 mask, so the first pass always sets the
                // upload listener.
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
        if (2 == variableId) {
            setHandler((FundImageUploadHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FundImageUploadHandler Handler) {
        // The handler is stored before bit 0x1 is raised, so the next bind reads the new value.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock the setter uses, so a concurrent
            // setHandler is picked up on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.handler.funding.FundImageUploadHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnUploadClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a handler change (0x1) and a full invalidation (0x2). For example,
        // a fresh binding with flags 0x2 gives 0x2 & 0x3 = 2, so the listener is computed.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is reused across binds; only its handler is replaced.
                if (handler != null) {
                    // read handler::onUploadClick
                    handlerOnUploadClickAndroidViewViewOnClickListener = (((mHandlerOnUploadClickAndroidViewViewOnClickListener == null) ? (mHandlerOnUploadClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnUploadClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the handler is null, passing a null listener so the view stops
            // responding to clicks.
            this.tvUpload.setOnClickListener(handlerOnUploadClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FundImageUploadHandler value;
        public OnClickListenerImpl setValue(FundImageUploadHandler value) {
            // Returning null for a null handler makes the view lose its listener rather than keep
            // a listener with no handler.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The instrumentation enter and exit calls wrap the onUploadClick call so the click is
            // tracked around the handler's work.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
           this.value.onUploadClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
