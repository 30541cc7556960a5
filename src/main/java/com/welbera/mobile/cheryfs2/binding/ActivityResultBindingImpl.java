/*
 * Builds the result-screen binding from an inflated view tree. A static table maps view IDs to
 * slots in an array, and mapBindings fills that array. The private constructor then hands the
 * slots to the abstract parent as typed views. The layout binds no variables, so setVariable and
 * onFieldChange always return false, and a rebind pass only clears the dirty flags.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

public class ActivityResultBindingImpl extends ActivityResultBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slot numbers in the array mapBindings returns; slot 0
     * holds the root, so numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_result, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.btn_preview_contract, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 covers the root in slot 0 plus the eight ID slots 1 to 8; the array must
        // reach the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag from the root once mapBindings has read it; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so executeBindings runs at least once after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this layout defines; assigning it also replaces the all-ones
            // start value.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a request made during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variable ids, so every call reports false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the parent constructor, no field change ever marks
        // this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
