/*
 * Binds the info-completion form to its three variables. Each setter stores its value, ORs in its
 * dirty bit, notifies its property id and requests a rebind. executeBindings later takes and
 * clears the bits under a lock, then refreshes only the view groups whose bits are set. The
 * request fills the address, idCard and user-name inputs, and the UserInfo fills the login-name
 * and spCode inputs. Through cached listener objects, the presenter supplies click handlers for
 * the next button, the photo image and the region layout.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.presenter2.PerfectInfoPresenter;

public class PerfectInfoBindingImpl extends PerfectInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views that executeBindings never writes are listed here, at slots 9–12. Slots 1–8 hold
   * the views it updates, and slot 0 is the root RelativeLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.iv_back, 10);
    sViewsWithIds.put(R.id.myDivider, 11);
    sViewsWithIds.put(R.id.tv_location, 12);
  }

  // views
  private final RelativeLayout rootLayout;

  // variables
  private PerfectInfoBindingImpl.ScanIdCardClickListener mScanIdCardClickListener;

  /**
   * The listener objects are created on first use and reused on later passes; with() simply points
   * them at the current presenter.
   */
  private PerfectInfoBindingImpl.NextClickListener mNextClickListener;

  private PerfectInfoBindingImpl.AddressClickListener mAddressClickListener;

  // dirty flags: 0x1L perfectReq, 0x2L presenter, 0x4L userInfo, 0x8L invalidate all
  private long mDirtyFlags = -1;

  public PerfectInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: 0 for the root, 1–8 for the bound views and 9–12 for the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PerfectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[12]
        );
    // The bound views are located by their layout tags, so each tag is cleared once its view has
    // been captured.
    nextButton.setTag(null);
    loginNameInput.setTag(null);
    addressInput.setTag(null);
    spCodeInput.setTag(null);
    idCardInput.setTag(null);
    userNameInput.setTag(null);
    photoImage.setTag(null);
    regionLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as -1, and this call narrows it to 0x8 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough for a full refresh, because every mask tested in executeBindings
        // (0x9, 0xa, 0xc) includes it.
        mDirtyFlags = 0x8L;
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
  public void setPerfectReq(UserBean.ReqPerfect PerfectReq) {
    this.perfectReq = PerfectReq;
    synchronized(this) {
      // Marks only the request-derived texts. Property id 12 is the same id that setVariable
      // routes to this setter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setPresenter(PerfectInfoPresenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Bit 0x2 refreshes only the three click listeners; id 2 matches setVariable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setUserInfo(UserInfo UserInfo) {
    this.userInfo = UserInfo;
    synchronized(this) {
      // Bit 0x4 refreshes only the login-name and spCode inputs; id 10 matches setVariable.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id: 12 goes to the request, 2 to the presenter and 10 to the user.
    // Any other id returns false and changes nothing.
    if (12 == variableId) {
      setPerfectReq((UserBean.ReqPerfect) variable);
    }
    else if (2 == variableId) {
      setPresenter((PerfectInfoPresenter) variable);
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
      // The bits are copied and zeroed in one locked step, so a setter that runs during this pass
      // sets a fresh bit for the next rebind instead of being cleared by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so the whole pass works from one snapshot even if a
    // setter replaces a field meanwhile.
    UserBean.ReqPerfect PerfectReq = perfectReq;
    PerfectInfoPresenter Presenter = presenter;
    UserInfo UserInfo = userInfo;
    java.lang.String perfectReqIdCard = null;
    java.lang.String perfectReqUserName = null;
    java.lang.String perfectReqDetailAddress = null;
    java.lang.String userInfoSpCode = null;
    java.lang.String userInfoLoginName = null;
    PerfectInfoBindingImpl.ScanIdCardClickListener presenterOnScanIdCardClick = null;
    PerfectInfoBindingImpl.NextClickListener presenterOnNextClick = null;
    PerfectInfoBindingImpl.AddressClickListener presenterOnAddressClick = null;

    // 0x9 is the request bit 0x1 plus the full-refresh bit 0x8. After setPerfectReq alone,
    // dirtyFlags is 0x1 and 0x1 & 0x9 = 0x1, so this block runs while the presenter block (0xa)
    // and the user block (0xc) are skipped.
    if ((dirtyFlags & 0x9L) != 0) {
        // A null request leaves all three strings null, and those nulls are still written to the
        // inputs below.
        if (PerfectReq != null) {
          // read perfectReq.idCard
          perfectReqIdCard = PerfectReq.idCard;
          // read perfectReq.userName
          perfectReqUserName = PerfectReq.userName;
          // read perfectReq.detailAddress
          perfectReqDetailAddress = PerfectReq.detailAddress;
        }
    }
    // 0xa is the presenter bit 0x2 plus 0x8; after setPresenter alone, 0x2 & 0xa = 0x2.
    if ((dirtyFlags & 0xaL) != 0) {
        // With a null presenter the three listener locals stay null, so the views below lose their
        // click listeners.
        if (Presenter != null) {
          // read Presenter::onScanIdCardClick
          presenterOnScanIdCardClick = (((mScanIdCardClickListener == null) ? (mScanIdCardClickListener = new PerfectInfoBindingImpl.ScanIdCardClickListener()) : mScanIdCardClickListener).with(Presenter));
          // read Presenter::onNextClick
          presenterOnNextClick = (((mNextClickListener == null) ? (mNextClickListener = new PerfectInfoBindingImpl.NextClickListener()) : mNextClickListener).with(Presenter));
          // read Presenter::onAddressClick
          presenterOnAddressClick = (((mAddressClickListener == null) ? (mAddressClickListener = new PerfectInfoBindingImpl.AddressClickListener()) : mAddressClickListener).with(Presenter));
        }
    }
    // 0xc is the user bit 0x4 plus 0x8. Login name and spCode come from UserInfo getters, while
    // the request's values are read from public fields.
    if ((dirtyFlags & 0xcL) != 0) {
        if (UserInfo != null) {
          // read userInfo.spCode
          userInfoSpCode = UserInfo.getSpCode();
          // read userInfo.loginName
          userInfoLoginName = UserInfo.getLoginName();
        }
    }
    // Listeners are applied only when the presenter bit or the full-refresh bit is set, so a
    // text-only change leaves the installed listeners in place.
    if ((dirtyFlags & 0xaL) != 0) {
      this.nextButton.setOnClickListener(presenterOnNextClick);
      // Tapping the photo image triggers the presenter's onScanIdCardClick, and the region layout
      // triggers onAddressClick.
      this.photoImage.setOnClickListener(presenterOnScanIdCardClick);
      this.regionLayout.setOnClickListener(presenterOnAddressClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.loginNameInput, userInfoLoginName);
      TextViewBindingAdapter.setText(this.spCodeInput, userInfoSpCode);
    }
    // The three request fields go to the address, idCard and userName inputs respectively.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.addressInput, perfectReqDetailAddress);
      TextViewBindingAdapter.setText(this.idCardInput, perfectReqIdCard);
      TextViewBindingAdapter.setText(this.userNameInput, perfectReqUserName);
    }
  }

  // Listener Stub Implementations
  public static class AddressClickListener implements android.view.View.OnClickListener{
    private PerfectInfoPresenter value;

    /**
     * Stores the presenter and returns this listener, or returns null when the presenter is null,
     * so setOnClickListener receives null and the view has no listener.
     */
    public PerfectInfoBindingImpl.AddressClickListener with(PerfectInfoPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the presenter given in the latest with() call.
      this.value.onAddressClick(arg0); 
    }
  }
  /**
   * Same pattern as AddressClickListener, except that clicks go to onNextClick; it is attached to
   * the next button.
   */
  public static class NextClickListener implements android.view.View.OnClickListener{
    private PerfectInfoPresenter value;

    public PerfectInfoBindingImpl.NextClickListener with(PerfectInfoPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onNextClick(arg0); 
    }
  }
  /**
   * Same pattern again, except that clicks go to onScanIdCardClick; it is attached to the photo
   * image.
   */
  public static class ScanIdCardClickListener implements android.view.View.OnClickListener{
    private PerfectInfoPresenter value;

    public PerfectInfoBindingImpl.ScanIdCardClickListener with(PerfectInfoPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onScanIdCardClick(arg0); 
    }
  }
}
