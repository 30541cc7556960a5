/*
 * Binds item_my_clients to MyClientsItemBinding. mapBindings collects the root and seven tagged
 * views, and the constructor casts them into the base fields, clears their tags and registers
 * itself on the root. A single dirty flag is the only state. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under a lock on this binding.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binding for item_my_clients. The seven views carry the tags binding_1 to binding_7 in field
 * order; MyClientsAdapter fills them and sets the listeners, so a binding pass only clears flags.
 */
public class CarInfoBindingImpl extends MyClientsItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public CarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: the root at 0 plus binding_1 to binding_7; adding a tagged view
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the need-deal item, this layout has no llLoanAmount or tvDealDate; the seven
        // casts map slots 1 to 7 in order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnAction.setTag(null);
        this.ivCarType.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvNoLabel.setTag(null);
        this.tvNoValue.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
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
        // This always returns false because the layout declares no variables, so no variable id is
        // accepted.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
