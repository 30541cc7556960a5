/*
 * Binds a layout whose root is a RelativeLayout to an AddressListPresenter, so that a click on
 * tvTitle calls the presenter's onConfirmClick. The public constructor maps the view tree into
 * seven slots, passes the typed views to SettingsListBindingBase, and then marks everything dirty.
 * setViewModel, or setVariable with id 2, stores the presenter, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock and installs or removes
 * the one cached TitleBackClickListener.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.funding.AddressListPresenter;

public class SettingsListBinding extends SettingsListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slot 1 has no id entry here. Slots 2 to 6 come from these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.myDivider, 5);
        sViewsWithIds.put(R.id.rv_addr, 6);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Created on the first pass that has a presenter, then reused and re-pointed on later passes.
     */
    private TitleBackClickListener backListener;
    // runtime
    // bit 0x1: view model changed, bit 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public SettingsListBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings returns an Object[] of length 7, indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the root and on tvTitle once mapping has placed them in their slots.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The flags start at -1L; this call replaces them with 0x4 and schedules the first pass,
        // so tvTitle is bound even if no presenter is ever set.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped, but 0x4 alone
                // still passes the 0x5 mask.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(AddressListPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the flags hold 0x4, so this OR leaves 0x5 until executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised. An object that is not an AddressListPresenter fails the cast
        // with ClassCastException.
        if (2 == variableId) {
            setViewModel((AddressListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock means a setViewModel during the pass leaves
            // a bit set for the next pass.
            mDirtyFlags = 0;
        }
        TitleBackClickListener viewModelOnConfirmClick = null;
        AddressListPresenter viewModel = mViewModel;

        // Mask 0x5 covers the presenter bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter the local stays null, so tvTitle loses any listener set
                // earlier.
                if (viewModel != null) {
                    // read viewModel::onConfirmClick
                    viewModelOnConfirmClick = (backListener == null) ? (backListener = new TitleBackClickListener()) : backListener;
                    // Returns the cached listener here, because the presenter is non-null.
                    viewModelOnConfirmClick = viewModelOnConfirmClick.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, flags 0x4 with no presenter give setOnClickListener(null), while flags
            // 0x5 with a presenter install the onConfirmClick forwarder.
            this.tvTitle.setOnClickListener(viewModelOnConfirmClick);
        }
    }
    // Listener Stub Implementations
    public static class TitleBackClickListener implements android.view.View.OnClickListener{
        private AddressListPresenter value;
        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener to remove the handler.
         */
        public TitleBackClickListener setViewModel(AddressListPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the presenter set most recently, because the instance is shared across
            // rebinds.
            this.value.onConfirmClick(arg0); 
        }
    }
}
