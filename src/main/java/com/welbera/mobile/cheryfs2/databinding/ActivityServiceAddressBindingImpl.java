/*
 * Binds the activity_service_address layout to a ServiceAddressHandler and a ContractInfo. Only
 * the handler reaches the views: executeBindings wraps its next callback in a cached listener on
 * tvNext. The info is just stored for getInfo. mDirtyFlags is a lock-guarded bit set: 0x1 means
 * the handler changed, 0x2 means the info changed, and 0x4 means a full rebind. executeBindings
 * reads and clears the bits atomically before acting on them.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityServiceAddressBindingImpl extends ActivityServiceAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps untagged view ids to slots 2 to 6. mapBindings fills slot 0 (the root layout) and
        // slot 1 (tvNext) from binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.myDivider, 5);
        sViewsWithIds.put(R.id.rv_addr, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnNextClickAndroidViewViewOnClickListener;

    public ActivityServiceAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the highest index used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root layout is kept privately; the base class exposes only its child views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass assigns tvNext's listener, null if no handler
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites the initial all-ones value with 0x4 alone.
                mDirtyFlags = 0x4L;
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
        // Id 2 routes to setHandler and id 12 to setInfo; any other id returns false.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.funding.ServiceAddressHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.funding.ServiceAddressHandler Handler) {
        // The field write is unlocked; only the dirty-bit update is synchronized.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo Info) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind. executeBindings never reads mInfo, so the value is observable only through
        // getInfo.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed to the base class is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the bits together so a concurrent setter's bit is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.handler.funding.ServiceAddressHandler handler = mHandler;

        // The mask 0x5 combines the handler bit and the full-rebind bit and leaves out the info
        // bit. Example: bits 0x2 give 0x2 & 0x5 = 0, so nothing runs; bits 0x1 give 1, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                if (handler != null) {
                    // read handler::onNextClick
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null handler, the local is still null here, and tvNext's click listener is
            // removed.
            this.tvNext.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.welbera.mobile.cheryfs2.handler.funding.ServiceAddressHandler value;
        /**
         * Returns this for chaining into the cache assignment, or null when given a null handler.
         */
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.funding.ServiceAddressHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view,this);
            // Forwards the click to the handler's next callback between the instrumentation enter
            // and exit calls. It is attached only after setValue received a non-null handler.
            this.value.onNextClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
