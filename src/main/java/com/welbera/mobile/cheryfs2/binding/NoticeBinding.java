/*
 * Binds a notice layout made of a root LinearLayout and four TextViews. The layout declares no
 * variables or expressions, so this class only locates the views and hands them to its superclass.
 * The four notice views come from slots 1 to 4 through their view ids, and the root comes from
 * slot 0. setVariable rejects every id, and executeBindings only clears the dirty bits, so this
 * binding never writes to the four text views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class NoticeBinding extends SummaryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the four notices have ids here. The root at slot 0 is found by its binding tag, which
     * the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_notice1, 1);
        sViewsWithIds.put(R.id.tv_notice2, 2);
        sViewsWithIds.put(R.id.tv_notice3, 3);
        sViewsWithIds.put(R.id.tv_notice4, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public NoticeBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four notices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0;

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it only records that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Always false: no variables exist for this layout, so every id is reported as unknown.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to react to.
        return false;
    }

    @Override


    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the pass's whole effect, and it is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
