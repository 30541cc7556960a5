/*
 * Binds an account detail layout to an AccountDetailPresenter and a UserInfo. The presenter
 * supplies click callbacks for four buttons and three text views through seven cached listener
 * objects. The user supplies seven strings shown in eight text views, with the login name written
 * to two of them. Setting either variable ORs its bit into dirtyFlags and requests a rebind;
 * executeBindings snapshots and clears the flags, then refreshes the listener group on mask 0x5
 * and the text group on mask 0x6. invalidateAll, called from the constructor, sets 0x4, so the
 * first pass fills both groups.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.presenter2.AccountDetailPresenter;

public class UserDetailBinding extends ActivityAccountDetailBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without expressions fill slots 15 to 26.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 15 to 26 are views reached only by id. Slots 0 to 14 hold the root plus the
        // fourteen views that get listeners or text.
        viewIds.put(R.id.toolbar, 15);
        viewIds.put(R.id.iv_back, 16);
        viewIds.put(R.id.myDivider, 17);
        viewIds.put(R.id.tv_location, 18);
        viewIds.put(R.id.tv_status, 19);
        viewIds.put(R.id.rl_audit_time, 20);
        viewIds.put(R.id.rl_job_status, 21);
        viewIds.put(R.id.rl_wait, 22);
        viewIds.put(R.id.tv_right, 23);
        viewIds.put(R.id.btn_save, 24);
        viewIds.put(R.id.ll_approved, 25);
        viewIds.put(R.id.ll_disabled, 26);
    }

    // views
    private final RelativeLayout rootLayout;
    // listeners
    private DetailClickListener5 fifthListener;
    /**
     * Each listener is created on first use in executeBindings and afterwards only rebound to the
     * current handler.
     */
    private DetailClickListener6 sixthListener;
    private DetailClickListener7 seventhListener;
    private DetailClickListener1 firstListener;
    private DetailClickListener2 secondListener;
    private DetailClickListener3 thirdListener;
    private DetailClickListener4 fourthListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * Maps the root's views into the slot array before the private constructor casts them.
     */
    public UserDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the bindings array length, slots 0 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIds));
    }

    private UserDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts follow the superclass constructor's parameter order. A ClassCastException
        // here means a slot's widget type no longer matches the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (TextView) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[11]
            , (ImageView) bindings[16]
            , (View) bindings[17]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (Toolbar) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (Button) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
        );
        // Tags are reset on the root and on the fourteen views that carry listeners or text; views
        // mapped only by id keep theirs.
        this.agreeButton.setTag(null);
        this.disableButton.setTag(null);
        this.enableButton.setTag(null);
        this.rejectButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.auditTimeText.setTag(null);
        this.tvDealCode.setTag(null);
        this.idCardText.setTag(null);
        this.tvJobStatus.setTag(null);
        this.loginNameText.setTag(null);
        this.userNameText.setTag(null);
        this.accountText.setTag(null);
        this.tvRole.setTag(null);
        this.createTimeText.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x4, so the text views are written even while user is
        // null, which leaves them empty.
        invalidateAll();

    }

    /**
     * Overwrites the flags with 0x4, the one bit that both masks 0x5 and 0x6 share.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including the initial -1 before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(AccountDetailPresenter handler)
    {
            // Bit 0x1 triggers only the listener group: 0x1 & 0x6 is 0, so the text is untouched.
            this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 2 matches the handler branch of setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(UserInfo user)
    {
            this.user = user;
        synchronized(this) {
            // Example: with flags at 0x2 after this call, the next pass skips the listeners (0x2 &
            // 0x5 = 0) and rewrites all eight text views (0x2 & 0x6 = 2).
            dirtyFlags |= 0x2L;
        }
        // Id 10 is routed here from setVariable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 goes to setHandler and id 10 to setUserInfo; any other id returns false and stores
        // nothing. A wrongly typed value for either id fails the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((AccountDetailPresenter) variable);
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
        // No observed fields, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setter running mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountDetailPresenter handler = this.handler;
        UserInfo user = this.user;
        DetailClickListener1 handlerAgreeClickAndroidViewViewOnClickListener = null;
        DetailClickListener2 handlerRoleClickAndroidViewViewOnClickListener = null;
        DetailClickListener3 handlerDisableClickAndroidViewViewOnClickListener = null;
        DetailClickListener4 handlerRejectClickAndroidViewViewOnClickListener = null;
        DetailClickListener5 handlerDealCodeClickAndroidViewViewOnClickListener = null;
        DetailClickListener6 handlerEnableClickAndroidViewViewOnClickListener = null;
        DetailClickListener7 handlerYesNoClickAndroidViewViewOnClickListener = null;
        String userDetailAddress = null;
        String androidDataBindingUserDealCode = null;
        String androidDataBindingUserCreateTime = null;
        String androidDataBindingUserAuditTime = null;
        String androidDataBindingUserIdCard = null;
        String androidDataBindingUserLoginName = null;
        String androidDataBindingUserUserName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler all seven listener locals stay null, and every clickable
                // view loses its listener.
                if (handler != null) {
                    // read handler::onAgreeClick
                    DetailClickListener1 handlerAgreeClickAndroidViewViewOnClickListener1 = (firstListener == null) ? (firstListener = new DetailClickListener1()) : firstListener;
                    handlerAgreeClickAndroidViewViewOnClickListener = handlerAgreeClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onRoleClick
                    DetailClickListener2 handlerRoleClickAndroidViewViewOnClickListener1 = (secondListener == null) ? (secondListener = new DetailClickListener2()) : secondListener;
                    handlerRoleClickAndroidViewViewOnClickListener = handlerRoleClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onDisableClick
                    DetailClickListener3 handlerDisableClickAndroidViewViewOnClickListener1 = (thirdListener == null) ? (thirdListener = new DetailClickListener3()) : thirdListener;
                    handlerDisableClickAndroidViewViewOnClickListener = handlerDisableClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onRejectClick
                    DetailClickListener4 handlerRejectClickAndroidViewViewOnClickListener1 = (fourthListener == null) ? (fourthListener = new DetailClickListener4()) : fourthListener;
                    handlerRejectClickAndroidViewViewOnClickListener = handlerRejectClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onDealCodeClick
                    DetailClickListener5 handlerDealCodeClickAndroidViewViewOnClickListener1 = (fifthListener == null) ? (fifthListener = new DetailClickListener5()) : fifthListener;
                    handlerDealCodeClickAndroidViewViewOnClickListener = handlerDealCodeClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onEnableClick
                    DetailClickListener6 handlerEnableClickAndroidViewViewOnClickListener1 = (sixthListener == null) ? (sixthListener = new DetailClickListener6()) : sixthListener;
                    handlerEnableClickAndroidViewViewOnClickListener = handlerEnableClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onYesNoClick
                    DetailClickListener7 handlerYesNoClickAndroidViewViewOnClickListener1 = (seventhListener == null) ? (seventhListener = new DetailClickListener7()) : seventhListener;
                    handlerYesNoClickAndroidViewViewOnClickListener = handlerYesNoClickAndroidViewViewOnClickListener1.bind(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user every string stays null, and all eight text views below are
                // emptied.
                if (user != null) {
                    // read user.detailAddress
                    userDetailAddress = user.getDetailAddress();
                    // read user.dealCode
                    androidDataBindingUserDealCode = user.getDealCode();
                    // read user.createTime
                    androidDataBindingUserCreateTime = user.getCreateTime();
                    // read user.auditTime
                    androidDataBindingUserAuditTime = user.getAuditTime();
                    // read user.idCard
                    androidDataBindingUserIdCard = user.getIdCard();
                    // read user.loginName
                    androidDataBindingUserLoginName = user.getLoginName();
                    // read user.userName
                    androidDataBindingUserUserName = user.getUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Buttons map to handler methods with matching names. Among the text views, tvDealCode
            // goes to onDealCodeClick, tvJobStatus to onYesNoClick and tvRole to onRoleClick.
            this.agreeButton.setOnClickListener(handlerAgreeClickAndroidViewViewOnClickListener);
            this.disableButton.setOnClickListener(handlerDisableClickAndroidViewViewOnClickListener);
            this.enableButton.setOnClickListener(handlerEnableClickAndroidViewViewOnClickListener);
            this.rejectButton.setOnClickListener(handlerRejectClickAndroidViewViewOnClickListener);
            this.tvDealCode.setOnClickListener(handlerDealCodeClickAndroidViewViewOnClickListener);
            this.tvJobStatus.setOnClickListener(handlerYesNoClickAndroidViewViewOnClickListener);
            this.tvRole.setOnClickListener(handlerRoleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when a new user or a full invalidate is pending; every view in this group is
            // rewritten together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, userDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditTimeText, androidDataBindingUserAuditTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealCode, androidDataBindingUserDealCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardText, androidDataBindingUserIdCard);
            // The login name fills both loginNameText and accountText, so after every pass the two
            // show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginNameText, androidDataBindingUserLoginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, androidDataBindingUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, androidDataBindingUserLoginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, androidDataBindingUserCreateTime);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener1 implements View.OnClickListener{
        /**
         * Written by bind; onClick calls onAgreeClick on it.
         */
        private AccountDetailPresenter value;
        /**
         * Returns null for a null presenter, so the view's listener is cleared instead of pointing
         * at nothing.
         */
        public DetailClickListener1 bind(AccountDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onAgreeClick(view);
        }
    }
    public static class DetailClickListener2 implements View.OnClickListener{
        private AccountDetailPresenter value;
        public DetailClickListener2 bind(AccountDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onRoleClick on the last bound presenter.
            this.value.onRoleClick(view);
        }
    }
    public static class DetailClickListener3 implements View.OnClickListener{
        private AccountDetailPresenter value;
        public DetailClickListener3 bind(AccountDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onDisableClick on the last bound presenter.
            this.value.onDisableClick(view);
        }
    }
    public static class DetailClickListener4 implements View.OnClickListener{
        private AccountDetailPresenter value;
        public DetailClickListener4 bind(AccountDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onRejectClick on the last bound presenter.
            this.value.onRejectClick(view);
        }
    }
    public static class DetailClickListener5 implements View.OnClickListener{
        private AccountDetailPresenter value;
        public DetailClickListener5 bind(AccountDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onDealCodeClick on the last bound presenter.
            this.value.onDealCodeClick(view);
        }
    }
    public static class DetailClickListener6 implements View.OnClickListener{
        private AccountDetailPresenter value;
        public DetailClickListener6 bind(AccountDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onEnableClick on the last bound presenter.
            this.value.onEnableClick(view);
        }
    }
    public static class DetailClickListener7 implements View.OnClickListener{
        private AccountDetailPresenter value;
        public DetailClickListener7 bind(AccountDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onYesNoClick on the last bound presenter.
            this.value.onYesNoClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
