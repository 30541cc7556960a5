/*
 * Abstract view-holder base for the sub-account detail page. It keeps one final field per view,
 * including the status-dependent containers, and two protected variable slots for the account
 * detail presenter and the UserInfo entity. A concrete subclass passes the views to the protected
 * constructor in a fixed order and implements setHandler and setUserInfo, the only ways callers
 * hand in those values. This class adds no binding logic of its own.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_account_detail, the sub-account detail page: the account's fields,
 * its status, role, job status and dealer code, and the review actions whose areas show by status
 * (waiting, reviewed, passed, approved, disabled). UserDetailBinding is the class the mapper builds.
 */
public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
    /**
     * agreeButton, enableButton, rejectButton and btnSaveDealCode are Buttons, but disableButton
     * is declared as a TextView, so the view passed for it need only be a TextView.
     */
    public final android.widget.Button agreeButton;
    public final android.widget.TextView disableButton;
    public final android.widget.Button enableButton;
    public final android.widget.Button rejectButton;
    public final android.widget.ImageView ivBack;
    public final android.view.View myDivider;
    /**
     * layoutReviewed and layoutPassed are RelativeLayouts, while layoutWaiting, layoutApproved and
     * layoutDisabled are LinearLayouts. The constructor parameters carry the same types, so
     * changing one container's type means changing both its field and its parameter.
     */
    public final android.widget.RelativeLayout layoutReviewed;
    public final android.widget.RelativeLayout layoutPassed;
    public final android.widget.LinearLayout layoutWaiting;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView auditTimeText;
    public final android.widget.TextView tvDealCode;
    public final android.widget.TextView idCardText;
    public final android.widget.TextView tvJobStatus;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView loginNameText;
    public final android.widget.TextView userNameText;
    public final android.widget.TextView accountText;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvRole;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView createTimeText;
    public final android.widget.Button btnSaveDealCode;
    public final android.widget.LinearLayout layoutApproved;
    public final android.widget.LinearLayout layoutDisabled;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter2.AccountDetailPresenter handler;
    /**
     * Both variables start null. The setter for this one is named setUserInfo even though the
     * field is user.
     */
    protected com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user;

    /**
     * Parameter order matches the field declarations. Several neighbours share a type, such as the
     * runs of TextViews and LinearLayouts, so a wrong order still compiles and binds a field to
     * the wrong view.
     */
    protected ActivityAccountDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button agreeButton
        , android.widget.TextView disableButton
        , android.widget.Button enableButton
        , android.widget.Button rejectButton
        , android.widget.ImageView ivBack
        , android.view.View myDivider
        , android.widget.RelativeLayout layoutReviewed
        , android.widget.RelativeLayout layoutPassed
        , android.widget.LinearLayout layoutWaiting
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAddress
        , android.widget.TextView auditTimeText
        , android.widget.TextView tvDealCode
        , android.widget.TextView idCardText
        , android.widget.TextView tvJobStatus
        , android.widget.TextView tvLocation
        , android.widget.TextView loginNameText
        , android.widget.TextView userNameText
        , android.widget.TextView accountText
        , android.widget.TextView tvRight
        , android.widget.TextView tvRole
        , android.widget.TextView tvStatus
        , android.widget.TextView createTimeText
        , android.widget.Button btnSaveDealCode
        , android.widget.LinearLayout layoutApproved
        , android.widget.LinearLayout layoutDisabled
    ) {
        // The superclass must be constructed first; the views are stored only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.disableButton = disableButton;
        this.enableButton = enableButton;
        this.rejectButton = rejectButton;
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.layoutReviewed = layoutReviewed;
        this.layoutPassed = layoutPassed;
        this.layoutWaiting = layoutWaiting;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.auditTimeText = auditTimeText;
        this.tvDealCode = tvDealCode;
        this.idCardText = idCardText;
        this.tvJobStatus = tvJobStatus;
        this.tvLocation = tvLocation;
        this.loginNameText = loginNameText;
        this.userNameText = userNameText;
        this.accountText = accountText;
        this.tvRight = tvRight;
        this.tvRole = tvRole;
        this.tvStatus = tvStatus;
        this.createTimeText = createTimeText;
        this.btnSaveDealCode = btnSaveDealCode;
        this.layoutApproved = layoutApproved;
        this.layoutDisabled = layoutDisabled;
    }

    /**
     * Abstract so code holding only this base type can hand in the presenter; the concrete
     * subclass supplies what happens next.
     */
    public abstract void setHandler(com.welbera.mobile.cheryfs2.presenter2.AccountDetailPresenter handler);

    /**
     * Takes the UserInfo entity for the page. Storing it in user is left to the implementation.
     */
    public abstract void setUserInfo(com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user);
}
