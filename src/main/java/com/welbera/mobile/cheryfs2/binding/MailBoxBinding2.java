package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base binding for the mail box popup: the selected-mail list, its count, the clear and close
 * controls and the go-mail button. The presenter sets all listeners itself; no variable is bound.
 */
public abstract class MailBoxBinding2 extends ViewDataBinding {
    public final Button btnGoMail;
    public final ImageView ivClose;
    public final XRecyclerView rvSelectedMail;
    public final TextView tvClear;
    public final TextView tvCount;

    protected MailBoxBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnGoMail
        , ImageView ivClose
        , XRecyclerView rvSelectedMail
        , TextView tvClear
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoMail = btnGoMail;
        this.ivClose = ivClose;
        this.rvSelectedMail = rvSelectedMail;
        this.tvClear = tvClear;
        this.tvCount = tvCount;
    }
}
