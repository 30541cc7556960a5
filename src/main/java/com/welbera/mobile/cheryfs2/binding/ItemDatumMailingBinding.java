package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for item_datum_mailing, one customer row of the mailing list: name, customer
 * number, VIN and return message, an e-sign tag, a select icon, and four divider views that show
 * only while the row is selected. CustomerItemBinding is the class the mapper builds for it.
 */
public abstract class ItemDatumMailingBinding extends ViewDataBinding {
    public final android.widget.ImageView selectIcon;
    public final android.widget.ImageView electTag;
    public final android.view.View expandHeader;
    public final android.view.View expandContent;
    public final android.view.View expandLine;
    public final android.view.View expandFooter;
    public final android.widget.LinearLayout llContent;
    public final android.widget.LinearLayout llRemarks;
    public final android.widget.TextView custNoText;
    public final android.widget.TextView custNameText;
    public final android.widget.TextView retuMessText;
    public final android.widget.TextView carNumberText;

    protected ItemDatumMailingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView selectIcon
        , android.widget.ImageView electTag
        , android.view.View expandHeader
        , android.view.View expandContent
        , android.view.View expandLine
        , android.view.View expandFooter
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llRemarks
        , android.widget.TextView custNoText
        , android.widget.TextView custNameText
        , android.widget.TextView retuMessText
        , android.widget.TextView carNumberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIcon = selectIcon;
        this.electTag = electTag;
        this.expandHeader = expandHeader;
        this.expandContent = expandContent;
        this.expandLine = expandLine;
        this.expandFooter = expandFooter;
        this.llContent = llContent;
        this.llRemarks = llRemarks;
        this.custNoText = custNoText;
        this.custNameText = custNameText;
        this.retuMessText = retuMessText;
        this.carNumberText = carNumberText;
    }
}
