/*
 * Declares the back icon, toolbar and four text views of a push-message detail layout, together
 * with the PushMessage variable that fills them. A subclass finds the views in its inflated
 * layout, passes them to the constructor and implements setMessage to store the message and
 * schedule a rebind.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * PushMessage Toolbar
 * @see com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage
 */
public abstract class PushMessageBaseBinding extends ViewDataBinding {
    // views

    public final ImageView ivBack;
    public final Toolbar toolbar;
    public final TextView tvContent;
    public final TextView tvMessage;
    public final TextView tvTime;
    public final TextView tvTitle;

    // variables
    protected com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage message;

    /**
     * The views are only stored here, and localFieldCount is handed to ViewDataBinding unchanged;
     * PushMessageBinding passes 0.
     */
    protected PushMessageBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvContent, TextView tvMessage, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * PushMessageBinding's version records bit 0x1 and requests a rebind, and the text views are
     * refreshed in the next pass.
     */
    public abstract void setMessage(com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage Message);

}
