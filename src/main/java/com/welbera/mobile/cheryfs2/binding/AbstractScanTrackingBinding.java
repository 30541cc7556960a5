/*
 * Declares the view references and the single bound variable, a mailing form presenter, for a
 * tracking entry form with three text inputs, scan and submit buttons and a date label. A concrete
 * subclass casts its mapped layout slots into the constructor arguments, and its setPresenter
 * stores the presenter here for the binding pass to wire into click listeners.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter.mail.MailingFormPresenter;

public abstract class AbstractScanTrackingBinding extends ViewDataBinding {

    /**
     * Set only through setPresenter in the shown subclass; a null there makes the binding pass
     * clear the click listeners.
     */
    protected MailingFormPresenter presenter;

    protected AbstractScanTrackingBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , Button submitButton
        , ImageButton backButton
        , Button scanButton
        , EditText trackingNoInput
        , EditText contactPhoneInput
        , EditText creditExecutiveInput
        , ImageView backIcon
        , Toolbar toolbar
        , TextView trackingDateText
        , TextView titleText
    ) {
        // The views are assigned after the base constructor returns, and because they are final
        // none can be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.scanButton = scanButton;
        this.trackingNoInput = trackingNoInput;
        this.contactPhoneInput = contactPhoneInput;
        this.creditExecutiveInput = creditExecutiveInput;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.trackingDateText = trackingDateText;
        this.titleText = titleText;
    }

    public abstract void setPresenter(MailingFormPresenter presenter) ;

    public final View dividerView;
    public final Button submitButton;
    public final ImageButton backButton;
    public final Button scanButton;
    public final EditText trackingNoInput;
    public final EditText contactPhoneInput;
    public final EditText creditExecutiveInput;
    public final ImageView backIcon;
    public final Toolbar toolbar;
    public final TextView trackingDateText;
    public final TextView titleText;
}
