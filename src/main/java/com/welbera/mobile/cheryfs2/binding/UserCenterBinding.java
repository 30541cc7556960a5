/*
 * Binds the user-center layout to a MineMenuViewModel and a UserInfo. The model drives seven click
 * targets, each through its own cached listener, and the user info fills the user-name and sp-name
 * text views. Each setter stores its variable in an inherited field, sets bit 0x1 for the model or
 * 0x2 for the user info, and requests a rebind. executeBindings then refreshes only the sections
 * whose bits, or the full-refresh bit 0x4, are pending. The pairing of view, listener class and
 * model method is fixed by executeBindings and each onClick.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.presenter.needdeal.MineMenuViewModel;

public class UserCenterBinding extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 13 are resolved by id; slots 0 to 9 are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.tv_finger_status, 12);
        sViewsWithIds.put(R.id.tv_face_status, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner layout at slot 1 receives the openPersonalInfo listener.
     */
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private UserCenterBinding.HeadClickListener mAndroidViewViewOnClickListener;
    /**
     * Each of the seven listener fields is created on the first pass with a non-null model and is
     * only retargeted afterwards.
     */
    private UserCenterBinding.NameClickListener mAndroidViewViewOnClickListener1;
    private UserCenterBinding.ArrowClickListener mAndroidViewViewOnClickListener2;
    private UserCenterBinding.FaceClickListener mAndroidViewViewOnClickListener3;
    private ActionClickListener mAndroidViewViewOnClickListener4;
    private FingerClickListener mAndroidViewViewOnClickListener5;
    private LogoutClickListener mAndroidViewViewOnClickListener6;
    /**
     * Replaced with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public UserCenterBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, covering indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The casts follow the parent binding's constructor
        // parameter order, so any change to the layout's tags or ids must keep the slots and casts
        // aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags on the eight inherited views found by tag; together with the two
        // layouts above, they fill slots 0 to 9.
        this.faceSettingLayout.setTag(null);
        this.fingerSettingLayout.setTag(null);
        this.aboutText.setTag(null);
        this.switchDealerLayout.setTag(null);
        this.spNameText.setTag(null);
        this.logoutView.setTag(null);
        this.changePasswordText.setTag(null);
        this.userNameText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so the first pass wires the listeners and
                // fills the texts.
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
    public void setPresenter(MineMenuViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the id setVariable routes to the model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 10 is the id setVariable routes to the user info.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type for its id throws ClassCastException at the cast.
        if (2 == variableId) {
            setPresenter((MineMenuViewModel) variable);
        }
        else if (10 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock; a setter that runs during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoUserName = null;
        UserCenterBinding.HeadClickListener presenterOpenSwitchDealerAndroidViewViewOnClickListener = null;
        UserCenterBinding.NameClickListener presenterOpenChangePasswordAndroidViewViewOnClickListener = null;
        // The model and user info are held in locals, so the whole pass works from one consistent
        // snapshot.
        com.welbera.mobile.cheryfs2.presenter.needdeal.MineMenuViewModel presenter = mPresenter;
        UserCenterBinding.ArrowClickListener presenterOpenPersonalInfoAndroidViewViewOnClickListener = null;
        java.lang.String userInfoSpName = null;
        UserCenterBinding.FaceClickListener presenterConfirmLogoutAndroidViewViewOnClickListener = null;
        UserInfo userInfo = mUserInfo;
        ActionClickListener presenterOpenFaceSettingAndroidViewViewOnClickListener = null;
        FingerClickListener presenterOpenAboutAndroidViewViewOnClickListener = null;
        LogoutClickListener presenterOpenFingerSettingAndroidViewViewOnClickListener = null;

        // Mask 0x5 means the model changed or a full refresh is pending. For example, setUserInfo
        // alone leaves the flags at 0x2, and 0x2 & 0x5 is 0, so the listeners are untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, all seven locals stay null and the views' listeners are
                // cleared below. Otherwise each cached listener is created if missing and
                // retargeted, and it returns itself because the model is non-null.
                if (presenter != null) {
                    // read presenter::openFingerSetting
                    presenterOpenFingerSettingAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener6 == null) ? (mAndroidViewViewOnClickListener6 = new LogoutClickListener()) : mAndroidViewViewOnClickListener6).setPresenter(presenter));
                    // read presenter::confirmLogout
                    presenterConfirmLogoutAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener3 == null) ? (mAndroidViewViewOnClickListener3 = new UserCenterBinding.FaceClickListener()) : mAndroidViewViewOnClickListener3).setPresenter(presenter));
                    // read presenter::openAbout
                    presenterOpenAboutAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener5 == null) ? (mAndroidViewViewOnClickListener5 = new FingerClickListener()) : mAndroidViewViewOnClickListener5).setPresenter(presenter));
                    // read presenter::openChangePassword
                    presenterOpenChangePasswordAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener1 == null) ? (mAndroidViewViewOnClickListener1 = new UserCenterBinding.NameClickListener()) : mAndroidViewViewOnClickListener1).setPresenter(presenter));
                    // read presenter::openPersonalInfo
                    presenterOpenPersonalInfoAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener2 == null) ? (mAndroidViewViewOnClickListener2 = new UserCenterBinding.ArrowClickListener()) : mAndroidViewViewOnClickListener2).setPresenter(presenter));
                    // read presenter::openSwitchDealer
                    presenterOpenSwitchDealerAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new UserCenterBinding.HeadClickListener()) : mAndroidViewViewOnClickListener).setPresenter(presenter));
                    // read presenter::openFaceSetting
                    presenterOpenFaceSettingAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener4 == null) ? (mAndroidViewViewOnClickListener4 = new ActionClickListener()) : mAndroidViewViewOnClickListener4).setPresenter(presenter));
                }
        }
        // Mask 0x6 means the user info changed or a full refresh is pending. A null user info
        // sends null to both text views.
        if ((dirtyFlags & 0x6L) != 0) {
                if (userInfo != null) {
                    // read userInfo::userName
                    userInfoUserName = userInfo.getUserName();
                    // read userInfo::spName
                    userInfoSpName = userInfo.getSpName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Pairs views with model methods: the inner layout goes to openPersonalInfo, face
            // setting to openFaceSetting, finger setting to openFingerSetting, about to openAbout,
            // switch dealer to openSwitchDealer, the logout view to confirmLogout, and change
            // password to openChangePassword.
            this.mboundView1.setOnClickListener(presenterOpenPersonalInfoAndroidViewViewOnClickListener);
            this.faceSettingLayout.setOnClickListener(presenterOpenFaceSettingAndroidViewViewOnClickListener);
            this.fingerSettingLayout.setOnClickListener(presenterOpenFingerSettingAndroidViewViewOnClickListener);
            this.aboutText.setOnClickListener(presenterOpenAboutAndroidViewViewOnClickListener);
            this.switchDealerLayout.setOnClickListener(presenterOpenSwitchDealerAndroidViewViewOnClickListener);
            this.logoutView.setOnClickListener(presenterConfirmLogoutAndroidViewViewOnClickListener);
            this.changePasswordText.setOnClickListener(presenterOpenChangePasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same mask as the read, so the texts are written only in passes where they
            // were recomputed.
            TextViewBindingAdapter.setText(this.spNameText, userInfoSpName);
            TextViewBindingAdapter.setText(this.userNameText, userInfoUserName);
        }
    }
    // Listener Stub Implementations
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        /**
         * Must be non-null when clicked; executeBindings attaches this listener only with a
         * non-null model.
         */
        private MineMenuViewModel value;
        public LogoutClickListener setPresenter(MineMenuViewModel value) {
            this.value = value;
            // Null in gives null out, so passing the result to setOnClickListener detaches the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to fingerSettingLayout.
            this.value.openFingerSetting(arg0); 
        }
    }
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private MineMenuViewModel value;
        public ActionClickListener setPresenter(MineMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to faceSettingLayout.
            this.value.openFaceSetting(arg0); 
        }
    }
    public static class FingerClickListener implements android.view.View.OnClickListener{
        private MineMenuViewModel value;
        public FingerClickListener setPresenter(MineMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to aboutText.
            this.value.openAbout(arg0); 
        }
    }
    public static class FaceClickListener implements android.view.View.OnClickListener{
        private MineMenuViewModel value;
        public FaceClickListener setPresenter(MineMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to logoutView.
            this.value.confirmLogout(arg0); 
        }
    }
    public static class ArrowClickListener implements android.view.View.OnClickListener{
        private MineMenuViewModel value;
        public ArrowClickListener setPresenter(MineMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the inner layout at slot 1.
            this.value.openPersonalInfo(arg0); 
        }
    }
    public static class NameClickListener implements android.view.View.OnClickListener{
        private MineMenuViewModel value;
        public NameClickListener setPresenter(MineMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to changePasswordText.
            this.value.openChangePassword(arg0); 
        }
    }
    public static class HeadClickListener implements android.view.View.OnClickListener{
        private MineMenuViewModel value;
        public HeadClickListener setPresenter(MineMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to switchDealerLayout.
            this.value.openSwitchDealer(arg0); 
        }
    }
}
