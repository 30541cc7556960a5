/*
 * Maps a layout with a toolbar and a list into the view fields of BaseToolbarBinding2 without
 * binding any data. The constructor finds six view slots, passes five to the base class, tags the
 * root and queues a first pass. setViewModel and setVariable only store a FundingListPresenter.
 * executeBindings just clears the dirty bits, so no view reads the presenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.mail.FundingListPresenter;

public class ToolbarBinding extends BaseToolbarBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids fill slots 1 to 5. Slot 0 is the root, found through its binding tag, and that
     * tag is cleared in the constructor.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.action_menu_view, 4);
        viewsWithIds.put(R.id.rv_funding_apply, 5);
    }

    // views
    private final LinearLayout rootLayout;
    // bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 6 sizes the array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.ActionMenuView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setViewModel(FundingListPresenter ViewModel) {
        // Unlike the other bindings here, this sets no dirty bit and requests no rebind.
        // executeBindings does not use the presenter, so nothing on screen changes.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setViewModel, and any other id returns false.
        if (2 == variableId) {
            setViewModel((FundingListPresenter) variable);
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
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false after the first pass, since there
            // are no listeners or values to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
