/*
 * Declares the typed view fields of a toolbar-plus-list page (a back image, an XRecyclerView, a
 * toolbar and a right image) and leaves it to a subclass to decide how an EmailSharePresenter is
 * stored and applied. Subclasses pass the views in the constructor's parameter order.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.presenter.mail.EmailSharePresenter;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final XRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ImageView rightImage;
    /**
     * Protected, so subclass setPresenter implementations can write it and read it.
     */
    protected EmailSharePresenter presenter;

    protected RecyclerPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , XRecyclerView recyclerView
            , Toolbar toolbar
            , ImageView rightImage
    ) {
        // The local field count goes to ViewDataBinding unchanged, before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.rightImage = rightImage;
    }

    public abstract void setPresenter(EmailSharePresenter presenter);

}
