/*
 * Holds the sixteen view references of a mail information edit form and declares two bindable
 * variables, a DatumQueryPresenter and a ReqMailInfo request bean. The views include the toolbar,
 * three edit fields, save, submit and clear buttons, text labels, a divider and spacers. A
 * subclass finds the views and passes them in once, so every view field is final and public for
 * screens to reach directly. The two variables sit in protected, non-final fields, so a subclass
 * can replace them after construction through the two abstract setters.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMailInfoEditBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final Button saveButton;
    public final android.widget.EditText firstEdit;
    public final Button submitButton;
    public final android.widget.EditText secondEdit;
    public final android.widget.ImageView arrowImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneText;
    public final android.widget.EditText thirdEdit;
    public final android.widget.TextView addressText;
    public final View divider;
    public final android.widget.LinearLayout container;
    public final android.widget.Space topSpace;
    public final android.widget.ImageButton clearButton;
    public final android.widget.Space bottomSpace;

    /**
     * Replaced through setViewModel and null until that call, so any reader must allow for a
     * missing presenter.
     */
    protected com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter viewModel;
    /**
     * Holds the value handed to setMailInfo. It stays null until that call and is independent of
     * viewModel.
     */
    protected com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean.ReqMailInfo mailInfo;

    protected BaseMailInfoEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      Button saveButton,
                                      Button submitButton,
                                      ImageButton clearButton,
                                      EditText firstEdit,
                                      EditText secondEdit,
                                      EditText thirdEdit,
                                      ImageView arrowImage,
                                      LinearLayout container,
                                      View divider,
                                      Space topSpace,
                                      Space bottomSpace,
                                      Toolbar toolbar,
                                      TextView titleText,
                                      TextView nameText,
                                      TextView phoneText,
                                      TextView addressText) {

        // The view arguments arrive in a different order from the field declarations. Each one is
        // assigned by name below, so the parameter order matters only to callers of this
        // constructor, who must pass views in exactly this sequence.
        super(_bindingComponent, _root, _localFieldCount);

        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.clearButton = clearButton;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.arrowImage = arrowImage;
        this.container = container;
        this.divider = divider;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;

        this.toolbar = toolbar;
        this.titleText = titleText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

    /**
     * Abstract, so each concrete binding decides how a new presenter reaches its views and whether
     * a rebind is requested.
     */
    public abstract void setViewModel(com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter viewModel);

    /**
     * Kept separate from setViewModel, so the request bean can change without touching the
     * presenter.
     */
    public abstract void setMailInfo(com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean.ReqMailInfo mailInfo);
}
