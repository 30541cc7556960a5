/*
 * Wires the tabbed-screen binding. Four view IDs map to slots 1 to 4, and mapBindings collects
 * them along with the root LinearLayout in slot 0. The private constructor casts each slot to its
 * view type for the parent. With no variables declared, the rebind pass only resets the dirty
 * flags.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

public class ActivityTabsBindingImpl extends ActivityTabsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 is one root slot plus the four ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another class makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind right after the views are stored.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the sole flag in the mapping and stands for a full invalidation; the
            // assignment also wipes the all-ones start value.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports to any caller that this layout has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
