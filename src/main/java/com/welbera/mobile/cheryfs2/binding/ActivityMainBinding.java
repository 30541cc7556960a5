/*
 * Declares the dashboard binding's public handles to its views, and the two variables presenter
 * and user that a concrete subclass binds. The constructor only stores each view it is given into
 * a final field, so the order of its arguments is the contract with the subclass. Many arguments
 * share a type, so swapping two of them still compiles but wires the wrong view. The two setters
 * are abstract for the subclass to implement. This type holds no dirty flags and runs no binding
 * pass of its own.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_main, the dashboard home: one entry per function, with the lock icons
 * and enabled states that depend on the account role (entries open to the main account, entries
 * open to sub-accounts), the account entry and the unread message count. ProfileBinding is the
 * class the mapper builds for it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Each view field is public and final and is set once in the constructor; nothing here checks
     * any of them for null.
     */
    public final android.widget.ImageView mainAccountOnlyFirst;
    public final android.widget.ImageView mainAccountLockFourth;
    public final android.widget.ImageView mainAccountOnlySecond;
    public final android.widget.ImageView mainAccountOnlyThird;
    /**
     * ivHead is a CircleImageView from the hdodenhof circleimageview library rather than a plain
     * ImageView.
     */
    public final de.hdodenhof.circleimageview.CircleImageView ivHead;
    public final android.widget.ImageView mainAccountLockThird;
    public final android.widget.ImageView mainAccountLockFirst;
    public final android.widget.ImageView mainAccountLockSecond;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView subAccountEntryFirst;
    public final android.widget.TextView mainAccountEntryFourth;
    public final android.widget.TextView subAccountEntryThird;
    public final android.widget.TextView tvAccountEntry;
    public final android.widget.TextView subAccountEntrySecond;
    public final android.widget.TextView rowL;
    public final android.widget.TextView rowB;
    public final android.widget.TextView tvMessageCount;
    public final android.widget.TextView rowF;
    public final android.widget.TextView rowJ;
    public final android.widget.TextView mainAccountEntryThird;
    public final android.widget.TextView mainAccountEntryFirst;
    public final android.widget.TextView mainAccountEntrySecond;
    public final android.widget.TextView spNameText;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.MainPresenter presenter;
    protected com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user;

    /**
     * Parameters follow the field order exactly, and the subclass must pass views in this same
     * sequence.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mainAccountOnlyFirst
        , android.widget.ImageView mainAccountLockFourth
        , android.widget.ImageView mainAccountOnlySecond
        , android.widget.ImageView mainAccountOnlyThird
        , de.hdodenhof.circleimageview.CircleImageView ivHead
        , android.widget.ImageView mainAccountLockThird
        , android.widget.ImageView mainAccountLockFirst
        , android.widget.ImageView mainAccountLockSecond
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView subAccountEntryFirst
        , android.widget.TextView mainAccountEntryFourth
        , android.widget.TextView subAccountEntryThird
        , android.widget.TextView tvAccountEntry
        , android.widget.TextView subAccountEntrySecond
        , android.widget.TextView rowL
        , android.widget.TextView rowB
        , android.widget.TextView tvMessageCount
        , android.widget.TextView rowF
        , android.widget.TextView rowJ
        , android.widget.TextView mainAccountEntryThird
        , android.widget.TextView mainAccountEntryFirst
        , android.widget.TextView mainAccountEntrySecond
        , android.widget.TextView spNameText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable objects the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainAccountOnlyFirst = mainAccountOnlyFirst;
        this.mainAccountLockFourth = mainAccountLockFourth;
        this.mainAccountOnlySecond = mainAccountOnlySecond;
        this.mainAccountOnlyThird = mainAccountOnlyThird;
        this.ivHead = ivHead;
        this.mainAccountLockThird = mainAccountLockThird;
        this.mainAccountLockFirst = mainAccountLockFirst;
        this.mainAccountLockSecond = mainAccountLockSecond;
        this.toolbar = toolbar;
        this.subAccountEntryFirst = subAccountEntryFirst;
        this.mainAccountEntryFourth = mainAccountEntryFourth;
        this.subAccountEntryThird = subAccountEntryThird;
        this.tvAccountEntry = tvAccountEntry;
        this.subAccountEntrySecond = subAccountEntrySecond;
        this.rowL = rowL;
        this.rowB = rowB;
        this.tvMessageCount = tvMessageCount;
        this.rowF = rowF;
        this.rowJ = rowJ;
        this.mainAccountEntryThird = mainAccountEntryThird;
        this.mainAccountEntryFirst = mainAccountEntryFirst;
        this.mainAccountEntrySecond = mainAccountEntrySecond;
        this.spNameText = spNameText;
    }

    /**
     * Left abstract: the concrete binding decides how to store the presenter and what to refresh.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter.MainPresenter presenter);

    /**
     * Also abstract; the user entity is the second of the two binding variables declared above.
     */
    public abstract void setUser(com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user);
}
