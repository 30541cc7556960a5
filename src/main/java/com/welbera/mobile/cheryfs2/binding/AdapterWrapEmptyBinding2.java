/*
 * Maps the empty-state row's text view by its binding tag and exposes it through the base type. No
 * expression is bound, so a binding pass only clears the pending flag.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binding for adapter_wrap_empty. tvEmpty carries the tag binding_1; the adapter sets its text.
 */
public class AdapterWrapEmptyBinding2 extends AdapterWrapEmptyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups; both views come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public AdapterWrapEmptyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is tvEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterWrapEmptyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no field change ever triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is cleared once tvEmpty is mapped, so its tag is free for other use.
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only flag; the pass that follows updates no view.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as not handled.
        return false;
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
            // Zeroing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
