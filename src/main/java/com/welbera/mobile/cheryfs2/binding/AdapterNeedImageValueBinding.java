package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for adapter_need_image_value, one image cell of the required-images list: the
 * preview, its delete button, the node name and the clickable cell around them.
 */
public abstract class AdapterNeedImageValueBinding extends ViewDataBinding {
    public final android.widget.ImageView deleteButton;
    public final android.widget.RelativeLayout imageLayout;
    public final android.widget.TextView nodeNameText;
    public final android.widget.ImageView previewImage;

    protected AdapterNeedImageValueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView deleteButton
        , android.widget.RelativeLayout imageLayout
        , android.widget.TextView nodeNameText
        , android.widget.ImageView previewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.imageLayout = imageLayout;
        this.nodeNameText = nodeNameText;
        this.previewImage = previewImage;
    }
}
