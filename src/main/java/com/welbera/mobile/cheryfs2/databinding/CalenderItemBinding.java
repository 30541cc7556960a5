/*
 * Gives typed access to the ChooseCalendarView and date text view of the calender_item layout. It
 * declares no bindable variables, so there is no setter to call. Callers inflate or bind it and
 * then work with the two views directly. Each overload ends in DataBindingUtil or ViewDataBinding
 * lookups keyed by R.layout.calender_item.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.view.widget.ChooseCalendarView;

public abstract class CalenderItemBinding extends ViewDataBinding {
  @NonNull
  public final ChooseCalendarView calendar;

  @NonNull
  public final TextView textDate;

  /**
   * Stores the two views handed over by the concrete binding. _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected CalenderItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ChooseCalendarView calendar, TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.textDate = textDate;
  }

  @NonNull
  public static CalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is given and attachToRoot is true, the new tree is added to root. Otherwise root
    // only supplies layout parameters.
    return (CalenderItemBinding)DataBindingUtil.inflate(inflater, R.layout.calender_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned root has no parent yet. Add it to a container before it can be shown.
    return (CalenderItemBinding)DataBindingUtil.inflate(inflater, R.layout.calender_item, null, false, component);
  }

  public static CalenderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CalenderItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Finds or creates the binding for a view already inflated from calender_item.
    return (CalenderItemBinding)bind(component, view, R.layout.calender_item);
  }
}
