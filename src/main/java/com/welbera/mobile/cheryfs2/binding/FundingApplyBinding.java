/*
 * Binds a layout made of a toolbar, back icon, title, search view, action menu and recycler list.
 * A static id table locates those six views, and the constructor passes them to
 * ToolbarRecyclerBinding as public fields. The class holds a FundingListPresenter, but its binding
 * pass writes nothing to any view. That pass only clears the dirty flags, so hasPendingBindings
 * goes back to false after it runs.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.funding.FundingListPresenter;

public class FundingApplyBinding extends ToolbarRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 holds
        // the root layout, which the constructor reads separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.action_menu_view, 5);
        sViewsWithIds.put(R.id.rv_funding_apply, 6);
    }
    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags = -1;
    public FundingApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slot 0 for the root plus slots 1 to 6 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FundingApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange is
        // never asked to trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.ActionMenuView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's binding tag once the view has been captured into a field.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flag rather than OR-ing it, so any earlier bits are replaced by the
            // single full-invalidate bit.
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
    public void setListPresenter(@Nullable FundingListPresenter ListPresenter) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested, because no
        // view reads it.
        this.listPresenter = ListPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change made during the pass marks
            // the binding dirty again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the list presenter; any other id returns false to tell the caller the
        // variable was not taken.
        if (2 == variableId) {
            setListPresenter((FundingListPresenter) variable);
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
