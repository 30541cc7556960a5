/*
 * Holds the views of an authorize screen (a submit button, back icon, PDF view, checkbox, toolbar
 * and prompt text) as public final fields, filled once by the constructor from views a subclass
 * has already located. The ApplyAgreementPresenter variable lives in the authorize field and is
 * assigned only through setAuthorize(), which a subclass implements.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AuthorizeBindingBase extends ViewDataBinding {
    public final android.widget.Button btSubmit;
    public final android.widget.ImageView ivBack;
    public final com.cfca.mobile.pdfreader.CFCAPDFView pdfview;
    public final android.widget.CheckBox rbCheck;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvPromptAuthorize;
    // variables
    protected com.welbera.mobile.cheryfs2.apply.ApplyAgreementPresenter authorize;

    protected AuthorizeBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btSubmit
        , android.widget.ImageView ivBack
        , com.cfca.mobile.pdfreader.CFCAPDFView pdfview
        , android.widget.CheckBox rbCheck
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvPromptAuthorize
    ) {
        // The subclass passes 0 here, so the base tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.ivBack = ivBack;
        this.pdfview = pdfview;
        this.rbCheck = rbCheck;
        this.toolbar = toolbar;
        this.tvPromptAuthorize = tvPromptAuthorize;
    }
    public abstract void setAuthorize(com.welbera.mobile.cheryfs2.apply.ApplyAgreementPresenter Authorize);
}
