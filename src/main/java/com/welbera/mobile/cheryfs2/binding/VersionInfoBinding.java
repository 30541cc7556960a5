/*
 * Binds a version-info layout that has no bound variables. mapBindings gathers four views by id,
 * and the private constructor hands the back icon, toolbar and version text view to
 * BaseToolbarBinding. invalidateAll sets the single dirty bit, and executeBindings only clears it,
 * so this binding writes nothing to the views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class VersionInfoBinding extends BaseToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the toolbar, back icon and version-name view to slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout root;
    private long dirtyFlags = -1L;


    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_version_name, 3);
    }

    public VersionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
        // The 4 is the array size for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private VersionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Toolbar) bindings[1],
                (TextView) bindings[3]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it makes hasPendingBindings true until the next pass
            // clears it.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is the pass's only effect, and it makes hasPendingBindings return
        // false afterward.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
