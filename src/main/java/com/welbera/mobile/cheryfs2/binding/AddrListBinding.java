/*
 * Binds a layout whose root is a LinearLayout to a ContractAddressPresenter, so that a click on
 * tvTitle calls the presenter's onSubmitClick. The public constructor maps the view tree into an
 * eight-slot array, passes the typed views to AddrListBindingBase, and then marks everything
 * dirty. setViewModel, or setVariable with id 2, stores the presenter, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock, then installs
 * or removes the click listener. A single AddrBackClickListener is created lazily and reused on
 * every rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.contract.ContractAddressPresenter;

public class AddrListBinding extends AddrListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root, and slot 1 has no
     * id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.myDivider, 5);
        sViewsWithIds.put(R.id.rv_addr, 6);
        sViewsWithIds.put(R.id.tv_remarks, 7);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Cached across rebinds, so a presenter change re-points this instance instead of allocating a
     * new listener.
     */
    private AddrBackClickListener backListener;
    // runtime
    // bit 0x1: view model changed, bit 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an Object[] of length 8, indexed by the slot numbers above, which the
     * private constructor casts into typed views.
     */
    public AddrListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddrListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            , (EditText) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags on the root and on tvTitle once mapping has placed them in their slots.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The flags start at -1L; this call replaces them with 0x4 and schedules the first pass,
        // so the click wiring runs even if no presenter is ever set.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending presenter bit is dropped, but 0x4
                // alone still passes the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed, and executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ContractAddressPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the flags hold 0x4, so a first setViewModel leaves 0x5 until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setViewModel that
            // arrives during the pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddrBackClickListener viewModelOnSubmitClick = null;
        ContractAddressPresenter viewModel = mViewModel;

        // Mask 0x5 covers both the presenter bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter the local stays null, so the block below clears any
                // listener set earlier on tvTitle.
                if (viewModel != null) {
                    // read viewModel::onSubmitClick
                    viewModelOnSubmitClick = (backListener == null) ? (backListener = new AddrBackClickListener()) : backListener;
                    // setViewModel returns null for a null value and the listener itself
                    // otherwise. Here the value is non-null, so the result is the cached listener.
                    viewModelOnSubmitClick = viewModelOnSubmitClick.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, flags 0x4 with no presenter give setOnClickListener(null), while flags
            // 0x5 with a presenter install the listener that forwards to onSubmitClick.
            this.tvTitle.setOnClickListener(viewModelOnSubmitClick);
        }
    }
    // Listener Stub Implementations
    public static class AddrBackClickListener implements android.view.View.OnClickListener{
        private ContractAddressPresenter value;
        /**
         * Points this listener at a presenter. Returning null for a null presenter lets the caller
         * pass the result straight to setOnClickListener to remove the handler.
         */
        public AddrBackClickListener setViewModel(ContractAddressPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the presenter set most recently, because the same instance is shared across
            // rebinds.
            this.value.onSubmitClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised, and any other id is reported as not set. An object
        // that is not a ContractAddressPresenter fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((ContractAddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since localFieldCount is 0, so a field change never
        // causes a rebind.
        return false;
    }
}
