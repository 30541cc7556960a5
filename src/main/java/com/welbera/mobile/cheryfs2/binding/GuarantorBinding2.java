/*
 * Abstract binding type for the guarantor step that keeps final references to the form's 35 views.
 * It declares setters for the form presenter and the Guarantor model, which the concrete subclass
 * implements. The subclass locates each view in the root and passes all of them to the constructor
 * in declaration order. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding first, then stores the views. After that, code reads the views through the
 * public fields, and the bound data comes in through setPresenter and setGuarantor.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for activity_guarantor, the guarantor step of an application: marriage status and
 * spouse, a co-borrower and two guarantors (each switched on by a yes/no group, with name, ID number,
 * phone and relation), the SMS code button and next. ActivityGuarantorBinding is the mapper's class.
 */
public abstract class GuarantorBinding2 extends ViewDataBinding {
    /**
     * Thirteen EditTexts hold the typed values: the ID, name and phone for the co-borrower and for
     * each guarantor (nine in all), plus the spouse's ID, income, name and phone.
     */
    public final android.widget.EditText etCoborrowerId;
    public final android.widget.EditText etGuarantorFirstId;
    public final android.widget.EditText etGuarantorSecondId;
    public final android.widget.EditText etCoborrowerName;
    public final android.widget.EditText etGuarantorFirstName;
    public final android.widget.EditText etGuarantorSecondName;
    public final android.widget.EditText etCoborrowerPhone;
    public final android.widget.EditText etGuarantorFirstPhone;
    public final android.widget.EditText etGuarantorSecondPhone;
    public final android.widget.EditText etSpouseId;
    public final android.widget.EditText etSpouseIncome;
    public final android.widget.EditText etSpouseName;
    public final android.widget.EditText etSpousePhone;
    /**
     * ivBack is the back arrow in the toolbar.
     */
    public final android.widget.ImageView ivBack;
    /**
     * Six LinearLayouts are the containers for the co-borrower, guarantor and spouse sections and
     * their info blocks. In this class they are plain views, and nothing here shows or hides them.
     */
    public final android.widget.LinearLayout llCoborrower;
    public final android.widget.LinearLayout llCoborrowerInfo;
    public final android.widget.LinearLayout llGuarantor;
    public final android.widget.LinearLayout llGuarantorFirstInfo;
    public final android.widget.LinearLayout llGuarantorSecondInfo;
    public final android.widget.LinearLayout llSpouse;
    public final android.view.View myDivider;
    /**
     * There are four radio buttons, a yes and a no for each of the suffixes 1 and 2. They are kept
     * next to rgCoborrower and rgGuarantor, so code can either check a button directly or read the
     * checked id from a RadioGroup.
     */
    public final android.widget.RadioButton rbNo1;
    public final android.widget.RadioButton rbNo2;
    public final android.widget.RadioButton rbYes1;
    public final android.widget.RadioButton rbYes2;
    public final android.widget.RadioGroup rgCoborrower;
    public final android.widget.RadioGroup rgGuarantor;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvMarryStatus;
    public final android.widget.TextView tvNext;
    /**
     * tvRelate1 to tvRelate3 are three relation texts of the same type. Which party each one
     * belongs to is fixed only by the argument order.
     */
    public final android.widget.TextView tvRelate1;
    public final android.widget.TextView tvRelate2;
    public final android.widget.TextView tvRelate3;
    public final android.widget.TextView tvRight;
    /**
     * btnSendCode is declared as a TextView, not as a Button.
     */
    public final android.widget.TextView btnSendCode;
    // variables
    protected com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter presenter;
    /**
     * Unlike the other bindings' variables, neither of these has an m prefix. guarantor starts
     * null, and because it is protected only a subclass or code in the same package can write it.
     */
    protected com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor guarantor;

    /**
     * The order of the arguments must match the fields. For example, swapping etCoborrowerId and
     * etGuarantorFirstId still compiles, but every reader of etCoborrowerId would then get the
     * first guarantor's box.
     */
    protected GuarantorBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCoborrowerId
        , android.widget.EditText etGuarantorFirstId
        , android.widget.EditText etGuarantorSecondId
        , android.widget.EditText etCoborrowerName
        , android.widget.EditText etGuarantorFirstName
        , android.widget.EditText etGuarantorSecondName
        , android.widget.EditText etCoborrowerPhone
        , android.widget.EditText etGuarantorFirstPhone
        , android.widget.EditText etGuarantorSecondPhone
        , android.widget.EditText etSpouseId
        , android.widget.EditText etSpouseIncome
        , android.widget.EditText etSpouseName
        , android.widget.EditText etSpousePhone
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llCoborrower
        , android.widget.LinearLayout llCoborrowerInfo
        , android.widget.LinearLayout llGuarantor
        , android.widget.LinearLayout llGuarantorFirstInfo
        , android.widget.LinearLayout llGuarantorSecondInfo
        , android.widget.LinearLayout llSpouse
        , android.view.View myDivider
        , android.widget.RadioButton rbNo1
        , android.widget.RadioButton rbNo2
        , android.widget.RadioButton rbYes1
        , android.widget.RadioButton rbYes2
        , android.widget.RadioGroup rgCoborrower
        , android.widget.RadioGroup rgGuarantor
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvMarryStatus
        , android.widget.TextView tvNext
        , android.widget.TextView tvRelate1
        , android.widget.TextView tvRelate2
        , android.widget.TextView tvRelate3
        , android.widget.TextView tvRight
        , android.widget.TextView btnSendCode
    ) {
        // The base constructor must run before the 35 final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCoborrowerId = etCoborrowerId;
        this.etGuarantorFirstId = etGuarantorFirstId;
        this.etGuarantorSecondId = etGuarantorSecondId;
        this.etCoborrowerName = etCoborrowerName;
        this.etGuarantorFirstName = etGuarantorFirstName;
        this.etGuarantorSecondName = etGuarantorSecondName;
        this.etCoborrowerPhone = etCoborrowerPhone;
        this.etGuarantorFirstPhone = etGuarantorFirstPhone;
        this.etGuarantorSecondPhone = etGuarantorSecondPhone;
        this.etSpouseId = etSpouseId;
        this.etSpouseIncome = etSpouseIncome;
        this.etSpouseName = etSpouseName;
        this.etSpousePhone = etSpousePhone;
        this.ivBack = ivBack;
        this.llCoborrower = llCoborrower;
        this.llCoborrowerInfo = llCoborrowerInfo;
        this.llGuarantor = llGuarantor;
        this.llGuarantorFirstInfo = llGuarantorFirstInfo;
        this.llGuarantorSecondInfo = llGuarantorSecondInfo;
        this.llSpouse = llSpouse;
        this.myDivider = myDivider;
        this.rbNo1 = rbNo1;
        this.rbNo2 = rbNo2;
        this.rbYes1 = rbYes1;
        this.rbYes2 = rbYes2;
        this.rgCoborrower = rgCoborrower;
        this.rgGuarantor = rgGuarantor;
        this.toolbar = toolbar;
        this.tvMarryStatus = tvMarryStatus;
        this.tvNext = tvNext;
        this.tvRelate1 = tvRelate1;
        this.tvRelate2 = tvRelate2;
        this.tvRelate3 = tvRelate3;
        this.tvRight = tvRight;
        this.btnSendCode = btnSendCode;
    }

    /**
     * Abstract. The concrete subclass decides how the presenter is stored and when the views use
     * it.
     */
    public abstract void setPresenter(com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter presenter);

    /**
     * Abstract. The Guarantor passed here is the model the concrete subclass applies to the form's
     * views.
     */
    public abstract void setGuarantor(com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor guarantor);
}
