/*
 * Builds the RecyclerPageBinding for a layout whose root is a LinearLayout, with the toolbar, back
 * image, right view and list placed by ID in slots 1 to 4. The constructor casts those slots into
 * the base class's fields, clears the root tag and marks everything dirty. setPresenter and
 * setVariable(2, …) only store the EmailSharePresenter, and executeBindings just resets the dirty
 * flags, so no view is written from it.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.mail.EmailSharePresenter;

public class RecyclerPageBindingImpl extends RecyclerPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // The view with ID tv_right fills slot 3, which the constructor passes on as rightImage,
        // cast to ImageView.
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    private final LinearLayout rootLayout;

    public RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and the four table IDs at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (XRecyclerView) bindings[4]
                , (Toolbar) bindings[1]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial value of dirtyFlags with 0x2, because field initializers run
        // before the constructor body.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(EmailSharePresenter Presenter) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested.
        this.presenter = Presenter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 2 is accepted; other IDs return false.
        if (2 == variableId) {
            setPresenter((EmailSharePresenter) variable);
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
            // Snapshot and reset under the lock, so a flag set during a pass is kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = -1;
}
