/*
 * Declares the views of a profile header and a slot for a LoginAiHandler, leaving mapping and
 * binding to a subclass. The views are a circular avatar image and five text labels. A subclass
 * passes the six views in constructor order and implements setProfileHandler.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView tvLabelOne;
    @NonNull
    public final android.widget.TextView tvLabelTwo;
    @NonNull
    public final android.widget.TextView tvLabelThree;
    @NonNull
    public final android.widget.TextView tvLabelFour;
    @NonNull
    public final android.widget.TextView tvLabelFive;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter2.LoginAiHandler mProfileHandler;

    /**
     * Five TextViews in a row means the compiler cannot catch a swapped argument. The caller must
     * pass them in tvLabelOne to tvLabelFive order.
     */
    protected ProfileHeaderBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , android.widget.TextView tvLabelOne
        , android.widget.TextView tvLabelTwo
        , android.widget.TextView tvLabelThree
        , android.widget.TextView tvLabelFour
        , android.widget.TextView tvLabelFive
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
        this.tvLabelFive = tvLabelFive;
    }

    /**
     * Takes a possibly null handler. What it triggers is left to the implementing subclass.
     */
    public abstract void setProfileHandler(@Nullable com.welbera.mobile.cheryfs2.presenter2.LoginAiHandler ProfileHandler);
}
