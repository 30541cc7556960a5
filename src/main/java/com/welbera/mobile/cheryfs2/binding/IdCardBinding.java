/*
 * Abstract base binding for an ID card form. It holds public final references to the confirm
 * button, two edit fields, the back and card icons, the toolbar and two text views. It declares
 * setters for a BankCardBindPresenter and an IdCardInfo, which subclasses store in the protected
 * fields. IdCardFormBinding wires the confirm button and card icon to the presenter and shows the
 * card info in the two text views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.presenter.apply.BankCardBindPresenter;

public abstract class IdCardBinding extends ViewDataBinding {
    protected BankCardBindPresenter viewModel;
    protected IdCardInfo idCardInfo;
    public final Button confirmButton;
    public final EditText bankNumEdit;
    public final EditText phoneEdit;
    public final ImageView backIcon;
    public final ImageView cardIcon;
    public final Toolbar toolbar;
    public final TextView idNumberText;
    public final TextView nameText;
    /**
     * IdCardFormBinding stores the edit fields, back icon and toolbar but never binds data to
     * them.
     */
    protected IdCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, EditText bankNumEdit, EditText phoneEdit, ImageView backIcon
        , ImageView cardIcon, Toolbar toolbar, TextView idNumberText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.bankNumEdit = bankNumEdit;
        this.phoneEdit = phoneEdit;
        this.backIcon = backIcon;
        this.cardIcon = cardIcon;
        this.toolbar = toolbar;
        this.idNumberText = idNumberText;
        this.nameText = nameText;
    }
    public abstract void setViewModel(BankCardBindPresenter viewModel);

    public abstract void setIdCardInfo(IdCardInfo idCardInfo);

}
