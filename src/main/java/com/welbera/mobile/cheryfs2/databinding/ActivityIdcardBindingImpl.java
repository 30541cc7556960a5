/*
 * Connects the ID-card capture screen's views to an IdCardHandler. The constructor collects the
 * layout's views into an indexed array, and setting a handler marks a dirty bit and requests a
 * rebind. executeBindings then takes a snapshot of the dirty bits and clears them. When the
 * handler bit or the full-refresh bit is set, it attaches three reusable click listeners that
 * forward taps on the recognise button, the face image and the back image to the handler. Each
 * listener class keeps the last handler it was given and wraps the forwarded call in
 * instrumentation enter and exit calls.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityIdcardBindingImpl extends ActivityIdcardBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array. Slots 0 to 3 hold the bound views, so these slots start at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_face, 6);
        sViewsWithIds.put(R.id.tv_back, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnBackClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind that has a non-null handler. Later rebinds
     * reuse it and only reset the handler it holds.
     */
    private OnClickListenerImpl1 mHandlerOnFaceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnDiscernClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the tree under root and fills an 8-slot array, one slot for each indexed
     * view (0 to 7). The private constructor then unpacks that array.
     */
    public ActivityIdcardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIdcardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The slots must be passed in the same order as the base
        // constructor's view parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that marked each bound view in the layout, now that the view is held in a
        // field.
        this.btnDiscern.setTag(null);
        this.ivFace.setTag(null);
        this.ivFaceBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass assigns the listeners even
        // if no handler has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings
                // tests the mask 0x3 and any bit within it redoes every binding.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell that the variable was not applied.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler Handler) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setHandler call that
            // arrives during this pass therefore sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler Handler = mHandler;
        android.view.View.OnClickListener handlerOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnFaceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnDiscernClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a handler change (0x1) and a full refresh (0x2). Example: setHandler on
        // a new binding leaves flags 0x2|0x1 = 0x3, and 0x3 & 0x3 is non-zero, so the listeners
        // are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the three locals stay null, so the setOnClickListener calls
                // below remove any listeners attached earlier.
                if (Handler != null) {
                    // read handler::onBackClick
                    handlerOnBackClickAndroidViewViewOnClickListener = (((mHandlerOnBackClickAndroidViewViewOnClickListener == null) ? (mHandlerOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnBackClickAndroidViewViewOnClickListener).setValue(Handler));
                    // read handler::onFaceClick
                    handlerOnFaceClickAndroidViewViewOnClickListener = (((mHandlerOnFaceClickAndroidViewViewOnClickListener == null) ? (mHandlerOnFaceClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnFaceClickAndroidViewViewOnClickListener).setValue(Handler));
                    // read handler::onDiscernClick
                    handlerOnDiscernClickAndroidViewViewOnClickListener = (((mHandlerOnDiscernClickAndroidViewViewOnClickListener == null) ? (mHandlerOnDiscernClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnDiscernClickAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The slot-3 button goes to onDiscernClick, the slot-1 image to onFaceClick and the
            // slot-2 image to onBackClick.
            this.btnDiscern.setOnClickListener(handlerOnDiscernClickAndroidViewViewOnClickListener);
            this.ivFace.setOnClickListener(handlerOnFaceClickAndroidViewViewOnClickListener);
            this.ivFaceBack.setOnClickListener(handlerOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. Each rebind with a non-null handler overwrites
         * it.
         */
        private com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller gets no listener instead of one
            // holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // executeBindings only attaches this listener after giving it a non-null handler.
            this.value.onBackClick(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Same forwarding pattern as the back listener, but calls onFaceClick.
            this.value.onFaceClick(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler value;
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.applyflow.IdCardHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Same forwarding pattern, but calls onDiscernClick for the recognise button.
            this.value.onDiscernClick(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
