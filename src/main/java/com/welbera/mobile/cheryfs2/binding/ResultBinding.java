/*
 * Wires a FaceVerifyPresenter's onNextClick to the single button of the result layout; the other
 * views are only mapped, not bound. setHandler sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits, and when 0x1 or the invalidate-all bit 0x2 is
 * set, installs a cached listener stub pointing at the presenter. When there is no presenter it
 * installs a null listener instead.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public  class ResultBinding extends ResultBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are located by view id; slot 1 is the button, the one bound view whose tag
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_result, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.iv_action1, 6);
        sViewsWithIds.put(R.id.iv_action2, 7);
        sViewsWithIds.put(R.id.iv_action3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private ResultClickListener resultClickListener;

    // runtime flags
    private long dirtyFlags = -1L;
    public ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the array for slots 0 to 8; slot 0 becomes rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.button.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the constructor's call makes the first
                // pass set the button's listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.apply.FaceVerifyPresenter Handler) {
        // The presenter is stored before bit 0x1 is set; id 2 is the id setVariable routes here.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // A value that is not a FaceVerifyPresenter fails the cast; other ids return false.
            setHandler((com.welbera.mobile.cheryfs2.apply.FaceVerifyPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setHandler arriving mid-pass keeps its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbera.mobile.cheryfs2.apply.FaceVerifyPresenter Handler = this.handler;
        com.welbera.mobile.cheryfs2.binding.ResultBinding.ResultClickListener AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView = null;

        // Example: flags 0x1 after setHandler give 0x1 & 0x3 = 1, so the listener is rebuilt;
        // flags 0 would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Handler != null) {
                    // read handler::onNextClick
                    if (resultClickListener == null){
                        resultClickListener = new ResultBinding.ResultClickListener();
                    }
                    // The stub is created on first need and then reused; setHandler returns it
                    // because Handler is non-null here.
                    AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView = resultClickListener.setHandler(Handler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter the local stays null, so the button's click listener is
            // cleared.
            this.button.setOnClickListener(AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class ResultClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.apply.FaceVerifyPresenter value;
        /**
         * Returns null for a null presenter so the result can be installed directly.
         */
        public ResultClickListener setHandler(com.welbera.mobile.cheryfs2.apply.FaceVerifyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked button to the presenter's onNextClick.
            this.value.onNextClick(arg0); 
        }
    
    }
}
