/*
 * Implements the activity_advice binding. The constructor maps the inflated tree into a six-slot
 * array and hands the typed views to the base class. Dirty bits track two things: 0x1 is set when
 * a handler is set, and 0x2 is set for a full invalidate. setHandler and invalidateAll set a bit
 * and ask for a rebind. executeBindings takes and clears the bits under the lock; if either bit
 * was set, it connects btnSubmit's click to the handler's onNextClick through one reused
 * OnClickListenerImpl, or clears the click when no handler is set.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.AdviceHandler;

public class ActivityAdviceBindingImpl extends ActivityAdviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // View ids map to array slots 2 to 5. Slots 0 and 1, the root LinearLayout and the submit
    // button, are not in this map; their tags are reset to null in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.et_advice, 4);
    sViewsWithIds.put(R.id.tv_advice_tips, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Cached across rebinds, so setting a new handler re-points one listener object instead of
   * creating a new one.
   */
  private OnClickListenerImpl mHandlerOnNextClickAndroidViewViewOnClickListener;

  public ActivityAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the size of the array: slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked here, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.support.v7.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.btnSubmit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This sets bit 0x2, so the first executeBindings passes the 0x3 test even if setHandler is
    // never called, and leaves the button without a listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs; a pending 0x1 bit is dropped, but the 0x3 mask still
        // rebinds everything.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id this layout doesn't know returns false, telling the caller the variable isn't part of
    // this binding.
    boolean variableSet = true;
      // 2 is the generated id of the "handler" variable
      if (2 == variableId) {
        setHandler((AdviceHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable AdviceHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 2 also selects the handler in setVariable; requestRebind then schedules executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the bits under the lock lets a setHandler call made during this pass
      // set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
    com.welbera.mobile.cheryfs2.handler.funding.AdviceHandler handler = mHandler;

    if ((dirtyFlags & 0x3L) != 0) {



                // Example: setHandler(h) sets 0x1, the mask matches, the listener wraps h, and a
                // tap calls h.onNextClick(view). With a null handler the listener stays null and
                // the button loses its click.
                if (handler != null) {
                    // read handler::onNextClick
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(handler));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  @NBSInstrumented
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.funding.AdviceHandler value;

        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.funding.AdviceHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // The handler call sits between the NBSActionInstrumentation enter and exit calls.
            this.value.onNextClick(arg0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
