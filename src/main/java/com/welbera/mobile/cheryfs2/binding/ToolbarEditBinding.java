/*
 * Abstract base for a binding that holds an input field, a back icon and a toolbar, plus a
 * VinCheckHandler presenter. A subclass locates the three views and passes them to the
 * constructor, which exposes them as public fields. The subclass also implements setPresenter to
 * store the handler and schedule a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter3.VinCheckHandler;

public abstract class ToolbarEditBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setPresenter and read during its binding pass.
     */
    protected VinCheckHandler presenter;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Toolbar toolbar;
    protected ToolbarEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText inputField
        , ImageView backButton1
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.backButton = backButton1;
        this.toolbar = toolbar;
    }
    public abstract void setPresenter(@Nullable VinCheckHandler Presenter);

}
