/*
 * Connects the company-information layout to a NeedDealContractPresenter by wiring five click
 * listeners. mapBindings fills a 32-slot array: the static table places 26 views by ID in slots 6
 * to 31, while slots 0 to 5 hold the root and the five views that get listeners. setPresenter or
 * setVariable(2, …) stores the presenter, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then builds or reuses one listener object per presenter method and attaches it.
 * Each nested listener class forwards a click to one presenter method.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.contract.NeedDealContractPresenter;

public class CompanyInfoBindingImpl extends CompanyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 6 because 0 to 5 belong to the root and the five listener views, which
        // this table does not list.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_other_addr, 8);
        sViewsWithIds.put(R.id.rl_affiliated_units, 9);
        sViewsWithIds.put(R.id.et_affiliated_units, 10);
        sViewsWithIds.put(R.id.view_unified_code, 11);
        sViewsWithIds.put(R.id.ll_unified_social_credit_code, 12);
        sViewsWithIds.put(R.id.et_unified_social_credit_code, 13);
        sViewsWithIds.put(R.id.ll_affiliated, 14);
        sViewsWithIds.put(R.id.et_affiliated_units_address, 15);
        sViewsWithIds.put(R.id.et_affiliated_units_person, 16);
        sViewsWithIds.put(R.id.et_phone_no, 17);
        sViewsWithIds.put(R.id.ll_gps, 18);
        sViewsWithIds.put(R.id.tv_apply_province, 19);
        sViewsWithIds.put(R.id.tv_gps_supplier, 20);
        sViewsWithIds.put(R.id.tv_apply_address1, 21);
        sViewsWithIds.put(R.id.et_registered_address, 22);
        sViewsWithIds.put(R.id.tv_remarks, 23);
        sViewsWithIds.put(R.id.btn_print_contract, 24);
        sViewsWithIds.put(R.id.btn_risk_notification_letter, 25);
        sViewsWithIds.put(R.id.btn_confirmation_of_car_purchase_transaction_and_value_added_service_agreement, 26);
        sViewsWithIds.put(R.id.btn_affiliation_agreement, 27);
        sViewsWithIds.put(R.id.btn_letter_of_commitment, 28);
        sViewsWithIds.put(R.id.btn_letter_of_guarantee, 29);
        sViewsWithIds.put(R.id.btn_power_of_attorney, 30);
        sViewsWithIds.put(R.id.btn_contract_repay_plan, 31);
    }

    // views
    private final RelativeLayout rootLayout;
    // cached click listeners
    private FifthButtonListener fifthListener;
    private FirstButtonListener firstListener;
    private FourthButtonListener fourthListener;
    private SecondButtonListener secondListener;
    private ThirdButtonListener thirdListener;

    public CompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 covers slot 0 through the highest table slot, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private CompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go positionally into CompanyInfoBinding's constructor, so each index here must
        // stay paired with its table entry and the parameter's type.
        super(bindingComponent, root, 0
                , (Button) bindings[27]
                , (Button) bindings[26]
                , (Button) bindings[31]
                , (Button) bindings[28]
                , (Button) bindings[29]
                , (Button) bindings[30]
                , (Button) bindings[24]
                , (Button) bindings[25]
                , (EditText) bindings[10]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[22]
                , (EditText) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[9]
                , (Toolbar) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (EditText) bindings[23]
                , (TextView) bindings[2]
                , (View) bindings[11]
        );
        // Clears the tags on the root and on the five views that receive listeners, after their
        // slots have been read.
        this.actionImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApplyAddress2.setTag(null);
        this.tvInstallationTime.setTag(null);
        this.approveText.setTag(null);
        this.tvRetailLoanContract.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass runs the listener block even before a
        // presenter is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is dirty; bit 0x1 belongs to the presenter.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(NeedDealContractPresenter Presenter) {
        // The presenter is stored before its bit is set, so a pass that sees the bit reads the new
        // presenter.
        this.presenter = Presenter;
        synchronized (this) {
            // Uses the same lock as executeBindings, so the bit cannot be lost between that
            // method's snapshot and its reset.
            dirtyFlags |= 0x1L;
        }
        // Property ID 2 matches the variable ID accepted in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so every listener built in this pass points at the same presenter
        // even if setPresenter runs meanwhile.
        NeedDealContractPresenter presenter = this.presenter;
        FirstButtonListener presenterOnApproveClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = null;
        FifthButtonListener presenterOnDetailSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = null;
        SecondButtonListener presenterOnDateSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = null;
        ThirdButtonListener presenterOnBackClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = null;
        FourthButtonListener presenterOnAreaSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = null;

        // Mask 0x3 covers the presenter bit and the invalidate-all bit. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch runs. After setPresenter alone they
        // are 0x1, and 0x1 & 0x3 = 0x1, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter all five locals stay null, so the block below sets null
            // listeners and the views stop forwarding clicks.
            if (presenter != null) {
                // read presenter::onApproveClick
                if (firstListener == null) {
                    firstListener = new FirstButtonListener();
                }
                presenterOnApproveClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = firstListener.setValue(presenter);
                // read presenter::onDateSelectClick
                if (secondListener == null) {
                    secondListener = new SecondButtonListener();
                }
                presenterOnDateSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = secondListener.setValue(presenter);
                // read presenter::onBackClick
                if (thirdListener == null) {
                    thirdListener = new ThirdButtonListener();
                }
                presenterOnBackClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = thirdListener.setValue(presenter);
                // read presenter::onAreaSelectClick
                if (fourthListener == null) {
                    fourthListener = new FourthButtonListener();
                }
                presenterOnAreaSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = fourthListener.setValue(presenter);
                // read presenter::onDetailSelectClick
                if (fifthListener == null) {
                    fifthListener = new FifthButtonListener();
                }
                presenterOnDetailSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = fifthListener.setValue(presenter);
            }
        }
        // Same mask as above, so the listeners are attached in the same pass that built them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The back image goes to onBackClick, the address text to onAreaSelectClick, the
            // installation time to onDateSelectClick, the approve text to onApproveClick and the
            // retail loan contract text to onDetailSelectClick.
            this.actionImage.setOnClickListener(presenterOnBackClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull);
            this.tvApplyAddress2.setOnClickListener(presenterOnAreaSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull);
            this.tvInstallationTime.setOnClickListener(presenterOnDateSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull);
            this.approveText.setOnClickListener(presenterOnApproveClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull);
            this.tvRetailLoanContract.setOnClickListener(presenterOnDetailSelectClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ID 2 is known; other IDs return false, so the caller can tell the variable
        // was not applied.
        if (2 == variableId) {
            setPresenter((NeedDealContractPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1;
    /**
     * Forwards clicks to onDetailSelectClick of the presenter it holds.
     */
    public static class FifthButtonListener implements android.view.View.OnClickListener {
        private NeedDealContractPresenter value;

        /**
         * Returning null for a null presenter makes the caller install no listener, rather than
         * one whose onClick would dereference null.
         */
        public FifthButtonListener setValue(NeedDealContractPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here whenever this instance was attached through setValue with a
            // presenter.
            this.value.onDetailSelectClick(arg0);
        }
    }

    /**
     * Forwards clicks to onApproveClick and follows the same null rule in setValue as the other
     * listeners.
     */
    public static class FirstButtonListener implements android.view.View.OnClickListener {
        private NeedDealContractPresenter value;

        public FirstButtonListener setValue(NeedDealContractPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onApproveClick(arg0);
        }
    }

    /**
     * Forwards clicks to onAreaSelectClick and follows the same null rule in setValue.
     */
    public static class FourthButtonListener implements android.view.View.OnClickListener {
        private NeedDealContractPresenter value;

        public FourthButtonListener setValue(NeedDealContractPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAreaSelectClick(arg0);
        }
    }

    /**
     * Forwards clicks to onDateSelectClick and follows the same null rule in setValue.
     */
    public static class SecondButtonListener implements android.view.View.OnClickListener {
        private NeedDealContractPresenter value;

        public SecondButtonListener setValue(NeedDealContractPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDateSelectClick(arg0);
        }
    }

    /**
     * Forwards clicks to onBackClick and follows the same null rule in setValue.
     */
    public static class ThirdButtonListener implements android.view.View.OnClickListener {
        private NeedDealContractPresenter value;

        public ThirdButtonListener setValue(NeedDealContractPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }
    }
}
