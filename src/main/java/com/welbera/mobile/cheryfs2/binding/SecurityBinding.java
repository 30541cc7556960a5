/*
 * Binds a settings screen to a MineSettingsViewModel and a UserInfo. Six presenter methods become
 * click handlers on rows A to F, and the user's spName and userName fill two text views. Setters
 * record a dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * lock, rebuilds listeners when bit 0x1 or 0x4 is set and texts when 0x2 or 0x4 is set. Listener
 * holders are made on first use and rebound to each new presenter, and the constructor ends with
 * invalidateAll so the first pass sets every row and text.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.presenter.needdeal.MineSettingsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends MineBinding, which owns the view fields and the presenter and user variables that this
 * class assigns and reads.
 */
public class SecurityBinding extends MineBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Slots 9 to 16 are found by id, slots 1 to 8 by their binding tag, and slot 0 is the root, so
   * mapBindings is given 17 slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolbar, 9);
    viewsWithIds.put(R.id.iv_back, 10);
    viewsWithIds.put(R.id.tv_title, 11);
    viewsWithIds.put(R.id.iv_head, 12);
    viewsWithIds.put(R.id.iv_arrow, 13);
    viewsWithIds.put(R.id.tv_finger_status, 14);
    viewsWithIds.put(R.id.tv_face_status, 15);
    viewsWithIds.put(R.id.rl_signature, 16);
  }
  // views
  private final LinearLayout rootLayout;
  // variables
  private SecurityClickListenerA clickListenerA;
  /**
   * Each holder is built the first time a non-null presenter is bound and then kept; only its
   * presenter reference changes.
   */
  private SecurityClickListenerB clickListenerB;
  private SecurityClickListenerE clickListenerE;
  private SecurityClickListenerF clickListenerF;
  private SecurityClickListenerC clickListenerC;
  private SecurityClickListenerD clickListenerD;

  /**
   * Bit 0x1 marks a presenter change, 0x2 a user change and 0x4 a full invalidation. The starting
   * -1 is overwritten by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;
  public SecurityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 17 covers indexes 0 to 16, the highest being rl_signature at 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
  }
  private SecurityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[12]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (Toolbar) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[16]
    );
    // Clears the binding tags of the eight data-bound views in slots 1 to 8 after mapBindings has
    // found them.
    this.rowD.setTag(null);
    this.rowF.setTag(null);
    this.rowB.setTag(null);
    this.rowE.setTag(null);
    this.spNameText.setTag(null);
    this.rowC.setTag(null);
    this.rowA.setTag(null);
    this.userNameText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag links the root to this binding. invalidateAll must follow every field assignment
    // because the pass it schedules uses those fields.
    setRootTag(root);
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, so pending bits become 0x4. That value passes both masks (0x4 &
        // 0x5 and 0x4 & 0x6 are non-zero), so all rows and texts are rebound.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still due; the read shares the lock that executeBindings
        // uses to clear the field.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public void setPresenter(MineSettingsViewModel Presenter) {
        // The presenter is stored before bit 0x1 is set, so a pass that sees the bit also sees
        // this presenter; notification then uses id 2.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(UserInfo User) {
        // Same order with bit 0x2 and id 10.
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 goes to setPresenter and 10 to setUser, and a mismatched type throws
    // ClassCastException. Any other id returns false.
    if (2 == variableId) {
      setPresenter((MineSettingsViewModel) variable);
    }
    else if (10 == variableId) {
      setUser((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so there is never a field change to act
    // on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together means a setter that runs during this pass sets new bits and
      // gets its own pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Both variables are read once, so the whole pass sees one consistent presenter and user.
    MineSettingsViewModel presenter = this.presenter;
      UserInfo user = this.user;
    SecurityClickListenerA PresenterOpenChangePasswordPE = null;
    SecurityClickListenerB PresenterOpenPersonalInfoPE = null;
    SecurityClickListenerE PresenterOpenAboutPE = null;
    SecurityClickListenerF PresenterOpenFingerSettingPE = null;
    String userSpName = null;
    String userUserName = null;
    SecurityClickListenerC PresenterConfirmLogoutPE = null;
    SecurityClickListenerD PresenterOpenFaceSettingPE = null;

    // Mask 0x5 covers presenter changes and full invalidation. After only setUser the flags are
    // 0x2, and 0x2 & 0x5 = 0, so no listener work is done.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null presenter the listener locals stay null, and the rows below lose their click
      // handlers.
      if (presenter != null) {
        // read presenter::openChangePassword
        PresenterOpenChangePasswordPE = (((clickListenerA == null) ? (clickListenerA = new SecurityClickListenerA()) : clickListenerA).bind(presenter));
        // read presenter::openPersonalInfo
        PresenterOpenPersonalInfoPE = (((clickListenerB == null) ? (clickListenerB = new SecurityClickListenerB()) : clickListenerB).bind(presenter));
        // read presenter::openAbout
        PresenterOpenAboutPE = (((clickListenerE == null) ? (clickListenerE = new SecurityClickListenerE()) : clickListenerE).bind(presenter));
        // read presenter::openFingerSetting
        PresenterOpenFingerSettingPE = (((clickListenerF == null) ? (clickListenerF = new SecurityClickListenerF()) : clickListenerF).bind(presenter));
        // read presenter::confirmLogout
        PresenterConfirmLogoutPE = (((clickListenerC == null) ? (clickListenerC = new SecurityClickListenerC()) : clickListenerC).bind(presenter));
        // read presenter::openFaceSetting
        PresenterOpenFaceSettingPE = (((clickListenerD == null) ? (clickListenerD = new SecurityClickListenerD()) : clickListenerD).bind(presenter));
      }
    }
    // Mask 0x6 covers user changes and full invalidation; a null user leaves both names null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (user != null) {
        // read user.spName
        userSpName = user.getSpName();
          // read user.userName
          userUserName = user.getUserName();
      }
    }
    // Uses the same mask as the listener block, so rows are only reassigned when their locals were
    // computed in this pass.
    if ((dirtyFlags & 0x5L) != 0) {
      this.rowD.setOnClickListener(PresenterOpenFaceSettingPE);
      this.rowF.setOnClickListener(PresenterOpenFingerSettingPE);
      this.rowB.setOnClickListener(PresenterOpenPersonalInfoPE);
      this.rowE.setOnClickListener(PresenterOpenAboutPE);
      this.rowC.setOnClickListener(PresenterConfirmLogoutPE);
      this.rowA.setOnClickListener(PresenterOpenChangePasswordPE);
    }
    // Both texts are written together, with null whenever the user or the field itself is null.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.spNameText, userSpName);
        TextViewBindingAdapter.setText(this.userNameText, userUserName);
    }
  }
  // Listener Stub Implementations
  public static class SecurityClickListenerA implements View.OnClickListener{
    private MineSettingsViewModel presenter;
    /**
     * Stores the presenter and returns this, or null for a null presenter, so the result can be
     * handed straight to setOnClickListener.
     */
    public SecurityClickListenerA bind(MineSettingsViewModel value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // A holder bound to a null presenter throws NullPointerException here if it is still
      // attached to a view.
      this.presenter.openChangePassword(arg0);
    }
  }
  /**
   * Attached to rowB; the holder for SecurityClickListenerA is attached to rowA.
   */
  public static class SecurityClickListenerB implements View.OnClickListener{
    private MineSettingsViewModel presenter;
    public SecurityClickListenerB bind(MineSettingsViewModel value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.openPersonalInfo(arg0);
    }
  }
  /**
   * Attached to rowC.
   */
  public static class SecurityClickListenerC implements View.OnClickListener{
    private MineSettingsViewModel presenter;
    public SecurityClickListenerC bind(MineSettingsViewModel value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.confirmLogout(arg0);
    }
  }
  /**
   * Attached to rowD.
   */
  public static class SecurityClickListenerD implements View.OnClickListener{
    private MineSettingsViewModel presenter;
    public SecurityClickListenerD bind(MineSettingsViewModel value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.openFaceSetting(arg0);
    }
  }
  /**
   * Attached to rowE.
   */
  public static class SecurityClickListenerE implements View.OnClickListener{
    private MineSettingsViewModel presenter;
    public SecurityClickListenerE bind(MineSettingsViewModel value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.openAbout(arg0);
    }
  }
  /**
   * Attached to rowF.
   */
  public static class SecurityClickListenerF implements View.OnClickListener{
    private MineSettingsViewModel presenter;
    public SecurityClickListenerF bind(MineSettingsViewModel value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.openFingerSetting(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): user
      flag 2 (0x4L): null
    flag mapping end*/
}
