/*
 * Declares the views and the two bindable variables of a login screen layout, and leaves the
 * setters for those variables to a subclass. The constructor only stores the views it is handed,
 * in a fixed parameter order, and passes the component, root and local field count to
 * ViewDataBinding. The user and handler fields are written by the subclass setters and read back
 * each time that subclass runs a binding pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.presenter2.LoginPwdHandler;

public abstract class LoginBaseBinding extends ViewDataBinding {
    public final Button loginButton;
    public final CheckBox checkBox;
    public final EditText accountInput;
    public final EditText passwordInput;
    public final EditText smsCodeInput;
    public final AppCompatImageView headImage;
    public final LinearLayout smsCodeLayout;
    public final RelativeLayout rootLayout;
    public final View smsCodeLine;
    public final TextView titleText;
    public final TextView pwdHint;
    public final TextView forgotText;
    public final TextView registerText;
    public final TextView hintText;
    public final TextView versionText;
    public final TextView smsCodeButton;
    public final LinearLayout moreLoginLayout;
    /**
     * Read in LoginBinding's binding pass to fill accountInput; while null, that input is given
     * null text.
     */
    protected UserInfo user;
    /**
     * Source of every click callback; while null, each view bound in LoginBinding gets a null
     * click listener, which removes any earlier one.
     */
    protected LoginPwdHandler handler;

    /**
     * Implementations store the handler and mark it dirty, so the next binding pass rebuilds the
     * listeners.
     */
    public abstract void setHandler(LoginPwdHandler handler);

    public abstract void setUser(UserInfo user);

    /**
     * The parameter order must match the slot casts in the subclass constructor; swapping two
     * views of the same type still compiles but wires the wrong widget.
     */
    protected LoginBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button loginButton, CheckBox checkBox, EditText accountInput, EditText passwordInput, EditText smsCodeInput, AppCompatImageView headImage, LinearLayout smsCodeLayout, RelativeLayout rootLayout, View smsCodeLine, TextView titleText, TextView pwdHint, TextView forgotText, TextView registerText, TextView hintText, TextView versionText, TextView smsCodeButton, LinearLayout moreLoginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.checkBox = checkBox;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.smsCodeInput = smsCodeInput;
        this.headImage = headImage;
        this.smsCodeLayout = smsCodeLayout;
        this.rootLayout = rootLayout;
        this.smsCodeLine = smsCodeLine;
        this.titleText = titleText;
        this.pwdHint = pwdHint;
        this.forgotText = forgotText;
        this.registerText = registerText;
        this.hintText = hintText;
        this.versionText = versionText;
        this.smsCodeButton = smsCodeButton;
        this.moreLoginLayout = moreLoginLayout;
    }
}
