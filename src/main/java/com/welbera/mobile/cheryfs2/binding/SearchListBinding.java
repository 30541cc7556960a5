/*
 * Binds a search screen's views into BaseSearchBinding and makes the title text a click target for
 * a NeedDealSearchPresenter. The constructor maps seven slots, passes five to the base and keeps
 * the root layout and title as private fields. It then calls invalidateAll to schedule the first
 * pass. setHandler, or setVariable with id 2, stores the presenter and sets bit 1. executeBindings
 * clears the dirty bits under the lock and attaches a reused SearchClickListener to tvTitle, or
 * null when no presenter is set.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.contract.NeedDealSearchPresenter;
import com.xw.repo.XEditText;

public class SearchListBinding extends BaseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first pass that has a non-null handler, then rebound to each new presenter.
     */
    private SearchClickListener clickListener;
    static {
        sIncludes = null;
        // Slots 2 to 6 are located by id. Slots 0 (the root) and 1 (tvTitle) have no entry here,
        // and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.et_keyword, 5);
        sViewsWithIds.put(R.id.rv_need_deal, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * Private to this class rather than a BaseSearchBinding field, so the title view is not
     * exposed through the binding's public fields.
     */
    private final TextView tvTitle;
    /**
     * Bit 1 marks a handler change and bit 2 a full invalidation. -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 4 is appBar, 5 etKeyword, 3 ivBack, 6 rvNeedDeal and 2
        // toolbar. The order must match BaseSearchBinding's parameter list.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (XEditText) bindings[5], (ImageView) bindings[3], (XRecyclerView) bindings[6], (Toolbar) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, but bit 2 still passes the mask-3 test in
            // executeBindings, so tvTitle's listener is reassigned.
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
    public void setHandler(@Nullable NeedDealSearchPresenter handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 2 matches the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((NeedDealSearchPresenter) variable);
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
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags out under the lock lets a concurrent setHandler set bit 1 for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchClickListener viewClicked = null;
        NeedDealSearchPresenter handler = this.handler;

        // A fresh binding holds 2, and 2 & 3 = 2; after setHandler alone the flags are 1, and 1 &
        // 3 = 1. With a null handler, viewClicked stays null.
        if ((dirtyFlags & 3L) != 0 && handler != null) {
            if (clickListener == null) {
                clickListener = new SearchClickListener();
            }
            viewClicked = clickListener.bind(handler);
        }

        if ((dirtyFlags & 3L) != 0) {
            // Passing null removes any listener set by an earlier pass.
            this.tvTitle.setOnClickListener(viewClicked);
        }
    }

    public static class SearchClickListener implements android.view.View.OnClickListener{
        private NeedDealSearchPresenter value;
        public SearchClickListener bind(NeedDealSearchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvTitle to onSearchClick on the last bound presenter.
            this.value.onSearchClick(arg0);
        }
    }
}
