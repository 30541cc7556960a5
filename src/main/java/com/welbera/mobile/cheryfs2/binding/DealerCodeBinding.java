/*
 * Binds a layout holding a toolbar, two text views and a dealer-code field to an
 * AddDealerPresenter variable. The public constructor has mapBindings locate the views, passes
 * four of them to SearchBindingBase, keeps the root, and marks the binding dirty so a first pass
 * is scheduled. setVariable with id 2 stores the presenter through setSearch. executeBindings only
 * takes and clears the dirty flags, so no view is written from that variable here.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class DealerCodeBinding extends SearchBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view ID maps to a slot in the array that mapBindings builds. Slot 0 holds the root,
        // so these IDs take slots 1 to 4, and the array size passed below is 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.et_dealer_code, 4);
    }
    // views
    private final LinearLayout mRootLayout;

    public DealerCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The private constructor unpacks the filled array; a slot holding a view of another type
        // would fail its cast there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealerCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used to locate it, before setRootTag stores
        // this binding on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class ever sets. Any non-zero value makes
            // hasPendingBindings report work until executeBindings clears it.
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
            return false;
        }
    }

    @Override
    public void setSearch(com.welbera.mobile.cheryfs2.presenter2.AddDealerPresenter Search) {
        // Only the field is written here. No dirty bit is set and no rebind is requested.
        this.mSearch = Search;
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
        boolean variableSet = true;
        // Ids other than 2 return false and leave the binding unchanged.
        if (2 == variableId) {
            setSearch((com.welbera.mobile.cheryfs2.presenter2.AddDealerPresenter) variable);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
