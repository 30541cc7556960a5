/*
 * Abstract binding type for the ID-card info page that stores final references to its buttons,
 * toolbar and text views. It declares setters for the presenter and the IdCardInfo model, which
 * the concrete subclass implements. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores the eight views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_idcard_info, the page that shows the recognised ID-card fields with
 * confirm and retake buttons. IdCardInfoBinding is the class the mapper builds for it.
 */
public abstract class IdCardBaseBinding extends ViewDataBinding {
    public final android.widget.Button confirmButton;
    public final android.widget.Button retakeButton;
    public final android.widget.ImageView ivBack;
    public final android.view.View myDivider;
    public final android.widget.TextView text1;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView idNumberText;
    public final android.widget.TextView tvSex;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.apply.IdCardInfoPresenter mCardHandler;
    /**
     * mCardHandler holds the IdCardInfoPresenter that setPresenter takes. The field name and the
     * setter name differ, so search by type when tracing it. Both variables start null.
     */
    protected com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo mIdCardInfo;

    protected IdCardBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.Button retakeButton
        , android.widget.ImageView ivBack
        , android.view.View myDivider
        , android.widget.TextView text1
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView idNumberText
        , android.widget.TextView tvSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.retakeButton = retakeButton;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.text1 = text1;
        this.toolbar = toolbar;
        this.idNumberText = idNumberText;
        this.tvSex = tvSex;
    }

    /**
     * The parameter is named mCardHandler even though the method is setPresenter. The concrete
     * subclass decides where the value goes.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter.apply.IdCardInfoPresenter mCardHandler);

    public abstract void setIdCardInfo(com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo mIdCardInfo);
}
