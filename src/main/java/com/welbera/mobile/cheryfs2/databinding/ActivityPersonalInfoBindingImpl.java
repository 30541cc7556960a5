/*
 * Binds a PersonalInfoHandler and a UserInfo to the activity_personal_info layout. The user's
 * userName and spName fill the name and dealer-name texts, and two handler methods become click
 * listeners on the head row and the head image. Setters record which source changed in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views tied to them; the invalidate-all bit matches both masks.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.mine.PersonalInfoHandler;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // toolbar, iv_back and tv_head_status are found by id and put in slots 5, 6 and 7 of the
    // 8-slot array; executeBindings writes none of them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.tv_head_status, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mHandlerOnHeadClickAndroidViewViewOnClickListener;
  /**
   * Listener caches: each is created on the first rebind with a non-null handler and then
   * re-pointed at the current handler.
   */
  private OnClickListenerImpl1 mHandlerOnHeadImageClickAndroidViewViewOnClickListener;

  public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the head row, 2 the head image, 3 the name and 4 the dealer name; slot 0 is the
    // root LinearLayout kept in mboundView0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (CircleImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (Toolbar) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
    );
    // Clears the marker tags mapBindings used to find these bound views.
    this.ivHead.setTag(null);
    this.llHead.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDealerName.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Starts with only the invalidate-all bit, so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is in both masks (0x5 and 0x6), so this bit alone refreshes listeners and texts.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 and 10 match the ids setHandler and setUser report through notifyPropertyChanged; any
    // other id returns false.
    if (2 == variableId) {
      setHandler((PersonalInfoHandler) variable);
    } else if (10 == variableId) {
      setUser((UserInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable PersonalInfoHandler Handler) {
    // Bit 0x1 is read only by the listener block.
    this.mHandler = Handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable UserInfo User) {
    // Bit 0x2 is read only by the text block.
    this.mUser = User;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together, so setters running during this pass set new bits and
    // force another one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonalInfoHandler handler = mHandler;
    java.lang.String userUserName = null;
    android.view.View.OnClickListener handlerOnHeadClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener handlerOnHeadImageClickAndroidViewViewOnClickListener = null;
    UserInfo user = mUser;
    java.lang.String userSpName = null;

    // Mask 0x5 is handler or invalidate-all. Example: setHandler then setUser before a pass gives
    // flags 0x3, and both 0x3 & 0x5 and 0x3 & 0x6 are non-zero, so one pass updates listeners and
    // texts.
    if ((dirtyFlags & 0x5L) != 0) {

      if (handler != null) {
        // read handler::onHeadClick
        handlerOnHeadClickAndroidViewViewOnClickListener =
            (((mHandlerOnHeadClickAndroidViewViewOnClickListener == null) ? (
                mHandlerOnHeadClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                : mHandlerOnHeadClickAndroidViewViewOnClickListener).setValue(handler));
        // read handler::onHeadImageClick
        handlerOnHeadImageClickAndroidViewViewOnClickListener =
            (((mHandlerOnHeadImageClickAndroidViewViewOnClickListener == null) ? (
                mHandlerOnHeadImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                : mHandlerOnHeadImageClickAndroidViewViewOnClickListener).setValue(handler));
      }
    }
    // Mask 0x6 is user or invalidate-all; a null user leaves both strings null and clears both
    // texts.
    if ((dirtyFlags & 0x6L) != 0) {

      if (user != null) {
        // read user.userName
        userUserName = user.getUserName();
        // read user.spName
        userSpName = user.getSpName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // The image gets onHeadImageClick and the surrounding row gets onHeadClick; with a null
      // handler both are removed.
      this.ivHead.setOnClickListener(handlerOnHeadImageClickAndroidViewViewOnClickListener);
      this.llHead.setOnClickListener(handlerOnHeadClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The dealer-name text shows spName and the name text shows userName.
      TextViewBindingAdapter.setText(this.tvDealerName, userSpName);
      TextViewBindingAdapter.setText(this.tvName, userUserName);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @NBSInstrumented
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {

    private PersonalInfoHandler value;

    public OnClickListenerImpl setValue(PersonalInfoHandler value) {
      // Returns null for a null handler, so setOnClickListener removes the listener.
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The forward to onHeadClick is wrapped between NBSActionInstrumentation enter and exit
      // calls.
      NBSActionInstrumentation.onClickEventEnter(arg0, this);
      this.value.onHeadClick(arg0);
      NBSActionInstrumentation.onClickEventExit();
    }
  }

  @NBSInstrumented
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {

    private PersonalInfoHandler value;

    public OnClickListenerImpl1 setValue(PersonalInfoHandler value) {
      // Same null rule: null in gives null out.
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The forward to onHeadImageClick is wrapped in the same instrumentation calls.
      NBSActionInstrumentation.onClickEventEnter(arg0, this);
      this.value.onHeadImageClick(arg0);
      NBSActionInstrumentation.onClickEventExit();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): user
      flag 2 (0x4L): null
  flag mapping end*/
}
