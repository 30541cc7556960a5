/*
 * Declares the typed view references and the ApplyPresenter slot shared by home-address form
 * bindings, and leaves the presenter setter to subclasses. A subclass resolves the views from its
 * layout and passes them to the constructor in a fixed order. After that the views stay final for
 * the life of the binding. The listener field is written by the subclass's setListener and read
 * during that subclass's binding pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter.apply.ApplyPresenter;

public abstract class BaseHomeAddressBinding extends ViewDataBinding {

    public final EditText companyDetailAddrInput;
    public final AutoCompleteTextView companyNameInput;
    public final EditText companyPhoneInput;
    public final EditText homeAddrInput;
    public final EditText monthIncomeInput;
    public final EditText vinInput;
    public final ImageView backButton;
    public final LinearLayout vinLayout;
    public final LinearLayout borrowedLayout;
    public final View divider;
    public final Toolbar toolbar;
    public final TextView firstLink;
    public final TextView secondLink;
    public final TextView thirdLink;
    public final TextView fourthLink;
    /**
     * Protected so a subclass can store the presenter here and read it during its binding pass. It
     * is null until setListener runs.
     */
    protected ApplyPresenter listener;

    /**
     * Each view is stored as given. Several parameters share the type EditText or TextView, so
     * argument order alone pairs each view with its field, and the compiler will not catch a swap.
     */
    protected BaseHomeAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText companyDetailAddrInput, AutoCompleteTextView companyNameInput, EditText companyPhoneInput
        , EditText homeAddrInput, EditText monthIncomeInput, EditText vinInput, ImageView backButton
        , LinearLayout vinLayout, LinearLayout borrowedLayout, View divider, Toolbar toolbar
        , TextView firstLink, TextView secondLink, TextView thirdLink, TextView fourthLink) {
        super(bindingComponent, root, localFieldCount);
        this.companyDetailAddrInput = companyDetailAddrInput;
        this.companyNameInput = companyNameInput;
        this.companyPhoneInput = companyPhoneInput;
        this.homeAddrInput = homeAddrInput;
        this.monthIncomeInput = monthIncomeInput;
        this.vinInput = vinInput;
        this.backButton = backButton;
        this.vinLayout = vinLayout;
        this.borrowedLayout = borrowedLayout;
        this.divider = divider;
        this.toolbar = toolbar;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.thirdLink = thirdLink;
        this.fourthLink = fourthLink;
    }

    /**
     * HomeAddressBinding implements this by storing the presenter, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setListener(ApplyPresenter listener);

}
