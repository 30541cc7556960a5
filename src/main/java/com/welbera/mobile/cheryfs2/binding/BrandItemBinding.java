/*
 * Concrete BrandBaseBinding that locates the root and three views by id in the inflated layout and
 * hands them to the base class. It declares no layout variables, so setVariable refuses every id
 * and executeBindings only clears the dirty flags. The public constructor resolves the views
 * first. The private one then clears the root's tag, marks the root and calls invalidateAll, which
 * leaves one pending rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class BrandItemBinding extends BrandBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // logo, count and title land at 1, 2 and 3, the indexes the private constructor casts.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.shape_count, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public BrandItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private BrandItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _boundObjects) {
        super(_bindingComponent, _root, 0, (ImageView) _boundObjects[1], (LinearLayout) _boundObjects[0], (TextView) _boundObjects[2], (TextView) _boundObjects[3]);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
