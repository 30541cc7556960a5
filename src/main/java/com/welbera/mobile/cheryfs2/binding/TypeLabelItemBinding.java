/*
 * Concrete TypeLabelBinding that finds the type text and the divider by id in the inflated view
 * and hands them to the base class. With no variables to bind, its rebind only clears the dirty
 * flag that invalidateAll sets in the constructor.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class TypeLabelItemBinding extends TypeLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2, making the three slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.viewline, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TypeLabelItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private TypeLabelItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _boundObjects) {
        super(_bindingComponent, _root, 0, (TextView) _boundObjects[1], (View) _boundObjects[2]);
        rootLayout = (LinearLayout) _boundObjects[0];
        // Only the root's tag is cleared, since the other two views are located by id.
        rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable ids exist for this layout, so the result is always false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // hasPendingBindings turns false here, and nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
