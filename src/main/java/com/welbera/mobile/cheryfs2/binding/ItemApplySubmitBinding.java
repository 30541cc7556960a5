/*
 * Abstract binding type for one submitted-application row that stores final references to the
 * row's fifteen views. It declares setRequisition for the concrete subclass to implement. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding before it
 * stores the views, which code then reaches through the public fields.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for item_apply_submit, one submitted application in the list: the ID-card photo,
 * name, phone, operator, time, loan type and status icons, and a reject reason that expands.
 * RequisitionItemBinding is the class the mapper builds for it.
 */
public abstract class ItemApplySubmitBinding extends ViewDataBinding {
    public final android.widget.ImageView statusIcon;
    public final android.widget.ImageView loanTypeIcon;
    /**
     * idCardImage is a hdodenhof CircleImageView, so it is drawn clipped to a circle.
     */
    public final de.hdodenhof.circleimageview.CircleImageView idCardImage;
    public final android.widget.ImageView detailView;
    public final android.widget.ImageView expandIcon;
    public final android.widget.LinearLayout llContent;
    public final android.view.View myDivider;
    public final android.widget.RelativeLayout rejectLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView operatorText;
    public final android.widget.TextView operatorAccountText;
    public final android.widget.TextView phoneText;
    /**
     * Two separate views carry the reject reason, a short one and an expanded one. Setting text on
     * one does not change the other.
     */
    public final android.widget.TextView rejectReasonText;
    public final android.widget.TextView expandedRejectReasonText;
    public final android.widget.TextView createTimeText;
    // variables
    protected com.welbera.mobile.cheryfs2.model.http.pojo.Requisition requisition;

    /**
     * Seven TextViews and four ImageViews share types here, so the arguments must follow the field
     * order exactly. A swap still compiles but puts, for example, the phone number into the
     * operator slot.
     */
    protected ItemApplySubmitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView statusIcon
        , android.widget.ImageView loanTypeIcon
        , de.hdodenhof.circleimageview.CircleImageView idCardImage
        , android.widget.ImageView detailView
        , android.widget.ImageView expandIcon
        , android.widget.LinearLayout llContent
        , android.view.View myDivider
        , android.widget.RelativeLayout rejectLayout
        , android.widget.TextView nameText
        , android.widget.TextView operatorText
        , android.widget.TextView operatorAccountText
        , android.widget.TextView phoneText
        , android.widget.TextView rejectReasonText
        , android.widget.TextView expandedRejectReasonText
        , android.widget.TextView createTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.loanTypeIcon = loanTypeIcon;
        this.idCardImage = idCardImage;
        this.detailView = detailView;
        this.expandIcon = expandIcon;
        this.llContent = llContent;
        this.myDivider = myDivider;
        this.rejectLayout = rejectLayout;
        this.nameText = nameText;
        this.operatorText = operatorText;
        this.operatorAccountText = operatorAccountText;
        this.phoneText = phoneText;
        this.rejectReasonText = rejectReasonText;
        this.expandedRejectReasonText = expandedRejectReasonText;
        this.createTimeText = createTimeText;
    }

    /**
     * This is the row's only declared variable. The Requisition set here is the single data source
     * the layout's bindings can read.
     */
    public abstract void setRequisition(com.welbera.mobile.cheryfs2.model.http.pojo.Requisition requisition);
}
