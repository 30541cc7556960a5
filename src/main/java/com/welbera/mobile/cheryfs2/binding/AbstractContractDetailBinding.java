/*
 * Declares the typed view references and the two bound variables, a contract and a presenter, for
 * a contract detail screen built on ViewDataBinding. A concrete subclass maps the inflated layout
 * into an array, casts each slot into the matching constructor argument and implements the two
 * abstract setters, which store the variable and schedule a rebind. The view fields are final and
 * set once in the constructor, so each refers to the same view for the binding's life.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter2;

public abstract class AbstractContractDetailBinding extends ViewDataBinding {

    /**
     * Read by the subclass's binding pass; in the shown subclass it is written only through
     * setContract.
     */
    protected ContractInfo contract;
    protected ContractSubmitPresenter2 presenter;

    protected AbstractContractDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , ImageView agreementPhoto
        , LinearLayout ticketDateLayout
        , LinearLayout witnessLayout
        , View separatorView
        , RecyclerView datumTypeList
        , Toolbar toolbar
        , TextView agreementSignLabel
        , TextView ticketDateText
        , TextView modelText
        , TextView witnessNameText
    ) {
        // localFieldCount is the number of observable fields the base class tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.agreementPhoto = agreementPhoto;
        this.ticketDateLayout = ticketDateLayout;
        this.witnessLayout = witnessLayout;
        this.separatorView = separatorView;
        this.datumTypeList = datumTypeList;
        this.toolbar = toolbar;
        this.agreementSignLabel = agreementSignLabel;
        this.ticketDateText = ticketDateText;
        this.modelText = modelText;
        this.witnessNameText = witnessNameText;
    }

    public abstract void setPresenter(ContractSubmitPresenter2 presenter) ;

    public abstract void setContract(ContractInfo contract) ;

    public final Button confirmButton;
    public final ImageView agreementPhoto;
    public final LinearLayout ticketDateLayout;
    public final LinearLayout witnessLayout;
    public final View separatorView;
    public final RecyclerView datumTypeList;
    public final Toolbar toolbar;
    public final TextView agreementSignLabel;
    public final TextView ticketDateText;
    public final TextView modelText;
    public final TextView witnessNameText;
}
