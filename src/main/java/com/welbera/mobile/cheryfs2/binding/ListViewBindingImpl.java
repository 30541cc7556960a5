/*
 * Concrete binding for ListViewBinding. It maps the root LinearLayout and three views, found by
 * id, into the inherited fields and keeps the presenter in a field. A rebind only takes and clears
 * the dirty flags; executeBindings writes nothing to the list, the toolbar or the back image.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractSpinnerPresenter;

public class ListViewBindingImpl extends ListViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to its slot in the bindings array: toolbar to 1, back image to 2,
   * list view to 3. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.list_view, 3);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * All bits are set at first, but the constructor's call to invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1;

  public ListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are filled, one more than the highest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ListView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag ties root to this
    // binding.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x2 stands for a full refresh; any non-zero value makes
        // hasPendingBindings true.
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
  public void setPresenter(ContractSpinnerPresenter Presenter) {
    this.presenter = Presenter;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setPresenter((ContractSpinnerPresenter) variable);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
