/*
 * Concrete DealerBaseBinding that looks up the root LinearLayout and three children by id in the
 * inflated view and hands the children to the base class. With no variables, setVariable always
 * returns false and executeBindings only clears the pending flag.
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

public class DealerItemBinding extends DealerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order is name 1, code 2, check icon 3. The private constructor passes them reversed
        // (3, 2, 1) to match the base parameters icon, code, name.
        sViewsWithIds.put(R.id.tv_dealer_name, 1);
        sViewsWithIds.put(R.id.tv_dealer_code, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1. executeBindings resets it
     * to 0, which is the value hasPendingBindings reads.
     */
    private long mDirtyFlags = -1L;

    public DealerItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private DealerItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _boundObjects) {
        super(_bindingComponent, _root, 0, (ImageView) _boundObjects[3], (TextView) _boundObjects[2], (TextView) _boundObjects[1]);
        rootLayout = (LinearLayout) _boundObjects[0];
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
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
