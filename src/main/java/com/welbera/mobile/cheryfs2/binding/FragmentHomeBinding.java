/*
 * Abstract data-binding type for the home tab that holds final references to the layout's views
 * and two bound variables, and leaves setting those variables to the concrete subclass. The
 * subclass locates each view in the inflated root and passes them all to the constructor. The
 * constructor forwards the component, root and observed-field count to ViewDataBinding before it
 * stores the views. Callers reach the views through the public fields and supply data through
 * setPresenter and setUserInfo. The subclass decides how those values reach the views when it
 * rebinds.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for fragment_home, the home tab: greeting, banner, the latest message with its
 * unread dot, the to-do counts, the role-dependent work areas, the tool grid and the draggable
 * create-application button. HomeFragmentBinding is the class the mapper builds for it.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Every view field is public and final, so it is assigned exactly once, in the constructor,
     * and stays tied to this inflated root for the binding's whole life.
     */
    public final com.youth.banner.Banner banner;
    public final com.welbera.mobile.cheryfs2.view.widget.DragView createApplyImage;
    public final android.widget.ImageView ivMessage;
    public final android.widget.ImageView ivRight;
    public final android.widget.LinearLayout needDealLayout;
    public final android.widget.LinearLayout uploaderLayout;
    public final android.widget.LinearLayout workflowLayout;
    public final android.widget.LinearLayout auditorLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout messageLayout;
    public final androidx.recyclerview.widget.RecyclerView toolList;
    public final android.view.View unreadDot;
    public final android.widget.TextView messageText;
    public final android.widget.TextView greetingText;
    /**
     * dealCount1 to dealCount7 are seven separate text views for the to-do counts. They share one
     * type, so which count lands in which field depends only on the order of the constructor
     * arguments.
     */
    public final android.widget.TextView dealCount1;
    public final android.widget.TextView dealCount2;
    public final android.widget.TextView dealCount3;
    public final android.widget.TextView dealCount4;
    public final android.widget.TextView dealCount5;
    public final android.widget.TextView dealCount6;
    public final android.widget.TextView dealCount7;
    // variables
    protected com.welbera.mobile.cheryfs2.home.HomePresenter mPresenter;
    /**
     * Protected so the concrete subclass can read it when it rebinds. Like mPresenter, it starts
     * as null until a value is stored.
     */
    protected com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo mUser;

    /**
     * Arguments after _localFieldCount must come in exactly this order. Many share a type, so
     * swapping two TextViews or two LinearLayouts still compiles but wires the wrong view to the
     * field.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.welbera.mobile.cheryfs2.view.widget.DragView createApplyImage
        , android.widget.ImageView ivMessage
        , android.widget.ImageView ivRight
        , android.widget.LinearLayout needDealLayout
        , android.widget.LinearLayout uploaderLayout
        , android.widget.LinearLayout workflowLayout
        , android.widget.LinearLayout auditorLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.RelativeLayout messageLayout
        , androidx.recyclerview.widget.RecyclerView toolList
        , android.view.View unreadDot
        , android.widget.TextView messageText
        , android.widget.TextView greetingText
        , android.widget.TextView dealCount1
        , android.widget.TextView dealCount2
        , android.widget.TextView dealCount3
        , android.widget.TextView dealCount4
        , android.widget.TextView dealCount5
        , android.widget.TextView dealCount6
        , android.widget.TextView dealCount7
    ) {
        // The base constructor has to run before any final field is assigned. _localFieldCount
        // tells ViewDataBinding how many observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.createApplyImage = createApplyImage;
        this.ivMessage = ivMessage;
        this.ivRight = ivRight;
        this.needDealLayout = needDealLayout;
        this.uploaderLayout = uploaderLayout;
        this.workflowLayout = workflowLayout;
        this.auditorLayout = auditorLayout;
        this.refreshLayout = refreshLayout;
        this.messageLayout = messageLayout;
        this.toolList = toolList;
        this.unreadDot = unreadDot;
        this.messageText = messageText;
        this.greetingText = greetingText;
        this.dealCount1 = dealCount1;
        this.dealCount2 = dealCount2;
        this.dealCount3 = dealCount3;
        this.dealCount4 = dealCount4;
        this.dealCount5 = dealCount5;
        this.dealCount6 = dealCount6;
        this.dealCount7 = dealCount7;
    }

    /**
     * Abstract. The concrete subclass decides how the presenter is stored and applied to the
     * views.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.home.HomePresenter mPresenter);

    public abstract void setUserInfo(com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo mUser);
}
