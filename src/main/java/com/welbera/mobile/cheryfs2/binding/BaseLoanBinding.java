/*
 * Holds the view references for loan-detail bindings, plus four bindable values: a Requisition, a
 * RequisitionDetailPresenter, an IdCardInfo and a LoanInfo. The concrete subclass finds the views,
 * passes them to the constructor in a fixed order, and implements the four setters, which write
 * these protected fields for its binding pass to read. Each value is set on its own, so a binding
 * pass can see some values present and others still null.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.presenter3.RequisitionDetailPresenter;

public abstract class BaseLoanBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final Button cancelButton;
    public final ImageView backButton;
    public final LinearLayout sectionLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout inputLayout;
    public final LinearLayout imageLayout;
    public final View divider;
    public final Toolbar toolbar;
    public final TextView idCardText;
    public final TextView statusText;
    /**
     * Each of these four fields is null until its matching setter stores a value.
     */
    protected Requisition requisition;
    protected RequisitionDetailPresenter stepListener;
    protected IdCardInfo idCardInfo;
    protected LoanInfo loanInfo;

    /**
     * Several parameters share a type (two Buttons, four LinearLayouts, two TextViews), so only
     * the argument order pairs each view with its field.
     */
    protected BaseLoanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button confirmButton, Button cancelButton, ImageView backButton, LinearLayout sectionLayout
        , LinearLayout detailLayout, LinearLayout inputLayout, LinearLayout imageLayout, View divider, Toolbar toolbar
        , TextView idCardText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.sectionLayout = sectionLayout;
        this.detailLayout = detailLayout;
        this.inputLayout = inputLayout;
        this.imageLayout = imageLayout;
        this.divider = divider;
        this.toolbar = toolbar;
        this.idCardText = idCardText;
        this.statusText = statusText;
    }

    /**
     * The setters are independent of each other. LoanDetailBinding2 gives each one its own dirty
     * bit, so changing one value refreshes only the views that depend on it.
     */
    public abstract void setRequisition(Requisition item);
    public abstract void setStepListener(RequisitionDetailPresenter listener);
    public abstract void setIdCardInfo(IdCardInfo info);
    public abstract void setLoanInfo(LoanInfo info);

}
