/*
 * Abstract base holding the views of a phone, password and SMS-code form, plus the
 * ResetSubPasswordPresenter bound to them. A concrete binding such as RegisterFormBinding finds
 * the views, passes them up through this constructor, and implements setPresenter; there it stores
 * the presenter in mPresenter and schedules a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends FragmentFindSubPwdBinding {
    // views
    public final Button btnSendCode;
    public final EditText etPhone;
    public final EditText etPassword;
    public final EditText etPasswordAgain;
    public final EditText etSmsCode;
    public final LinearLayout llSmsCode;
    public final TextView tvAction;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter mPresenter;

    protected FormBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnSendCode
        , android.widget.EditText etPhone
        , android.widget.EditText etPassword
        , android.widget.EditText etPasswordAgain
        , android.widget.EditText etSmsCode
        , android.widget.LinearLayout llSmsCode
        , android.widget.TextView tvAction
    ) {
        // localFieldCount goes straight to the superclass. The views are then stored without null
        // checks, so a subclass must cast them from the right slots.
        super(bindingComponent, root, localFieldCount);
        this.btnSendCode = btnSendCode;
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.etSmsCode = etSmsCode;
        this.llSmsCode = llSmsCode;
        this.tvAction = tvAction;
    }
    /**
     * Implementations receive the presenter that drives the form's click handlers.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter Presenter);

}
