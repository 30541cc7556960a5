/*
 * Connects the search layout's views to fields and stores a SimplePresenter. No expressions or
 * listeners are bound. Views are found only through viewIdMap, plus the root in slot 0. setHandler
 * stores the presenter, and executeBindings only clears dirtyBits. After the first pass,
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.apply.SimplePresenter;

public class SearchBinding extends SearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Slots 1 to 5 come from these ids. Only slot 0, the root, is found through a binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.search_view, 4);
        viewIdMap.put(R.id.rv_option, 5);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyBits = -1;
    private final LinearLayout rootLayout;
    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) (ImageView) bindings[2]
            , (XRecyclerView) (XRecyclerView) bindings[5]
            , (SearchView) (SearchView) bindings[4]
            , (Toolbar) (Toolbar) bindings[1]
            , (TextView) (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so that hasPendingBindings is true until the next executeBindings
                // clears it.
                dirtyBits = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(SimplePresenter Handler) {
        // Stores the presenter without touching dirtyBits or requesting a rebind.
        this.handler = Handler;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is accepted and reported as set. Other ids return false.
        if (2 == variableId) {
            setHandler((SimplePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the only work this pass does.
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
    }
}
