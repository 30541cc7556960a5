/*
 * Binds the registration form to a UserBean.ReqRegister and a RegisterPresenter. Slots 14 to 17
 * come from the ID table, slots 1 to 13 from binding tags, and slot 0 is the root RelativeLayout,
 * giving mapBindings 18 slots. Each setter stores its variable, sets its own dirty bit and
 * schedules a pass. executeBindings copies nine request strings into nine text views when bit 0x1
 * or 0x4 is set, and rebuilds four click listeners when bit 0x2 or 0x4 is set. Changing one
 * variable therefore leaves the other variable's views alone.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter;

public class RegisterBinding2 extends RegisterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only four views are found by ID; slots 1 to 13 hold the thirteen views whose binding tags
     * the constructor clears below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.myDivider, 16);
        sViewsWithIds.put(R.id.tv_location, 17);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.welbera.mobile.cheryfs2.binding.RegisterBinding2.RegisterClickListener mRegisterClickListener;
    /**
     * Like mRegisterClickListener, each listener field starts null, is created on the first pass
     * that has a presenter, and is reused afterwards.
     */
    private com.welbera.mobile.cheryfs2.binding.RegisterBinding2.ScanClickListener mScanClickListener;
    private com.welbera.mobile.cheryfs2.binding.RegisterBinding2.SendSmsClickListener mSendSmsClickListener;
    private com.welbera.mobile.cheryfs2.binding.RegisterBinding2.SelectAddressClickListener mSelectAddressClickListener;

    public RegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 covers slot 0 for the root through the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; a slot
        // whose view is not of the cast class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // These thirteen views and the root are the tagged ones; each tag is cleared once
        // mapBindings has read it.
        this.submitButton.setTag(null);
        this.codeEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.idNumberEdit.setTag(null);
        this.inviteCodeEdit.setTag(null);
        this.backImage.setTag(null);
        this.formLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.titleText.setTag(null);
        this.addressEdit.setTag(null);
        this.userNameEdit.setTag(null);
        setRootTag(root);
        // The first pass runs with both variables null, so every text view is set from null values
        // and every click listener is removed.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit; it lies inside both masks, 0x5 and 0x6, so a full
            // pass refreshes the texts and the listeners.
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
    public void setRegisterRequest(UserBean.ReqRegister registerRequest) {
        // Stored before bit 0x1 is raised, so the scheduled pass reads this request.
        this.registerRequest = registerRequest;
        synchronized(this) {
            // Bit 0x1 only reaches the 0x5 mask: 0x1 & 0x5 = 0x1 but 0x1 & 0x6 = 0, so a new
            // request updates the texts without touching the listeners.
            mDirtyFlags |= 0x1L;
        }
        // BR id of the registerRequest variable
        notifyPropertyChanged(12);
        // The request's fields are read once per pass; later edits to the same object reach the
        // views only if the request is set again or the binding is invalidated.
        super.requestRebind();
    }
    @Override
    public void setPresenter(RegisterPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x6 mask: 0x2 & 0x6 = 0x2 and 0x2 & 0x5 = 0, so a new
            // presenter rewires the four listeners and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        // BR id of the presenter variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR id 12 selects the request and 2 the presenter, matching the ids given to
        // notifyPropertyChanged; other ids return false, and an object of the wrong class for its
        // id throws ClassCastException.
        if (12 == variableId) {
            setRegisterRequest((UserBean.ReqRegister) variable);
        }
        else if (2 == variableId) {
            setPresenter((RegisterPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the request or presenter never mark the binding
        // dirty on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the same lock the setters use, so a setter racing
            // with this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // registerRequest
        com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean.ReqRegister registerRequest = this.registerRequest;
        // registerRequest.pwdAgain
        java.lang.String registerRequestPwdAgain = null;
        // registerRequest.idCard
        java.lang.String registerRequestIdCard = null;
        // registerRequest.pwd
        java.lang.String registerRequestPwd = null;
        // registerRequest.userName
        java.lang.String registerRequestUserName = null;
        // registerRequest.smsCode
        java.lang.String registerRequestSmsCode = null;
        // registerRequest.loginName
        java.lang.String registerRequestLoginName = null;
        // registerRequest.dealerCode
        java.lang.String registerRequestDealerCode = null;
        // registerRequest.dealerName
        java.lang.String registerRequestDealerName = null;
        // registerRequest.detailAddress
        java.lang.String registerRequestDetailAddress = null;
        // presenter
        com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter presenter = this.presenter;
        // presenter::onRegisterClick
        com.welbera.mobile.cheryfs2.binding.RegisterBinding2.RegisterClickListener presenterOnRegisterClick = null;
        // presenter::onScanClick
        com.welbera.mobile.cheryfs2.binding.RegisterBinding2.ScanClickListener presenterOnScanClick = null;
        // presenter::onSendSmsClick
        com.welbera.mobile.cheryfs2.binding.RegisterBinding2.SendSmsClickListener presenterOnSendSmsClick = null;
        // presenter::onSelectAddressClick
        com.welbera.mobile.cheryfs2.binding.RegisterBinding2.SelectAddressClickListener presenterOnSelectAddressClick = null;

        // Example: after setRegisterRequest the flags are 0x1, and 0x1 & 0x5 = 0x1, so the fields
        // are read; after only setPresenter the flags are 0x2, and 0x2 & 0x5 = 0, so the texts are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null request leaves all nine locals null, so a pass that reaches the text
                // block sets every text view from null.
                if (registerRequest != null) {
                    // read registerRequest.pwdAgain
                    registerRequestPwdAgain = registerRequest.pwdAgain;
                    // read registerRequest.idCard
                    registerRequestIdCard = registerRequest.idCard;
                    // read registerRequest.pwd
                    registerRequestPwd = registerRequest.pwd;
                    // read registerRequest.userName
                    registerRequestUserName = registerRequest.userName;
                    // read registerRequest.smsCode
                    registerRequestSmsCode = registerRequest.smsCode;
                    // read registerRequest.loginName
                    registerRequestLoginName = registerRequest.loginName;
                    // read registerRequest.dealerCode
                    registerRequestDealerCode = registerRequest.dealerCode;
                    // read registerRequest.dealerName
                    registerRequestDealerName = registerRequest.dealerName;
                    // read registerRequest.detailAddress
                    registerRequestDetailAddress = registerRequest.detailAddress;
                }
        }

        // Mask 0x6 pairs the presenter bit with the full-invalidation bit; a null presenter leaves
        // the four listener locals null.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read presenter == null ? null : presenter::onRegisterClick

                if (presenter != null) {
                    // read presenter::onRegisterClick
                    if (mRegisterClickListener == null) {
                        mRegisterClickListener = new com.welbera.mobile.cheryfs2.binding.RegisterBinding2.RegisterClickListener();
                    }
                    // bindPresenter returns the listener itself, now holding this presenter; the
                    // three listeners below work the same way.
                    presenterOnRegisterClick = mRegisterClickListener.bindPresenter(presenter);

                    // read presenter::onScanClick
                    if (mScanClickListener == null) {
                        mScanClickListener = new com.welbera.mobile.cheryfs2.binding.RegisterBinding2.ScanClickListener();
                    }
                    presenterOnScanClick = mScanClickListener.bindPresenter(presenter);

                    // read presenter::onSendSmsClick
                    if (mSendSmsClickListener == null) {
                        mSendSmsClickListener = new com.welbera.mobile.cheryfs2.binding.RegisterBinding2.SendSmsClickListener();
                    }
                    presenterOnSendSmsClick = mSendSmsClickListener.bindPresenter(presenter);

                    // read presenter::onSelectAddressClick
                    if (mSelectAddressClickListener == null) {
                        mSelectAddressClickListener = new com.welbera.mobile.cheryfs2.binding.RegisterBinding2.SelectAddressClickListener();
                    }
                    presenterOnSelectAddressClick = mSelectAddressClickListener.bindPresenter(presenter);
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Views get handlers as written here: submitButton the register click, backImage the
            // scan click, formLayout the address click and titleText the SMS click; a null handler
            // removes the earlier one.
            this.submitButton.setOnClickListener(presenterOnRegisterClick);
            this.backImage.setOnClickListener(presenterOnScanClick);
            this.formLayout.setOnClickListener(presenterOnSelectAddressClick);
            this.titleText.setOnClickListener(presenterOnSendSmsClick);
        }
        // Runs only under its own mask, independent of the listener block;
        // TextViewBindingAdapter.setText skips a view whose content already matches.
        if ((dirtyFlags & 0x5L) != 0) {

            // Pairings follow the arguments, not the view names: for example, codeEdit shows
            // userName and phoneEdit shows idCard.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, registerRequestUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, registerRequestDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, registerRequestPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEdit, registerRequestPwdAgain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeEdit, registerRequestLoginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, registerRequestDealerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, registerRequestIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, registerRequestDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, registerRequestSmsCode);
        }
    }
    // Listener Stub Implementations
    public static class ScanClickListener implements android.view.View.OnClickListener{
        /**
         * Set by bindPresenter and read on every click; executeBindings only calls bindPresenter
         * with a non-null presenter.
         */
        private com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter value;
        public ScanClickListener bindPresenter(com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter value) {
            this.value = value;
            // Null in gives null out, so the result can go straight to setOnClickListener to
            // remove the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // In this binding the clicked view is backImage, passed on to onScanClick.
            this.value.onScanClick(arg0);
        }
    }
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter value;
        public RegisterClickListener bindPresenter(com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter value) {
            this.value = value;
            // Same null-in, null-out rule as ScanClickListener.bindPresenter.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to submitButton; passes the clicked view to onRegisterClick.
            this.value.onRegisterClick(arg0);
        }
    }
    public static class SendSmsClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter value;
        public SendSmsClickListener bindPresenter(com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to titleText; passes the clicked view to onSendSmsClick.
            this.value.onSendSmsClick(arg0);
        }
    }
    public static class SelectAddressClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter value;
        public SelectAddressClickListener bindPresenter(com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to formLayout; passes the clicked view to onSelectAddressClick.
            this.value.onSelectAddressClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerRequest
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
