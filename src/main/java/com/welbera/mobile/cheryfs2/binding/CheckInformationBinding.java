/*
 * Carries the fifteen views of the contract check page as public final fields and declares the two
 * values its layout binds, a ContractSignPresenter kept in handler and a ContractInfo. A concrete
 * subclass finds each view, passes all of them to the constructor in the declared order, and
 * implements both setters. Nothing in this class writes to a view or reads a variable, so all
 * binding behaviour lives in that subclass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_check_information, the contract check page: sales information,
 * open-ticket date, vehicle model, witness, signing status and the uploaded images.
 * ContractDetailBinding2 is the class the mapper builds for it.
 */
public abstract class CheckInformationBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it names the same view for
     * the whole life of the binding, and callers read it directly.
     */
    public final android.widget.ImageView cancelIcon;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout salesInfoLayout;
    public final android.widget.LinearLayout llOpenTicketDate;
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvAddTips;
    public final android.widget.TextView tvSignStatus;
    public final android.widget.TextView kpfNameText;
    public final android.widget.TextView tvModelSelect;
    public final android.widget.TextView nextText;
    public final android.widget.TextView tvOpenTicketDate;
    public final android.widget.TextView payeeNameText;
    public final android.widget.TextView transObjectText;
    public final android.widget.TextView tvWitness;
    // variables
    protected com.welbera.mobile.cheryfs2.contract.ContractSignPresenter handler;
    /**
     * Both variables start as null, the Java default, because nothing in this class assigns them.
     */
    protected com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo contractInfo;

    /**
     * The parameters follow field order. Several share a type, so swapping two TextViews or two
     * LinearLayouts still compiles but points each field at the wrong view.
     */
    protected CheckInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cancelIcon
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout salesInfoLayout
        , android.widget.LinearLayout llOpenTicketDate
        , androidx.recyclerview.widget.RecyclerView rvImages
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAddTips
        , android.widget.TextView tvSignStatus
        , android.widget.TextView kpfNameText
        , android.widget.TextView tvModelSelect
        , android.widget.TextView nextText
        , android.widget.TextView tvOpenTicketDate
        , android.widget.TextView payeeNameText
        , android.widget.TextView transObjectText
        , android.widget.TextView tvWitness
    ) {
        // _localFieldCount is the number of observable values the base class tracks for this
        // binding. A subclass that watches none passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.ivBack = ivBack;
        this.salesInfoLayout = salesInfoLayout;
        this.llOpenTicketDate = llOpenTicketDate;
        this.rvImages = rvImages;
        this.toolbar = toolbar;
        this.tvAddTips = tvAddTips;
        this.tvSignStatus = tvSignStatus;
        this.kpfNameText = kpfNameText;
        this.tvModelSelect = tvModelSelect;
        this.nextText = nextText;
        this.tvOpenTicketDate = tvOpenTicketDate;
        this.payeeNameText = payeeNameText;
        this.transObjectText = transObjectText;
        this.tvWitness = tvWitness;
    }

    /**
     * Implemented by the concrete binding; handler is the field here that has the presenter's
     * type.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.contract.ContractSignPresenter handler);

    /**
     * Implemented by the concrete binding, which decides when the new contract reaches the views.
     */
    public abstract void setContractInfo(com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo contractInfo);
}
