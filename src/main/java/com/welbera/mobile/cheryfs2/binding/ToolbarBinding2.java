/*
 * Base binding for a toolbar layout. It exposes the back icon, divider, toolbar and next label,
 * and holds a LegacyBindingPresenter that a subclass stores through setPresenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter.mail.LegacyBindingPresenter;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    /**
     * Protected so the subclass can assign it in its setPresenter.
     */
    protected LegacyBindingPresenter presenter;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View myDivider;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvNext;

    /**
     * Stores the four views as passed and forwards the local field count to ViewDataBinding.
     */
    protected ToolbarBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView ivBack, View myDivider, androidx.appcompat.widget.Toolbar toolbar
        , TextView tvNext) {
            super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
    }

    public abstract void setPresenter(@Nullable LegacyBindingPresenter presenter);
}
