/*
 * Turns the inflated account-search layout into a binding object whose typed view fields live in
 * BaseToolbarListBinding. The static table assigns seven view IDs to slots 1 to 7 of the array
 * that mapBindings fills, and slot 0 is the root LinearLayout. The private constructor casts each
 * slot into the base constructor, then marks everything dirty. A handler passed through
 * setVariable or setHandler is only stored, and executeBindings only resets the dirty flags, so no
 * view is written from the handler here.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter2.AccountListPresenter;
import com.xw.repo.XEditText;

public class AccountSearchBindingImpl extends BaseToolbarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a layout ID with the slot of the bindings array where mapBindings puts
        // that view; these slot numbers must match the indices the private constructor casts.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.action_menu_view, 4);
        sViewsWithIds.put(R.id.et_keyword, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.rv_account, 7);
    }

    // views
    private final LinearLayout rootLayout;

    public AccountSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the bindings array: slot 0 for the root plus slots 1 to 7 from the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ActionMenuView) bindings[4]
                , (XEditText) bindings[5]
                , (ImageView) bindings[2]
                , (XRecyclerView) bindings[7]
                , (Toolbar) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the -1 start value of dirtyFlags is replaced by
        // the invalidate-all bit 0x2 before any binding pass.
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
    public void setHandler(AccountListPresenter Handler) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested.
        this.handler = Handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set by another thread during a pass is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 is the handler; any other ID returns false to the caller.
        if (2 == variableId) {
            setHandler((AccountListPresenter) variable);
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
    private long dirtyFlags = -1;
}
