/*
 * Binds a list screen's views into BaseListBinding and wires ivCancel to a NeedDealListPresenter.
 * The constructor maps six slots, stores the root layout and calls invalidateAll to schedule a
 * first binding pass. setHandler, or setVariable with id 2, records the presenter and sets bit 1.
 * executeBindings then takes and clears the dirty bits under the lock. When bit 1 or bit 2 is set,
 * it attaches a reused BackClickListener to ivCancel, or null when there is no presenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.contract.NeedDealListPresenter;

public class DealTypeListBinding extends BaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first pass that has a non-null handler and reused afterwards, with each pass
     * rebinding it to the current presenter.
     */
    private BackClickListener clickListener;
    static {
        sIncludes = null;
        // Slots 2 to 5 are located by id. Slots 0 (the root layout) and 1 (ivCancel) have no entry
        // here; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rv_deal_type, 4);
        sViewsWithIds.put(R.id.rv_need_deal, 5);
    }

    private final LinearLayout rootLayout;
    /**
     * Bit 1 marks a handler change and bit 2 a full invalidation. -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DealTypeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DealTypeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivCancel takes slot 1 as the last argument, while ivBack takes slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[4], (XRecyclerView) bindings[5], (Toolbar) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask-3 test in executeBindings, so ivCancel's listener is
            // reassigned even when no handler is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void setHandler(@Nullable NeedDealListPresenter handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NeedDealListPresenter handler = this.handler;
        BackClickListener viewClicked = null;
        // Mask 3 covers bits 1 and 2. A fresh binding holds 2, and 2 & 3 = 2; after a later
        // setHandler alone the flags are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3L) != 0 && handler != null) {
            if (clickListener == null) {
                clickListener = new BackClickListener();
            }
            viewClicked = clickListener.bind(handler);
        }

        if ((dirtyFlags & 3L) != 0) {
            // With a null handler, viewClicked is still null here, which removes any earlier
            // listener from ivCancel.
            this.ivCancel.setOnClickListener(viewClicked);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener{
        private NeedDealListPresenter value;
        public BackClickListener bind(NeedDealListPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Despite the class name, a click forwards the view to onSearchClick on the bound
            // presenter.
            this.value.onSearchClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. An object that is not a NeedDealListPresenter under that id
        // throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setHandler((NeedDealListPresenter) variable);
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
}
