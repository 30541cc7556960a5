/*
 * Binds the dealer list layout, whose views carry no binding expressions. The constructor maps
 * five slots, keeps the LinearLayout root, hands the four id-only views to the base and starts a
 * pass with invalidateAll(). That pass, like any later one, only takes and clears the dirty flags;
 * setDealer() stores the presenter in the base field.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

public class DealerListBindingImpl extends DealerListBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 are the id-only views; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.rv_dealer, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DealerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    /**
     * Sets 0x2 as the only pending bit. hasPendingBindings() then reports true until executeBindings() clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = (long) 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings(), because invalidateAll() leaves
        // 0x2 pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDealer(com.welbera.mobile.cheryfs2.presenter2.DealerListPresenter Dealer) {
        this.dealer = Dealer;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen together under the lock; afterwards hasPendingBindings() stays
        // false until invalidateAll() runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setDealer(); any other id returns false and changes nothing.
        if (2 == variableId) {
            setDealer((com.welbera.mobile.cheryfs2.presenter2.DealerListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
