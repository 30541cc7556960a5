/*
 * Declares the eighteen views of the funding supplement form and the two variables a subclass
 * binds. The views arrive already located through the constructor and are kept in public final
 * fields. Screen code can reach every widget this way, including houseDetailAddressInput, the
 * form's only EditText. The presenter and supplementInfo fields start null and are filled only by
 * whatever the subclass's setters do.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.cheryfs2.presenter.funding.SupplementPresenter;

/**
 * Base binding for the funding supplement form: house and unit pickers, the house detail address
 * input and the submit text. The subclass binds a SupplementInfo and a SupplementPresenter.
 */
public abstract class SupplementBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * Typed as a plain View, so the widget in that slot may be of any View type.
     */
    public final View myDivider;
    public final Toolbar toolbar;
    public final TextView houseAddressView;
    public final TextView houseOwnershipView;
    public final EditText houseDetailAddressInput;
    public final TextView localAccountsView;
    public final TextView submitView;
    public final TextView tvTitle;
    public final TextView unitAddressView;
    public final TextView unitCareerView;
    public final TextView careerExpView;
    public final TextView unitInformationView;
    public final TextView unitNatureView;
    public final TextView unitPostView;
    public final TextView unitTitleView;
    public final TextView workingLifeView;
    public final TextView workingUnitView;
    // variables
    protected SupplementPresenter presenter;
    protected SupplementInfo supplementInfo;

    /**
     * The parameters are positional and mostly TextViews. A subclass that passes views in a
     * different order still compiles, yet binds a field such as unitPostView to the wrong widget,
     * so every caller must keep this exact order.
     */
    protected SupplementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , View myDivider
        , Toolbar toolbar
        , TextView houseAddressView
        , TextView houseOwnershipView
        , EditText houseDetailAddressInput
        , TextView localAccountsView
        , TextView submitView
        , TextView tvTitle
        , TextView unitAddressView
        , TextView unitCareerView
        , TextView careerExpView
        , TextView unitInformationView
        , TextView unitNatureView
        , TextView unitPostView
        , TextView unitTitleView
        , TextView workingLifeView
        , TextView workingUnitView
    ) {
        // Must run first, as Java requires. The local field count tells the base class how many
        // observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myDivider = myDivider;
        this.toolbar = toolbar;
        this.houseAddressView = houseAddressView;
        this.houseOwnershipView = houseOwnershipView;
        this.houseDetailAddressInput = houseDetailAddressInput;
        this.localAccountsView = localAccountsView;
        this.submitView = submitView;
        this.tvTitle = tvTitle;
        this.unitAddressView = unitAddressView;
        this.unitCareerView = unitCareerView;
        this.careerExpView = careerExpView;
        this.unitInformationView = unitInformationView;
        this.unitNatureView = unitNatureView;
        this.unitPostView = unitPostView;
        this.unitTitleView = unitTitleView;
        this.workingLifeView = workingLifeView;
        this.workingUnitView = workingUnitView;
    }

    /**
     * Both setters are abstract, so storing the value in the protected field and refreshing the
     * views is left entirely to the subclass.
     */
    public abstract void setPresenter(SupplementPresenter Presenter);

    public abstract void setSupplementInfo(SupplementInfo SupplementInfo);
}
