/*
 * Abstract binding that holds two check boxes, a circular head image, three relative layouts, a
 * divider, and three texts for name, phone and address as final fields. It also declares a
 * CustMailInfo variable that subclasses set through setMailInfo.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MailContactBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox primaryCheckBox;

    @NonNull
    public final CheckBox secondaryCheckBox;

    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    /**
     * Protected so that a subclass implementing setMailInfo can store and read it; this class
     * never reads it.
     */
    protected CustMailInfo mailInfo;

    /**
     * The ten views are stored in parameter order. Callers pass them by position, so swapping the
     * two CheckBoxes or the three RelativeLayouts in a call would still compile but would bind the
     * wrong views.
     */
    protected MailContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox primaryCheckBox, CheckBox secondaryCheckBox, CircleImageView headImage, RelativeLayout firstLayout, View divider, RelativeLayout secondLayout, RelativeLayout thirdLayout, TextView nameText, TextView phoneText, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryCheckBox = primaryCheckBox;
        this.secondaryCheckBox = secondaryCheckBox;
        this.headImage = headImage;
        this.firstLayout = firstLayout;
        this.divider = divider;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

    public abstract void setMailInfo(@Nullable CustMailInfo mailInfo);
}
