/*
 * Maps a list layout's root LinearLayout, toolbar, back icon, title and XRecyclerView into
 * RecyclerBaseBinding, and accepts a DateListPresenter through variable id 2. No view depends on
 * the presenter: setPresenter() only stores it, and executeBindings() only clears the dirty flags.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.apply.DateListPresenter;

public class RecyclerBinding extends RecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (XRecyclerView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which hasPendingBindings() reports as pending until executeBindings() clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setPresenter(DateListPresenter Presenter) {
        // Sets no dirty bit and requests no rebind, so this call does not change
        // hasPendingBindings().
        this.presenter = Presenter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 routes to setPresenter(); any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((DateListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing is applied; clearing only makes hasPendingBindings() false until the next
            // invalidateAll().
            this.dirtyFlags = 0;
        }
    }
}
