/*
 * Wires an image-upload handler's onUploadClick to clicks on tvUpload, in a layout with eight
 * mapped slots. setHandler and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, and if bit 0x1 or 0x2 is set it points
 * a single reused OnClickListenerImpl at the current handler and sets it on tvUpload. With no
 * handler the listener is null and tvUpload's click listener is cleared. The other views,
 * including tvTitle and tvRight, are only looked up by id and get no values here.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityImageUploadBindingImpl extends ActivityImageUploadBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 7; slot 0, the root RelativeLayout, and slot 1, tvUpload, are absent
     * from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    // variables
    private OnClickListenerImpl mHandlerOnUploadClickAndroidViewViewOnClickListener;

    public ActivityImageUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7; the private constructor casts each slot to the type its field
        // expects, so an id moved in the layout must be matched in this table and those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImageUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two views outside the id table have their tags cleared.
        this.tvUpload.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing the all-ones start value, so the first pass installs
        // whatever listener the current handler allows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the handler and matches notifyPropertyChanged(2); other ids return false so the
        // caller knows the variable is not part of this layout.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.applyflow.ImageUploadHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.ImageUploadHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending 0x2; for example 0x2 | 0x1 = 0x3, and the next executeBindings
            // clears both bits together.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.handler.applyflow.ImageUploadHandler Handler = mHandler;
        android.view.View.OnClickListener handlerOnUploadClickAndroidViewViewOnClickListener = null;

        // Both bits share the 0x3 mask, so a handler change and a full invalidate rebuild the
        // listener the same way.
        if ((dirtyFlags & 0x3L) != 0) {



                // Lazy create, then reuse: the same listener object is handed the new handler each
                // time.
                if (Handler != null) {
                    // read handler::onUploadClick
                    handlerOnUploadClickAndroidViewViewOnClickListener = (((mHandlerOnUploadClickAndroidViewViewOnClickListener == null) ? (mHandlerOnUploadClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnUploadClickAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with null when there is no handler, which removes a listener set in an
            // earlier pass.
            this.tvUpload.setOnClickListener(handlerOnUploadClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.ImageUploadHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.applyflow.ImageUploadHandler value) {
            this.value = value;
            // A null result for a null handler keeps onClick from ever calling through a null
            // value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // onUploadClick runs inside the instrumentation enter and exit pair.
            NBSActionInstrumentation.onClickEventEnter(view,this);
            this.value.onUploadClick(view); 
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
