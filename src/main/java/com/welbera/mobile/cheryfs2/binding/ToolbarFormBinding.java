package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.presenter.funding.ApprovalOpinionPresenter;

/**
 * Base binding for the opinion form: a toolbar with a back icon, a tip text, the opinion input and
 * the submit button. The subclass attaches the view model's submit handler to btnAction.
 */
public abstract class ToolbarFormBinding extends ViewDataBinding {
    public final Button btnAction;
    public final EditText etContent;
    public final ImageView ivBack;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    // variables
    protected ApprovalOpinionPresenter viewModel;

    protected ToolbarFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnAction
        , EditText etContent
        , ImageView ivBack
        , Toolbar toolbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(ApprovalOpinionPresenter ViewModel);
}
