/*
 * Declares the search-filter view references and an OrderInquiryHandler variable, with
 * setPresenter left abstract so the concrete binding handles dirty flags and rebinding.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter3.OrderInquiryHandler;

public abstract class SearchFilterBindingBase extends ViewDataBinding {
    /**
     * Each view field is final and is set once from the constructor arguments; the subclass
     * decides which resolved view fills each one.
     */
    public final EditText keywordInput;
    public final LinearLayout startDateLayout;
    public final LinearLayout endDateLayout;
    public final Toolbar toolbar;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView titleText;
    public final TextView tipsText;
    /**
     * Shared with the subclass, which stores it in setPresenter and reads it in executeBindings;
     * null until set.
     */
    protected OrderInquiryHandler mPresenter;

    protected SearchFilterBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText keywordInput, LinearLayout startDateLayout, LinearLayout endDateLayout
        , Toolbar toolbar, TextView startDateText, TextView endDateText, TextView titleText
        , TextView tipsText) {
        // Passes the observable field count through; the only subclass passes zero.
        super(bindingComponent, root, localFieldCount);
        this.keywordInput = keywordInput;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.toolbar = toolbar;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.titleText = titleText;
        this.tipsText = tipsText;
    }
    public abstract void setPresenter(OrderInquiryHandler Presenter);
}
