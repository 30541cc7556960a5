/*
 * Fills a loan-detail screen from four independent inputs. A Requisition, an IdCardInfo and a
 * LoanInfo supply display text, and a RequisitionDetailPresenter receives clicks from four
 * buttons. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock and updates only the view
 * groups whose input changed, or every group after invalidateAll. Cached listener objects, each
 * forwarding to one presenter method, are created once and rebound to the current presenter. A
 * null input leaves its texts null and its listeners removed.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.presenter3.RequisitionDetailPresenter;

public class LoanDetailBinding2 extends BaseLoanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 12 to 20. Slots 0 to 11 hold the root, the text views and the buttons;
     * mapBindings finds those through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.myDivider, 14);
        sViewsWithIds.put(R.id.tv_idcard, 15);
        sViewsWithIds.put(R.id.ll_loan_info, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.ll_input, 18);
        sViewsWithIds.put(R.id.ll_gamma_data, 19);
        sViewsWithIds.put(R.id.ll_image_data, 20);
    }
    // listeners
    private LoanSubmitClickListener mApplyPresenterOnRecordClickAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these cache one listener for each presenter method. Each is
     * created on the first pass that has a non-null presenter and is then reused.
     */
    private LoanCancelClickListener mApplyPresenterOnAppSupplementClickAndroidViewViewOnClickListener;
    private LoanStatusClickListener mApplyPresenterOnCertifyClickAndroidViewViewOnClickListener;
    private LoanBackClickListener mApplyPresenterOnSupplementClickAndroidViewViewOnClickListener;
    // views
    private final RelativeLayout mboundView0;
    /**
     * Views 1 to 7 show text from the inputs, and views 10 and 11 take clicks. Only
     * executeBindings writes to them.
     */
    private final TextView mboundView1;
    private final Button mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;

    public LoanDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the tagged views at 0 to 11 and the ids from sViewsWithIds at 12 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoanDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 9 become confirmButton and cancelButton. The four layouts receive slots 19,
        // 20, 18 and 16, in the parameter order declared in BaseLoanBinding.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (View) bindings[14]
            , (Toolbar) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            );
        // invalidateAll below replaces this at once with only the full-rebind bit 0x10.
        this.mDirtyFlags = -1L;
        // The tags on bound views were needed only by mapBindings, so they are reset to null.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Each setter ORs in its own bit. Each view group in executeBindings tests that input's bit
     * together with 0x10, so a change to one input touches only its own views.
     */
    private long mDirtyFlags = 0;

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setRequisition(Requisition requisition) {

        this.requisition = requisition;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // 4 is the id that setVariable routes to setRequisition. Each setter notifies with its own
        // id: 2, 13 and 8 below.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStepListener(RequisitionDetailPresenter StepListener) {

        this.stepListener = StepListener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIdCardInfo(IdCardInfo IdCardInfo) {

        this.idCardInfo = IdCardInfo;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLoanInfo(LoanInfo LoanInfo) {

        this.loanInfo = LoanInfo;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setRequisition((Requisition) variable);
        }
        else if (2 == variableId) {
            setStepListener((RequisitionDetailPresenter) variable);
        }
        else if (13 == variableId) {
            setIdCardInfo((IdCardInfo) variable);
        }
        else if (8 == variableId) {
            setLoanInfo((LoanInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override


    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setter that runs during this pass
            // schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        Requisition requisition = this.requisition;

        RequisitionDetailPresenter stepListener = this.stepListener;

        String stepListenerApplyPhone = null;
        String stepListenerCarPrice = null;
        String stepListenerRId = null;
        LoanStatusClickListener stepListenerOnCertifyClickAndroidViewViewOnClickListener = null;
        LoanSubmitClickListener stepListenerOnRecordClickAndroidViewViewOnClickListener = null;
        LoanCancelClickListener stepListenerOnAppSupplementClickAndroidViewViewOnClickListener = null;
        LoanBackClickListener stepListenerOnSupplementClickAndroidViewViewOnClickListener = null;
        IdCardInfo idCardInfo = this.idCardInfo;

        String idCardInfoName = null;
        LoanInfo loanInfo = this.loanInfo;

        String loanInfoLoanMonth = null;
        String loanInfoLoanSum = null;
        String loanInfoUpPrdName = null;

        // 0x11 covers the requisition bit and the full-rebind bit. The first pass after
        // construction has 0x10, so it runs every block.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null requisition leaves all three strings null, which empties views 1, 3 and 4
                // below.
                if (requisition != null) {
                    // read requisition.phone
                    stepListenerApplyPhone = requisition.getPhone();
                    // read requisition.carPrice
                    stepListenerCarPrice = requisition.getCarPrice();
                    // read requisition.RId
                    stepListenerRId = requisition.getRId();
                }
        }
        // 0x12 covers the presenter bit and the full-rebind bit. With a null presenter, all four
        // listener locals stay null and the buttons lose their listeners below.
        if ((dirtyFlags & 0x12L) != 0) {

                if (stepListener != null) {
                    // read stepListener::onRecordClick
                    if (mApplyPresenterOnRecordClickAndroidViewViewOnClickListener == null) {
                        stepListenerOnRecordClickAndroidViewViewOnClickListener = new LoanSubmitClickListener();
                        mApplyPresenterOnRecordClickAndroidViewViewOnClickListener = stepListenerOnRecordClickAndroidViewViewOnClickListener;
                    } else {
                        stepListenerOnRecordClickAndroidViewViewOnClickListener = mApplyPresenterOnRecordClickAndroidViewViewOnClickListener;
                    }

                    // For a non-null presenter, bind returns the same cached instance, so repeated
                    // passes only retarget it. The three blocks that follow do the same for the
                    // other methods.
                    stepListenerOnRecordClickAndroidViewViewOnClickListener = stepListenerOnRecordClickAndroidViewViewOnClickListener.bind(stepListener);
                    // read stepListener::onAppSupplementClick
                    if (mApplyPresenterOnAppSupplementClickAndroidViewViewOnClickListener == null) {
                        stepListenerOnAppSupplementClickAndroidViewViewOnClickListener = new LoanCancelClickListener();
                        mApplyPresenterOnAppSupplementClickAndroidViewViewOnClickListener = stepListenerOnAppSupplementClickAndroidViewViewOnClickListener;
                    } else {
                        stepListenerOnAppSupplementClickAndroidViewViewOnClickListener = mApplyPresenterOnAppSupplementClickAndroidViewViewOnClickListener;
                    }

                    stepListenerOnAppSupplementClickAndroidViewViewOnClickListener = stepListenerOnAppSupplementClickAndroidViewViewOnClickListener.bind(stepListener);
                    // read stepListener::onCertifyClick
                    if (mApplyPresenterOnCertifyClickAndroidViewViewOnClickListener == null) {
                        stepListenerOnCertifyClickAndroidViewViewOnClickListener = new LoanStatusClickListener();
                        mApplyPresenterOnCertifyClickAndroidViewViewOnClickListener = stepListenerOnCertifyClickAndroidViewViewOnClickListener;
                    } else {
                        stepListenerOnCertifyClickAndroidViewViewOnClickListener = mApplyPresenterOnCertifyClickAndroidViewViewOnClickListener;
                    }

                    stepListenerOnCertifyClickAndroidViewViewOnClickListener = stepListenerOnCertifyClickAndroidViewViewOnClickListener.bind(stepListener);
                    // read stepListener::onSupplementClick
                    if (mApplyPresenterOnSupplementClickAndroidViewViewOnClickListener == null) {
                        stepListenerOnSupplementClickAndroidViewViewOnClickListener = new LoanBackClickListener();
                        mApplyPresenterOnSupplementClickAndroidViewViewOnClickListener = stepListenerOnSupplementClickAndroidViewViewOnClickListener;
                    } else {
                        stepListenerOnSupplementClickAndroidViewViewOnClickListener = mApplyPresenterOnSupplementClickAndroidViewViewOnClickListener;
                    }

                    stepListenerOnSupplementClickAndroidViewViewOnClickListener = stepListenerOnSupplementClickAndroidViewViewOnClickListener.bind(stepListener);
                }
        }
        // 0x14 covers the idCardInfo bit and the full-rebind bit. Only the name is read.
        if ((dirtyFlags & 0x14L) != 0) {



                if (idCardInfo != null) {
                    // read idCardInfo.name
                    idCardInfoName = idCardInfo.getName();
                }
        }
        // 0x18 covers the loanInfo bit and the full-rebind bit. For example, after setLoanInfo
        // alone on a clean binding the flags are 0x8. Then 0x8 & 0x18 = 0x8, so the loan texts are
        // refreshed, while 0x8 & 0x11, 0x8 & 0x12 and 0x8 & 0x14 are all 0 and those groups are
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                if (loanInfo != null) {
                    // read loanInfo.loanMonth
                    loanInfoLoanMonth = loanInfo.getLoanMonth();
                    // read loanInfo.loanSum
                    loanInfoLoanSum = loanInfo.getLoanSum();
                    // read loanInfo.prdName
                    loanInfoUpPrdName = loanInfo.getPrdName();
                }
        }
        // The pairing of buttons to methods is fixed here. confirmButton calls onSupplementClick,
        // cancelButton calls onAppSupplementClick, view 10 calls onRecordClick and view 11 calls
        // onCertifyClick. The listener class names do not decide the pairing.
        if ((dirtyFlags & 0x12L) != 0) {

            this.confirmButton.setOnClickListener(stepListenerOnSupplementClickAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(stepListenerOnAppSupplementClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(stepListenerOnRecordClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(stepListenerOnCertifyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Requisition values go to views 1, 3 and 4. View 2 belongs to the IdCardInfo group,
            // so a new requisition leaves the displayed name as it was.
            TextViewBindingAdapter.setText(this.mboundView1, stepListenerRId);
            TextViewBindingAdapter.setText(this.mboundView3, stepListenerApplyPhone);
            TextViewBindingAdapter.setText(this.mboundView4, stepListenerCarPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, idCardInfoName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The loan sum, the month and the product name fill views 5, 6 and 7 in that order.
            TextViewBindingAdapter.setText(this.mboundView5, loanInfoLoanSum);
            TextViewBindingAdapter.setText(this.mboundView6, loanInfoLoanMonth);
            TextViewBindingAdapter.setText(this.mboundView7, loanInfoUpPrdName);
        }
    }
    // Listener Stub Implementations
    public static class LoanStatusClickListener implements android.view.View.OnClickListener{
        private RequisitionDetailPresenter value;
        /**
         * Stores the presenter and returns null when it is null. The other three listener classes
         * below follow the same contract.
         */
        public LoanStatusClickListener bind(RequisitionDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to view 11, and only after bind received a non-null presenter.
            this.value.onCertifyClick(arg0); 
        }
    }
    public static class LoanSubmitClickListener implements android.view.View.OnClickListener{
        private RequisitionDetailPresenter value;
        public LoanSubmitClickListener bind(RequisitionDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to view 10.
            this.value.onRecordClick(arg0); 
        }
    }
    public static class LoanCancelClickListener implements android.view.View.OnClickListener{
        private RequisitionDetailPresenter value;
        public LoanCancelClickListener bind(RequisitionDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to cancelButton.
            this.value.onAppSupplementClick(arg0); 
        }
    }
    public static class LoanBackClickListener implements android.view.View.OnClickListener{
        private RequisitionDetailPresenter value;
        public LoanBackClickListener bind(RequisitionDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to confirmButton.
            this.value.onSupplementClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): requisition
        flag 1 (0x2L): stepListener
        flag 2 (0x4L): idCardInfo
        flag 3 (0x8L): loanInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
