/*
 * Holds the typed view references for the registration form, plus the two variables a subclass
 * binds: a registration request and a RegisterPresenter. The views are a submit button, nine edit
 * fields, avatar and back images, a form layout, a divider, a toolbar and two text views. The
 * constructor only stores views. The abstract setters are where a subclass records each variable
 * and decides whether to schedule binding.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.presenter2.RegisterPresenter;

/**
 * 注册页面databinding
 */
public abstract class RegisterBinding extends ViewDataBinding {

    public final Button submitButton;
    public final TextView agreementText;
    public final TextView titleText;
    public final ImageView avatarImage;
    public final EditText userNameEdit;
    public final EditText passwordEdit;
    public final EditText confirmPasswordEdit;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final EditText inviteCodeEdit;
    public final EditText emailEdit;
    public final EditText idNumberEdit;
    public final EditText addressEdit;
    public final View divider;
    public final LinearLayout formLayout;
    public final ImageView backImage;
    public final Toolbar toolbar;

    /**
     * Protected, so an implementing subclass can read it when it binds; it is set through
     * setRegisterRequest.
     */
    protected UserBean.ReqRegister registerRequest;

    protected RegisterPresenter presenter;

    /**
     * Views are matched by position, so a subclass must pass them in this parameter order. The
     * nine EditText parameters share a type, so a swap would still compile and bind the wrong
     * field.
     */
    protected RegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button submitButton
            , EditText userNameEdit
            , EditText passwordEdit
            , EditText confirmPasswordEdit
            , EditText phoneEdit
            , EditText codeEdit
            , EditText inviteCodeEdit
            , EditText emailEdit
            , EditText idNumberEdit
            , EditText addressEdit
            , ImageView avatarImage
            , ImageView backImage
            , LinearLayout formLayout
            , View divider
            , Toolbar toolbar
            , TextView titleText
            , TextView agreementText
    ) {
        // The local field count goes to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name; the order of these assignments
        // has no effect.
        this.agreementText = agreementText;
        this.submitButton = submitButton;
        this.userNameEdit = userNameEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.inviteCodeEdit = inviteCodeEdit;
        this.emailEdit = emailEdit;
        this.idNumberEdit = idNumberEdit;
        this.addressEdit = addressEdit;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.formLayout = formLayout;
        this.divider = divider;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Abstract, so storing the request and requesting any rebind are left to the implementing
     * subclass.
     */
    public abstract void setRegisterRequest(UserBean.ReqRegister reqRegister);

    /**
     * Likewise abstract; the subclass decides whether setting the presenter triggers a rebind.
     */
    public abstract void setPresenter(RegisterPresenter presenter);

}
