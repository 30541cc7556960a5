/*
 * Declares what a mail edit layout binding shares: a TrackingSubmitPresenter, a MailInfo record
 * and nine views. A concrete subclass passes the views to the constructor and implements the two
 * setters that receive the variables.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo;
import com.welbera.mobile.cheryfs2.presenter.mail.TrackingSubmitPresenter;

public abstract class MailEditBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can read these during binding; both may be null because the setters
     * accept null.
     */
    protected TrackingSubmitPresenter presenter;
    protected MailInfo mailInfo;
    @NonNull
    public final ImageButton ivBack;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final ImageView ivOrcode;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvStatus;

    protected MailEditBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageButton ivBack, Button btnSubmit, EditText etFirst
        , EditText etSecond, ImageView ivOrcode, androidx.appcompat.widget.Toolbar toolbar
        , TextView tvTitle, TextView tvLabel, TextView tvStatus) {
            super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btnSubmit = btnSubmit;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.ivOrcode = ivOrcode;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvLabel = tvLabel;
        this.tvStatus = tvStatus;
    }

    /**
     * Receives the presenter; how it is stored and when views are rebound is up to the subclass.
     */
    public abstract void setPresenter(@Nullable TrackingSubmitPresenter presenter);

    public abstract void setMailInfo(@Nullable MailInfo mailInfo);
}
