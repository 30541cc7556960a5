/*
 * Holds the views of a mail box screen as public final references and declares how a
 * MailListPresenter is attached. A concrete subclass, such as MailBoxBinding, finds the views,
 * passes them to this constructor once and implements setViewModel. That implementation stores the
 * presenter in viewModel and wires two click listeners to it.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xw.repo.XEditText;

public abstract class BaseFundingBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final Button primaryButton;
    public final Button mailBoxButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final XEditText keywordEdit;
    public final android.widget.ImageView backImage;
    public final android.widget.LinearLayout basketLayout;
    public final android.widget.LinearLayout contentLayout;

    public final XRecyclerView recyclerView;
    public final TextView messageCountText;
    /**
     * Written by the subclass's setViewModel and read in its binding pass. It stays null until a
     * presenter is set.
     */
    protected com.welbera.mobile.cheryfs2.presenter.mail.MailListPresenter viewModel;

    protected BaseFundingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 Button primaryButton,
                                 Button mailBoxButton,
                                 CoordinatorLayout coordinatorLayout,
                                 XEditText keywordEdit,
                                 ImageView backImage,
                                 LinearLayout basketLayout,
                                 LinearLayout contentLayout,
                                 XRecyclerView recyclerView,
                                 Toolbar toolbar,
                                 TextView messageCountText) {

        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        // MailBoxBinding passes 0, so changes inside the presenter never trigger a rebind on their
        // own.
        super(_bindingComponent, _root, _localFieldCount);

        this.primaryButton = primaryButton;
        this.mailBoxButton = mailBoxButton;
        this.coordinatorLayout = coordinatorLayout;
        this.keywordEdit = keywordEdit;
        this.backImage = backImage;
        this.basketLayout = basketLayout;
        this.contentLayout = contentLayout;

        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.messageCountText = messageCountText;
    }

    /**
     * In MailBoxBinding this stores the presenter, marks it dirty and requests a rebind. A null
     * presenter leaves both click listeners cleared after the next pass.
     */
    public abstract void setViewModel(com.welbera.mobile.cheryfs2.presenter.mail.MailListPresenter viewModel);
}
