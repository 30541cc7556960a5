/*
 * Binds the order-tab layout to a NeedDealListPresenter, which here only handles clicks on the
 * icon view through onSearchClick. setPresenter marks bit 0x1 and requests a rebind.
 * executeBindings then attaches a cached listener, or clears it when the presenter is null. Bit
 * 0x2, set by invalidateAll, forces the same work on the first pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.needdeal.NeedDealListPresenter;

public class OrderTabBinding extends OrderListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 are resolved by view id; slots 0 and 1, the root layout and the icon, are found
     * by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rg_all, 3);
        sViewsWithIds.put(R.id.rb_my, 4);
        sViewsWithIds.put(R.id.rb_on_the_way, 5);
        sViewsWithIds.put(R.id.rv_deal, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OrderTabBinding.OrderClickListener mAndroidViewViewOnClickListener;
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public OrderTabBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The views follow the base constructor order: slots 4 and
        // 5 are the radio buttons, 3 the group, 6 the list, 2 the toolbar and 1 the icon.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the icon carry binding tags, so only those two are cleared.
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and falls inside mask 0x3, so the listener section
                // runs.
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
    public void setPresenter(NeedDealListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the presenter id in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((NeedDealListPresenter) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock; a concurrent setPresenter sets its bit again and
            // requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.needdeal.NeedDealListPresenter presenter = mPresenter;
        OrderTabBinding.OrderClickListener presenterOnSearchClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the presenter change and a full refresh, so any pending bit reaches
        // this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter keeps the local null, so the icon's click listener is cleared.
                // Otherwise the single cached listener is created once and then only retargeted.
                if (presenter != null) {
                    // read presenter::onSearchClick
                    presenterOnSearchClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OrderTabBinding.OrderClickListener()) : mAndroidViewViewOnClickListener).setPresenter(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(presenterOnSearchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OrderClickListener implements android.view.View.OnClickListener{
        /**
         * Must be non-null when onClick runs; executeBindings attaches this listener only with a
         * non-null presenter.
         */
        private NeedDealListPresenter value;
        public OrderClickListener setPresenter(NeedDealListPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller detach the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
}
