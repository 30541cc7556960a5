/*
 * Finds the toolbar, back icon, right text view and XRecyclerView of a layout by id and hands them
 * to RecyclerToolbarBaseBinding as public fields. It binds no data: setPresenter only stores the
 * view model, and executeBindings only takes and clears the dirty bits. Callers work with the
 * views directly through the inherited fields.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.needdeal.PushMessageViewModel;

/**
 * Toolbar&RecyclerView实现类
 * @see com.welbera.mobile.cheryfs2.presenter.needdeal.PushMessageViewModel
 */
public class RecyclerToolbarBinding extends RecyclerToolbarBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * The ids fill slots 1 to 4 and slot 0 is the root layout, so mapBindings gets 5 slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.iv_back, 2);
    viewsWithIds.put(R.id.tv_right, 3);
    viewsWithIds.put(R.id.recyclerview, 4);
  }
  // views
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public RecyclerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private RecyclerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set here. It keeps hasPendingBindings true until the next
        // executeBindings clears it.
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
    public void setPresenter(PushMessageViewModel Presenter) {
        // Nothing in executeBindings reads presenter, so no dirty bit is set and no rebind is
        // requested.
        this.presenter = Presenter;
    }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 routes to setPresenter; a value of another type throws ClassCastException, and any
    // other id returns false.
    if (2 == variableId) {
      setPresenter((PushMessageViewModel) variable);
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
    // Clearing the flags is the only effect of a pass; afterwards hasPendingBindings returns
    // false.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
