/*
 * Declares typed references to a back image, a ListView and a toolbar, plus a
 * ContractSpinnerPresenter variable that a concrete subclass assigns through setPresenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter.funding.ContractSpinnerPresenter;

public abstract class ListViewBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ListView listView;

  public final Toolbar toolbar;

  protected ContractSpinnerPresenter presenter;

  /**
   * Stores the three views that the subclass has pulled out of the inflated layout; the first
   * three arguments go to ViewDataBinding.
   */
  protected ListViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ListView listView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(ContractSpinnerPresenter presenter);
}
