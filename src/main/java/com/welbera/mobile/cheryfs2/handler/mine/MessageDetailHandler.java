/*
 * Binds the message detail screen to its activity; init only runs the base ActivityHandler setup
 * and adds nothing of its own.
 */
package com.welbera.mobile.cheryfs2.handler.mine;

import android.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

public class MessageDetailHandler extends ActivityHandler {

    public MessageDetailHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
    }

}
