/*
 * Holds the toolbar, back button and detail list views plus an OrderDetailInfo slot for the order
 * detail screen. The subclass fills the detail through setDetail and reads the protected field
 * when it updates the text views. The constructor only forwards to ViewDataBinding and stores the
 * views it is given.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.model.http.pojo.OrderDetailInfo;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    protected OrderDetailInfo detail;
    
    public final ImageView ivBack;
    public final RecyclerView rvDetail;
    public final Toolbar toolbar;
    protected OrderDetailBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, RecyclerView rvDetail, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvDetail = rvDetail;
        this.toolbar = toolbar;
    }

    /**
     * OrderDetailBinding stores the detail and schedules a rebind that refreshes the customer name
     * and id text.
     */
    public abstract void setDetail(OrderDetailInfo Detail);

}
