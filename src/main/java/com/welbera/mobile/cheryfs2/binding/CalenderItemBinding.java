package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for calender_item, one month page of the calendar picker: the month title and the
 * day grid.
 */
public abstract class CalenderItemBinding extends ViewDataBinding {
    public final com.welbera.mobile.cheryfs2.view.widget.ChooseCalendarView calendarView;
    public final android.widget.TextView monthTitle;

    protected CalenderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.welbera.mobile.cheryfs2.view.widget.ChooseCalendarView calendarView
        , android.widget.TextView monthTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.monthTitle = monthTitle;
    }
}
