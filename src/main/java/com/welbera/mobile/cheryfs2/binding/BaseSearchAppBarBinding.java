/*
 * Holds the views of a searchable list screen and declares how a CustomerSelectPresenter is
 * attached. The views are an app bar with a keyword field, clear and back images, a cancel label
 * and a count label, set above a list. SearchAppBarBinding supplies the views it finds in its
 * layout and wires the presenter's clicks in its binding pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter.mail.CustomerSelectPresenter;
import com.xw.repo.XEditText;

public abstract class BaseSearchAppBarBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel. SearchAppBarBinding reads it when it builds click
     * listeners and leaves those listeners null while it is null.
     */
    protected CustomerSelectPresenter viewModel;
    public final View dividerView;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final XEditText keywordEdit;
    public final android.widget.ImageView clearImage;
    public final android.widget.ImageView backImage;

    public final XRecyclerView recyclerView;

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView cancelText;
    public final TextView numberText;

    protected BaseSearchAppBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      View dividerView,
                                      AppBarLayout appBar,
                                      CoordinatorLayout coordinatorLayout,
                                      XEditText keywordEdit,
                                      ImageView clearImage,
                                      ImageView backImage,
                                      XRecyclerView recyclerView,
                                      Toolbar toolbar,
                                      TextView cancelText,
                                      TextView numberText) {

        // SearchAppBarBinding passes a local field count of 0, so changes inside the presenter do
        // not trigger rebinds. Only setViewModel and invalidateAll do.
        super(_bindingComponent, _root, _localFieldCount);

        this.dividerView = dividerView;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.keywordEdit = keywordEdit;
        this.clearImage = clearImage;
        this.backImage = backImage;
        this.recyclerView = recyclerView;

        this.toolbar = toolbar;
        this.cancelText = cancelText;
        this.numberText = numberText;
    }

    /**
     * Implementations replace the presenter and request a rebind. Passing null removes the search
     * and cancel click handlers in SearchAppBarBinding.
     */
    public abstract void setViewModel(CustomerSelectPresenter viewModel);
}
