/*
 * Exposes the back image, tab strip, toolbar and view pager of a tabbed screen as fixed public
 * fields, which a subclass fills once through the constructor. No variables are declared, so the
 * binding holds view references only.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabsBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  protected ActivityTabsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
