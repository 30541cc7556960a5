package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the privacy terms dialog: the agreement text with its two links and the disagree and agree
 * buttons. PrivacyProtocolDialog sets the text and the listeners itself; no variable is bound.
 */
public abstract class PrivacyProtocolBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView disagreeButton;

    @NonNull
    public final TextView agreeButton;

    protected PrivacyProtocolBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView agreementText, TextView disagreeButton, TextView agreeButton) {
        super(bindingComponent, root, localFieldCount);
        this.agreementText = agreementText;
        this.disagreeButton = disagreeButton;
        this.agreeButton = agreeButton;
    }
}
