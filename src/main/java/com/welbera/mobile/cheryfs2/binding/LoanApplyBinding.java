/*
 * Binds a loan-application layout to an ApplyInfoPresenter and a GuarantorInfo. The public
 * constructor has mapBindings gather 34 views, and the private one passes them to GuarantorBinding
 * by index and triggers a full rebind. setPresenter, or setVariable with id 2, stores the
 * presenter, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears dirtyFlags
 * under the lock, then uses bit masks to decide its work. It wraps the presenter in nine cached
 * View.OnClickListener stubs set on the buttons and select labels, and copies nine GuarantorInfo
 * fields into the edit texts. Each stub forwards onClick to one presenter method.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.GuarantorInfo;
import com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter;

public class LoanApplyBinding extends GuarantorBinding{

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 19 to 33. The constructor reads slots
     * 0 to 18 for views that carry bindings, with slot 0 as the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * 0x1 marks a new presenter and 0x4 a full redraw. 0x2 is the extra bit in the 0x6 mask that
     * gates the GuarantorInfo texts. The field starts at -1, so every bit is pending.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.myDivider1, 21);
        sViewsWithIds.put(R.id.rg_all, 22);
        sViewsWithIds.put(R.id.rb_auto_type_new, 23);
        sViewsWithIds.put(R.id.rb_auto_type_old, 24);
        sViewsWithIds.put(R.id.ll_frame_number, 25);
        sViewsWithIds.put(R.id.ll_apply_info, 26);
        sViewsWithIds.put(R.id.tv_typeOfCertificate, 27);
        sViewsWithIds.put(R.id.ll_borrowed_person, 28);
        sViewsWithIds.put(R.id.tv_typeOfCertificateCobo, 29);
        sViewsWithIds.put(R.id.ll_guarantor1, 30);
        sViewsWithIds.put(R.id.tv_typeOfCertificateGua1, 31);
        sViewsWithIds.put(R.id.ll_guarantor2, 32);
        sViewsWithIds.put(R.id.tv_typeOfCertificateGua2, 33);
    }

    /**
     * The 34 is the array size, covering slots 0 to 33.
     */
    public LoanApplyBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34,
                sIncludes, sViewsWithIds));
    }

    private LoanApplyBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // The casts follow GuarantorBinding's parameter order. The five buttons come from slots
        // 16, 17, 4, 8 and 12, the select labels from 18, 7, 11 and 15, and the VIN field from
        // slot 1, which goes last.
        super(bindingComponent, root, 0, (Button) bindings[16], (Button) bindings[17],
                (Button) bindings[4], (Button) bindings[8],
                (Button) bindings[12], (ImageView) bindings[20],
                (LinearLayout) bindings[26], (LinearLayout) bindings[28],
                (LinearLayout) bindings[25], (LinearLayout) bindings[30],
                (LinearLayout) bindings[32], (View) bindings[21],
                (RadioButton) bindings[23], (RadioButton) bindings[24], (RadioGroup) bindings[22],
                (Toolbar) bindings[19],
                (EditText) bindings[6], (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[2],
                (EditText) bindings[10], (EditText) bindings[9], (EditText) bindings[14], (EditText) bindings[13],
                (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[33], (EditText) bindings[1]);
        // Only views found through binding tags are cleared here; the ones looked up by id in
        // sViewsWithIds are left as they are.
        btnCancel.setTag(null);
        btnSubmit.setTag(null);
        btnSearch.setTag(null);
        btnClear.setTag(null);
        btnScan.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        etCoborrowerId.setTag(null);
        etCoborrowerName.setTag(null);
        etCustomerId.setTag(null);
        etCustomerName.setTag(null);
        etGuarantor1Id.setTag(null);
        etGuarantor1Name.setTag(null);
        etGuarantor2Id.setTag(null);
        etGuarantor2Name.setTag(null);
        tvSelectCoborrower.setTag(null);
        tvSelectCustomer.setTag(null);
        tvSelectGuarantor1.setTag(null);
        tvSelectGuarantor2.setTag(null);
        etVinNumber.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls in both the 0x5 and 0x6 masks (0x4 & 0x5 = 4 and 0x4 & 0x6 = 4), so the first pass
     * runs both the listener and the text branches.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(ApplyInfoPresenter applyInfoPresenter) {
        // ORs in 0x1, and 0x1 & 0x5 = 1 while 0x1 & 0x6 = 0. A new presenter therefore only
        // rewires the listeners and leaves the texts untouched.
        this.presenter = applyInfoPresenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((ApplyInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the flags inside the lock, so a setter that runs during the pass
        // sets its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one consistent pair.
        ApplyInfoPresenter presenter = this.presenter;
        GuarantorInfo guarantorInfo = this.guarantorInfo;

        // Every listener starts as null. With a null presenter and bit 0x1 or 0x4 set, the wiring
        // step below clears each view's click listener.
        GuarantorRelationClickListener presenterOnGuarantorRelationClickAndroidViewViewOnClickListener = null;
        NextClickListener presenterOnNextClickAndroidViewViewOnClickListener = null;
        AddGuarantorClickListener presenterOnAddGuarantorClickAndroidViewViewOnClickListener = null;
        Guarantor2RelationClickListener presenterOnGuarantor2RelationClickAndroidViewViewOnClickListener = null;
        String guarantorInfoGuarantorFirstName = null;
        String guarantorInfoGuarantorFirstId = null;
        String guarantorInfoVinNumber = null;
        AddCoborrowerClickListener presenterOnAddCoborrowerClickAndroidViewViewOnClickListener = null;
        String guarantorInfoCoborrowerId = null;
        String guarantorInfoGuarantorSecondName = null;
        CoborrowerRelationClickListener presenterOnCoborrowerRelationClickAndroidViewViewOnClickListener = null;
        String guarantorInfoCustomerName = null;
        RemoveGuarantorClickListener presenterOnRemoveGuarantorClickAndroidViewViewOnClickListener = null;
        String guarantorInfoCustomerId = null;
        RemoveCoborrowerClickListener presenterOnRemoveCoborrowerClickAndroidViewViewOnClickListener = null;
        RemoveGuarantor2ClickListener presenterOnRemoveGuarantor2ClickAndroidViewViewOnClickListener = null;
        String guarantorInfoCoborrowerName = null;
        String guarantorInfoGuarantorSecondId = null;

        // Each stub is created once and cached in its m... field; later passes reuse it and only
        // repoint its presenter.
        if ((dirtyFlags & 0x5L) != 0) {

            if (presenter != null) {
                // read presenter::onGuarantorRelationClick
                presenterOnGuarantorRelationClickAndroidViewViewOnClickListener = (mGuarantorRelationListener == null) ? (mGuarantorRelationListener = new GuarantorRelationClickListener()) : mGuarantorRelationListener;
                // setPresenter returns the stub itself, because the presenter is non-null in this
                // branch.
                presenterOnGuarantorRelationClickAndroidViewViewOnClickListener = presenterOnGuarantorRelationClickAndroidViewViewOnClickListener.setPresenter(presenter);
                // read presenter::onNextClick
                presenterOnNextClickAndroidViewViewOnClickListener = (mNextListener == null) ? (mNextListener = new NextClickListener()) : mNextListener;
                presenterOnNextClickAndroidViewViewOnClickListener = presenterOnNextClickAndroidViewViewOnClickListener.setPresenter(presenter);
                // read presenter::onAddGuarantorClick
                presenterOnAddGuarantorClickAndroidViewViewOnClickListener = (mAddGuarantorListener == null) ? (mAddGuarantorListener = new AddGuarantorClickListener()) : mAddGuarantorListener;
                presenterOnAddGuarantorClickAndroidViewViewOnClickListener = presenterOnAddGuarantorClickAndroidViewViewOnClickListener.setPresenter(presenter);
                // read presenter::onGuarantor2RelationClick
                presenterOnGuarantor2RelationClickAndroidViewViewOnClickListener = (mGuarantor2RelationListener == null) ? (mGuarantor2RelationListener = new Guarantor2RelationClickListener()) : mGuarantor2RelationListener;
                presenterOnGuarantor2RelationClickAndroidViewViewOnClickListener = presenterOnGuarantor2RelationClickAndroidViewViewOnClickListener.setPresenter(presenter);
                // read presenter::onAddCoborrowerClick
                presenterOnAddCoborrowerClickAndroidViewViewOnClickListener = (mAddCoborrowerListener == null) ? (mAddCoborrowerListener = new AddCoborrowerClickListener()) : mAddCoborrowerListener;
                presenterOnAddCoborrowerClickAndroidViewViewOnClickListener = presenterOnAddCoborrowerClickAndroidViewViewOnClickListener.setPresenter(presenter);
                // read presenter::onCoborrowerRelationClick
                presenterOnCoborrowerRelationClickAndroidViewViewOnClickListener = (mCoborrowerRelationListener == null) ? (mCoborrowerRelationListener = new CoborrowerRelationClickListener()) : mCoborrowerRelationListener;
                presenterOnCoborrowerRelationClickAndroidViewViewOnClickListener = presenterOnCoborrowerRelationClickAndroidViewViewOnClickListener.setPresenter(presenter);
                // read presenter::onRemoveGuarantorClick
                presenterOnRemoveGuarantorClickAndroidViewViewOnClickListener = (mRemoveGuarantorListener == null) ? (mRemoveGuarantorListener = new RemoveGuarantorClickListener()) : mRemoveGuarantorListener;
                presenterOnRemoveGuarantorClickAndroidViewViewOnClickListener = presenterOnRemoveGuarantorClickAndroidViewViewOnClickListener.setPresenter(presenter);
                // read presenter::onRemoveCoborrowerClick
                presenterOnRemoveCoborrowerClickAndroidViewViewOnClickListener = (mRemoveCoborrowerListener == null) ? (mRemoveCoborrowerListener = new RemoveCoborrowerClickListener()) : mRemoveCoborrowerListener;
                presenterOnRemoveCoborrowerClickAndroidViewViewOnClickListener = presenterOnRemoveCoborrowerClickAndroidViewViewOnClickListener.setPresenter(presenter);
                // read presenter::onRemoveGuarantor2Click
                presenterOnRemoveGuarantor2ClickAndroidViewViewOnClickListener = (mRemoveGuarantor2Listener == null) ? (mRemoveGuarantor2Listener = new RemoveGuarantor2ClickListener()) : mRemoveGuarantor2Listener;
                presenterOnRemoveGuarantor2ClickAndroidViewViewOnClickListener = presenterOnRemoveGuarantor2ClickAndroidViewViewOnClickListener.setPresenter(presenter);
            }
        }
        // The 0x6 mask is true when bit 0x2 or the full-redraw bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null GuarantorInfo, all nine strings stay null.
            if (guarantorInfo != null) {
                // read guarantorInfo.guarantorFirstName
                guarantorInfoGuarantorFirstName = guarantorInfo.guarantorFirstName;
                // read guarantorInfo.guarantorFirstId
                guarantorInfoGuarantorFirstId = guarantorInfo.guarantorFirstId;
                // read guarantorInfo.vinNumber
                guarantorInfoVinNumber = guarantorInfo.vinNumber;
                // read guarantorInfo.coborrowerId
                guarantorInfoCoborrowerId = guarantorInfo.coborrowerId;
                // read guarantorInfo.guarantorSecondName
                guarantorInfoGuarantorSecondName = guarantorInfo.guarantorSecondName;
                // read guarantorInfo.customerName
                guarantorInfoCustomerName = guarantorInfo.customerName;
                // read guarantorInfo.customerId
                guarantorInfoCustomerId = guarantorInfo.customerId;
                // read guarantorInfo.coborrowerName
                guarantorInfoCoborrowerName = guarantorInfo.coborrowerName;
                // read guarantorInfo.guarantorSecondId
                guarantorInfoGuarantorSecondId = guarantorInfo.guarantorSecondId;
            }
        }
        // Uses the same 0x5 mask as the listener step, so views are rewired exactly when the stubs
        // were prepared.
        if ((dirtyFlags & 0x5L) != 0) {

            // The fixed pairs are: cancel to add coborrower, submit to add guarantor, search to
            // remove coborrower, clear to remove guarantor, and scan to remove guarantor2.
            this.btnCancel.setOnClickListener(presenterOnAddCoborrowerClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(presenterOnAddGuarantorClickAndroidViewViewOnClickListener);
            this.btnSearch.setOnClickListener(presenterOnRemoveCoborrowerClickAndroidViewViewOnClickListener);
            this.btnClear.setOnClickListener(presenterOnRemoveGuarantorClickAndroidViewViewOnClickListener);
            this.btnScan.setOnClickListener(presenterOnRemoveGuarantor2ClickAndroidViewViewOnClickListener);
            // The coborrower select label goes to onNextClick, the customer label to
            // onCoborrowerRelationClick, and the two guarantor labels to their relation handlers.
            this.tvSelectCoborrower.setOnClickListener(presenterOnNextClickAndroidViewViewOnClickListener);
            this.tvSelectCustomer.setOnClickListener(presenterOnCoborrowerRelationClickAndroidViewViewOnClickListener);
            this.tvSelectGuarantor1.setOnClickListener(presenterOnGuarantorRelationClickAndroidViewViewOnClickListener);
            this.tvSelectGuarantor2.setOnClickListener(presenterOnGuarantor2RelationClickAndroidViewViewOnClickListener);
        }
        // Writes the nine GuarantorInfo values, or null for each of them when the info object is
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoborrowerId, guarantorInfoCoborrowerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoborrowerName, guarantorInfoCoborrowerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerId, guarantorInfoCustomerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerName, guarantorInfoCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantor1Id, guarantorInfoGuarantorFirstId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantor1Name, guarantorInfoGuarantorFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantor2Id, guarantorInfoGuarantorSecondId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantor2Name, guarantorInfoGuarantorSecondName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVinNumber, guarantorInfoVinNumber);
        }
    }
    // Listener Stub Implementations
    public static class AddCoborrowerClickListener implements View.OnClickListener{
        /**
         * The stub class is static, so it holds no reference to the binding, only the presenter it
         * forwards to.
         */
        private ApplyInfoPresenter presenter;

        /**
         * Returns null for a null presenter, so the result can go straight to setOnClickListener
         * and clear the listener.
         */
        public AddCoborrowerClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Needs a non-null presenter; the binding attaches the stub only after setPresenter
            // with a non-null value.
            this.presenter.onAddCoborrowerClick(arg0);
        }
    }
    /**
     * Forwards to onAddGuarantorClick and is attached to the submit button.
     */
    public static class AddGuarantorClickListener implements View.OnClickListener{
        private ApplyInfoPresenter presenter;

        public AddGuarantorClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onAddGuarantorClick(arg0);
        }
    }
    /**
     * Forwards to onRemoveCoborrowerClick and is attached to the search button.
     */
    public static class RemoveCoborrowerClickListener implements View.OnClickListener{
        private ApplyInfoPresenter presenter;

        public RemoveCoborrowerClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onRemoveCoborrowerClick(arg0);
        }
    }
    /**
     * Forwards to onRemoveGuarantorClick and is attached to the clear button.
     */
    public static class RemoveGuarantorClickListener implements View.OnClickListener{
        private ApplyInfoPresenter presenter;

        public RemoveGuarantorClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onRemoveGuarantorClick(arg0);
        }
    }
    /**
     * Forwards to onRemoveGuarantor2Click and is attached to the scan button.
     */
    public static class RemoveGuarantor2ClickListener implements View.OnClickListener{
        private ApplyInfoPresenter presenter;

        public RemoveGuarantor2ClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onRemoveGuarantor2Click(arg0);
        }
    }
    /**
     * Forwards to onCoborrowerRelationClick and is attached to the customer select label.
     */
    public static class CoborrowerRelationClickListener implements View.OnClickListener{
        private ApplyInfoPresenter presenter;

        public CoborrowerRelationClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onCoborrowerRelationClick(arg0);
        }
    }
    /**
     * Forwards to onGuarantorRelationClick and is attached to the first guarantor select label.
     */
    public static class GuarantorRelationClickListener implements View.OnClickListener{
        private ApplyInfoPresenter presenter;

        public GuarantorRelationClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onGuarantorRelationClick(arg0);
        }
    }
    /**
     * Forwards to onGuarantor2RelationClick and is attached to the second guarantor select label.
     */
    public static class Guarantor2RelationClickListener implements View.OnClickListener{
        private ApplyInfoPresenter presenter;

        public Guarantor2RelationClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onGuarantor2RelationClick(arg0);
        }
    }
    /**
     * Forwards to onNextClick and is attached to the coborrower select label.
     */
    public static class NextClickListener implements View.OnClickListener{
        private ApplyInfoPresenter presenter;

        public NextClickListener setPresenter(ApplyInfoPresenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onNextClick(arg0);
        }
    }
    /**
     * The cached stubs are null until the first pass that has a presenter. They are kept across
     * passes, so a new presenter reuses the same listener objects.
     */
    private LoanApplyBinding.GuarantorRelationClickListener mGuarantorRelationListener;
    private LoanApplyBinding.NextClickListener mNextListener;
    private LoanApplyBinding.AddGuarantorClickListener mAddGuarantorListener;
    private LoanApplyBinding.Guarantor2RelationClickListener mGuarantor2RelationListener;
    private LoanApplyBinding.AddCoborrowerClickListener mAddCoborrowerListener;
    private LoanApplyBinding.CoborrowerRelationClickListener mCoborrowerRelationListener;
    private LoanApplyBinding.RemoveGuarantorClickListener mRemoveGuarantorListener;
    private LoanApplyBinding.RemoveCoborrowerClickListener mRemoveCoborrowerListener;
    private LoanApplyBinding.RemoveGuarantor2ClickListener mRemoveGuarantor2Listener;
}
