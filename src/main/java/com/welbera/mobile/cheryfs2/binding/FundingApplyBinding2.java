/*
 * Declares typed references to a back image, an XRecyclerView and a toolbar, plus a
 * ContractDetailPresenter variable that a concrete subclass assigns through setPresenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter.funding.ContractDetailPresenter;

public abstract class FundingApplyBinding2 extends ViewDataBinding {
  public final ImageView backImage;

  public final XRecyclerView recyclerView;

  public final Toolbar toolbar;

  protected ContractDetailPresenter presenter;

  /**
   * Stores the three views that the subclass has pulled out of the inflated layout; the first
   * three arguments go to ViewDataBinding.
   */
  protected FundingApplyBinding2(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, XRecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(ContractDetailPresenter presenter);
}
