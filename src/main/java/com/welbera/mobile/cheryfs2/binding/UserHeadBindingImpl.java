/*
 * Binds the user header to an AvatarPresenter and a UserInfo. Each setter stores its value, ORs in
 * its dirty bit and requests a rebind. executeBindings then takes the bits under a lock and
 * refreshes only the affected group: the presenter group installs cached listeners on the avatar
 * and the content layout, and the user group writes two UserInfo strings into the name and phone
 * texts.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.presenter.needdeal.AvatarPresenter;

public class UserHeadBindingImpl extends UserHeadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views that executeBindings never writes are listed, at slots 5–7: toolbar, back image and
   * status text. Slots 1–4 hold the bound views, and 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.tv_head_status, 7);
  }

  // views
  private final LinearLayout rootLayout;

  // variables
  private UserHeadBindingImpl.ChooseClickListener mChooseClickListener;

  /**
   * Listener objects are created on first use and rebound to each new presenter with with().
   */
  private UserHeadBindingImpl.DraftClickListener mDraftClickListener;

  // dirty flags: 0x1L presenter, 0x2L userInfo, 0x4L invalidate all
  private long mDirtyFlags = -1;

  public UserHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots, one more than the highest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // The bound views are located by their layout tags, so each tag is cleared once the view has
    // been captured.
    this.avatarImage.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.phoneText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone triggers both groups, because the masks 0x5 and 0x6 each include it.
        mDirtyFlags = 0x4L;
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
  public void setPresenter(AvatarPresenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Bit 0x1 refreshes only the click listeners; property id 2 matches the id setVariable uses.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setUserInfo(UserInfo UserInfo) {
    this.userInfo = UserInfo;
    synchronized(this) {
      // Bit 0x2 refreshes only the two texts; property id 10 matches setVariable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 goes to the presenter and id 10 to the user; any other id returns false.
    if (2 == variableId) {
      setPresenter((AvatarPresenter) variable);
    }
    else if (10 == variableId) {
      setUserInfo((UserInfo) variable);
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
      // The bits are copied and cleared under one lock, so a setter that runs during the pass
      // schedules a new one.
      mDirtyFlags = 0;
    }
    com.welbera.mobile.cheryfs2.presenter.needdeal.AvatarPresenter Presenter = presenter;
    com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo userInfo = this.userInfo;
    java.lang.String userInfoUserName = null;
    java.lang.String userInfoSpName = null;
    com.welbera.mobile.cheryfs2.binding.UserHeadBindingImpl.ChooseClickListener presenterOnChooseClick = null;
    com.welbera.mobile.cheryfs2.binding.UserHeadBindingImpl.DraftClickListener presenterOnDraftClick = null;

    // 0x5 is the presenter bit 0x1 plus 0x4. After setUserInfo alone, dirtyFlags is 0x2 and 0x2 &
    // 0x5 = 0, so the listeners are left as they are.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null presenter leaves both listener locals null, which removes the click listeners
        // below.
        if(Presenter != null) {
          // read Presenter::onChooseClick
          presenterOnChooseClick = (((mChooseClickListener == null) ? (mChooseClickListener = new com.welbera.mobile.cheryfs2.binding.UserHeadBindingImpl.ChooseClickListener()) : mChooseClickListener).with(Presenter));
          // read Presenter::onDraftClick
          presenterOnDraftClick = (((mDraftClickListener == null) ? (mDraftClickListener = new com.welbera.mobile.cheryfs2.binding.UserHeadBindingImpl.DraftClickListener()) : mDraftClickListener).with(Presenter));
        }
    }
    // 0x6 is the user bit 0x2 plus 0x4; a null UserInfo leaves both strings null, and those are
    // still written.
    if ((dirtyFlags & 0x6L) != 0) {
        if (userInfo != null) {
          // read userInfo.userName
          userInfoUserName = userInfo.getUserName();
          // read userInfo.spName
          userInfoSpName = userInfo.getSpName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The avatar gets DraftClickListener, which calls onPreviewClick, and the content layout
      // gets ChooseClickListener, which calls onChooseClick.
      this.avatarImage.setOnClickListener(presenterOnDraftClick);
      this.contentLayout.setOnClickListener(presenterOnChooseClick);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // nameText receives the spName value and phoneText receives the userName value, as shown in
      // these two calls.
      TextViewBindingAdapter.setText(this.nameText, userInfoSpName);
      TextViewBindingAdapter.setText(this.phoneText, userInfoUserName);
    }
  }

  // Listener Stub Implementations
  public static class DraftClickListener implements android.view.View.OnClickListener{
    private AvatarPresenter value;

    /**
     * Returns null for a null presenter so the avatar ends up with no listener; otherwise it
     * returns this cached instance.
     */
    public UserHeadBindingImpl.DraftClickListener with(AvatarPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Routes the avatar click to the presenter's onPreviewClick with the clicked view.
      this.value.onPreviewClick(arg0); 
    }
  }
  public static class ChooseClickListener implements android.view.View.OnClickListener{
    private AvatarPresenter value;

    /**
     * Same null-or-this rule as DraftClickListener; its clicks go to onChooseClick.
     */
    public UserHeadBindingImpl.ChooseClickListener with(AvatarPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onChooseClick(arg0); 
    }
  }
}
