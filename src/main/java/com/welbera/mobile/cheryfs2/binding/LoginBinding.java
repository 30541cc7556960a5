/*
 * Binds a login layout to a LoginPwdHandler and a UserInfo: the handler supplies click callbacks
 * for seven views, and the user supplies the account input's text. Setting either variable ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags
 * under the lock and refreshes only the groups whose bits are set. Seven reusable listener
 * objects, each created on first need, forward a click to one handler method. The constructor
 * calls invalidateAll, so the first pass fills every bound view.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.presenter2.LoginPwdHandler;

public class LoginBinding extends LoginBaseBinding {


    /**
     * No included layouts are mapped, so the slots come only from the root's own views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without expressions fill slots 9 to 17.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id maps to the bindings array slot that the private constructor later casts;
        // changing a slot number here means changing the matching cast there.
        viewIds.put(R.id.iv_head, 9);
        viewIds.put(R.id.et_pwd, 10);
        viewIds.put(R.id.ll_smscode, 11);
        viewIds.put(R.id.et_smscode, 12);
        viewIds.put(R.id.smscode_line, 13);
        viewIds.put(R.id.checkbox, 14);
        viewIds.put(R.id.text, 15);
        viewIds.put(R.id.tv_privacy, 16);
        viewIds.put(R.id.ll_more, 17);
    }

    // views
    private final RelativeLayout rootLayout2;
    // listeners
    private LoginClickListener5 fifthListener;
    /**
     * Listener fields start null, are created once in executeBindings, and are then rebound to
     * each new handler instead of being reallocated.
     */
    private LoginClickListener6 sixthListener;
    private LoginClickListener7 seventhListener;
    private LoginClickListener1 firstListener;
    private LoginClickListener2 secondListener;
    private LoginClickListener3 thirdListener;
    private LoginClickListener4 fourthListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * Resolves the root's views into the slot array before the private constructor casts them.
     */
    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the bindings array length, slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    /**
     * Slots 0 to 8 hold the root and the views used by expressions, and the id table fills 9 to
     * 17. Each cast must match the widget type at its slot, or construction throws
     * ClassCastException.
     */
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CheckBox) bindings[14]
            , (EditText) bindings[1]
            , (EditText) bindings[10]
            , (EditText) bindings[12]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (View) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[17]
        );
        // Resets the tag on the root and on the views in slots 1 to 8; views mapped only by id
        // keep their tags.
        this.loginButton.setTag(null);
        this.accountInput.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        this.pwdHint.setTag(null);
        this.smsCodeButton.setTag(null);
        this.registerText.setTag(null);
        this.hintText.setTag(null);
        this.versionText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass with every group dirty, so views get listeners and text even if
        // no variable is ever set.
        invalidateAll();

    }

    /**
     * Replaces the flags instead of ORing them, using 0x4, a bit that both masks 0x5 and 0x6 in
     * executeBindings include, so one pass refreshes both listeners and text. This also overwrites
     * the initial -1.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, which covers the initial -1 and every set or invalidate that has
     * not yet been executed.
     */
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
    public void setHandler(LoginPwdHandler handler)
    {
            // Bit 0x1 makes the next pass rebuild listeners but leaves the account text alone,
            // because 0x1 lies outside mask 0x6.
            this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces variable id 2, the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUser(UserInfo user)
    {
            this.user = user;
        synchronized(this) {
            // Example: with flags at 0x2 only, 0x2 & 0x5 is 0, so the listeners are kept. 0x2 &
            // 0x6 is 2, so accountInput is rewritten from the new user.
            dirtyFlags |= 0x2L;
        }
        // Variable id 10 matches the setUser branch of setVariable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes by variable id: 2 goes to setHandler, 10 goes to setUser, and any other id
        // returns false with nothing stored. A value of the wrong type for id 2 or 10 fails the
        // cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((LoginPwdHandler) variable);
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
        // With a local field count of 0 no observable fields are tracked, so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from a single
        // snapshot.
        LoginPwdHandler handler = this.handler;
        UserInfo user = this.user;
        String androidDataBindingUserLoginName = null;
        LoginClickListener1 handlerGetSmsClickAndroidViewViewOnClickListener = null;
        LoginClickListener2 handlerRegisterClickAndroidViewViewOnClickListener = null;
        LoginClickListener3 handlerResetClickAndroidViewViewOnClickListener = null;
        LoginClickListener4 handlerCloseClickAndroidViewViewOnClickListener = null;
        LoginClickListener5 handlerLoginClickAndroidViewViewOnClickListener = null;
        LoginClickListener6 handlerMoreClickAndroidViewViewOnClickListener = null;
        LoginClickListener7 handlerAgreeToggleAndroidViewViewOnClickListener = null;

        // Mask 0x5 is met by a new handler (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler every listener local stays null, and the views below have
                // their listeners removed.
                if (handler != null) {
                    // read handler::onGetSmsClick
                    LoginClickListener1 handlerGetSmsClickAndroidViewViewOnClickListener1 = (firstListener == null) ? (firstListener = new LoginClickListener1()) : firstListener;
                    handlerGetSmsClickAndroidViewViewOnClickListener = handlerGetSmsClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onRegisterClick
                    LoginClickListener2 handlerRegisterClickAndroidViewViewOnClickListener1 = (secondListener == null) ? (secondListener = new LoginClickListener2()) : secondListener;
                    handlerRegisterClickAndroidViewViewOnClickListener = handlerRegisterClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onResetClick
                    LoginClickListener3 handlerResetClickAndroidViewViewOnClickListener1 = (thirdListener == null) ? (thirdListener = new LoginClickListener3()) : thirdListener;
                    handlerResetClickAndroidViewViewOnClickListener = handlerResetClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onCloseClick
                    LoginClickListener4 handlerCloseClickAndroidViewViewOnClickListener1 = (fourthListener == null) ? (fourthListener = new LoginClickListener4()) : fourthListener;
                    handlerCloseClickAndroidViewViewOnClickListener = handlerCloseClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onLoginClick
                    LoginClickListener5 handlerLoginClickAndroidViewViewOnClickListener1 = (fifthListener == null) ? (fifthListener = new LoginClickListener5()) : fifthListener;
                    handlerLoginClickAndroidViewViewOnClickListener = handlerLoginClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onMoreClick
                    LoginClickListener6 handlerMoreClickAndroidViewViewOnClickListener1 = (sixthListener == null) ? (sixthListener = new LoginClickListener6()) : sixthListener;
                    handlerMoreClickAndroidViewViewOnClickListener = handlerMoreClickAndroidViewViewOnClickListener1.bind(handler);
                    // read handler::onAgreeToggle
                    LoginClickListener7 handlerAgreeToggleAndroidViewViewOnClickListener1 = (seventhListener == null) ? (seventhListener = new LoginClickListener7()) : seventhListener;
                    handlerAgreeToggleAndroidViewViewOnClickListener = handlerAgreeToggleAndroidViewViewOnClickListener1.bind(handler);
                }
        }
        // Mask 0x6 is met by a new user (0x2) or a full invalidate (0x4). A null user leaves the
        // name null, and the input is then emptied.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.loginName
                    androidDataBindingUserLoginName = user.getLoginName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The pairing is not by name. The root gets onAgreeToggle, pwdHint onResetClick,
            // smsCodeButton onGetSmsClick, hintText onMoreClick and versionText onCloseClick.
            this.loginButton.setOnClickListener(handlerLoginClickAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(handlerAgreeToggleAndroidViewViewOnClickListener);
            this.pwdHint.setOnClickListener(handlerResetClickAndroidViewViewOnClickListener);
            this.smsCodeButton.setOnClickListener(handlerGetSmsClickAndroidViewViewOnClickListener);
            this.registerText.setOnClickListener(handlerRegisterClickAndroidViewViewOnClickListener);
            this.hintText.setOnClickListener(handlerMoreClickAndroidViewViewOnClickListener);
            this.versionText.setOnClickListener(handlerCloseClickAndroidViewViewOnClickListener);
        }
        // Example: after setUser alone the flags are 0x2, so this block runs while the listener
        // block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set through the binding adapter; a null name empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, androidDataBindingUserLoginName);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener1 implements View.OnClickListener{
        /**
         * Written by bind; onClick calls onGetSmsClick on whichever handler was bound last.
         */
        private LoginPwdHandler value;
        /**
         * Returns itself for a non-null handler and null otherwise, so a cleared handler removes
         * the listener from its view.
         */
        public LoginClickListener1 bind(LoginPwdHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onGetSmsClick(view);
        }
    }
    /**
     * Same bind-and-forward pattern, used on registerText and calling onRegisterClick.
     */
    public static class LoginClickListener2 implements View.OnClickListener{
        private LoginPwdHandler value;
        public LoginClickListener2 bind(LoginPwdHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onRegisterClick(view);
        }
    }
    /**
     * Same pattern, forwarding each click to onResetClick on the bound handler.
     */
    public static class LoginClickListener3 implements View.OnClickListener{
        private LoginPwdHandler value;
        public LoginClickListener3 bind(LoginPwdHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onResetClick(view);
        }
    }
    /**
     * Same pattern, forwarding each click to onCloseClick.
     */
    public static class LoginClickListener4 implements View.OnClickListener{
        private LoginPwdHandler value;
        public LoginClickListener4 bind(LoginPwdHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCloseClick(view);
        }
    }
    /**
     * Used on loginButton; each click goes to onLoginClick on the bound handler.
     */
    public static class LoginClickListener5 implements View.OnClickListener{
        private LoginPwdHandler value;
        public LoginClickListener5 bind(LoginPwdHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onLoginClick(view);
        }
    }
    /**
     * Same pattern, forwarding each click to onMoreClick.
     */
    public static class LoginClickListener6 implements View.OnClickListener{
        private LoginPwdHandler value;
        public LoginClickListener6 bind(LoginPwdHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onMoreClick(view);
        }
    }
    /**
     * Same pattern, forwarding each click to onAgreeToggle.
     */
    public static class LoginClickListener7 implements View.OnClickListener{
        private LoginPwdHandler value;
        public LoginClickListener7 bind(LoginPwdHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onAgreeToggle(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
