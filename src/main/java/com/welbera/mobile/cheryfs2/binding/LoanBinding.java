/*
 * Binds the loan calculator screen and routes two clicks to a CalculatorInputPresenter. The ID
 * table fills slots 3 to 26, tagged views fill slots 1 and 2, and the root fills slot 0, giving
 * mapBindings 27 slots. The private constructor passes these slots to CalculatorInputBinding in
 * that class's argument order. setPresenter or setVariable stores the presenter, sets dirty bit
 * 0x1 and schedules a pass. executeBindings then wraps the presenter in two reusable listener
 * objects and attaches them to btnGoLoan and tvEvaluation.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter;

public class LoanBinding extends CalculatorInputBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are not listed, so mapBindings can only fill them from the views' binding
     * tags; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.myDivider1, 6);
        sViewsWithIds.put(R.id.rg_all, 7);
        sViewsWithIds.put(R.id.rb_generaledition, 8);
        sViewsWithIds.put(R.id.rb_special_edition, 9);
        sViewsWithIds.put(R.id.ll_generaledition, 10);
        sViewsWithIds.put(R.id.tv_total_loan_amount, 11);
        sViewsWithIds.put(R.id.tv_loan_term, 12);
        sViewsWithIds.put(R.id.tv_customer_interest_rate, 13);
        sViewsWithIds.put(R.id.rl_alance_amount, 14);
        sViewsWithIds.put(R.id.tv_alance_amount, 15);
        sViewsWithIds.put(R.id.ll_special_edition, 16);
        sViewsWithIds.put(R.id.tv_brand, 17);
        sViewsWithIds.put(R.id.tv_style, 18);
        sViewsWithIds.put(R.id.tv_loan_term2, 19);
        sViewsWithIds.put(R.id.tv_down_payment_ratio, 20);
        sViewsWithIds.put(R.id.tv_refund_method2, 21);
        sViewsWithIds.put(R.id.tv_product_type, 22);
        sViewsWithIds.put(R.id.tv_product_name, 23);
        sViewsWithIds.put(R.id.tv_total_loan_amount2, 24);
        sViewsWithIds.put(R.id.tv_alance_amount2, 25);
        sViewsWithIds.put(R.id.reminder, 26);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.welbera.mobile.cheryfs2.binding.LoanBinding.GoLoanClickListener mGoLoanClickListener;
    /**
     * Like mGoLoanClickListener, this starts null, is created on the first pass that has a
     * presenter, and is reused afterwards; only the presenter it points at changes.
     */
    private com.welbera.mobile.cheryfs2.binding.LoanBinding.EvaluationClickListener mEvaluationClickListener;

    public LoanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is root slot 0 plus slots 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LoanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; a slot
        // whose view is not of the cast class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[24]
            );
        // btnGoLoan and tvEvaluation, like the root, carry binding tags that mapBindings has
        // already read; they are also the two views that receive click listeners in
        // executeBindings.
        this.btnGoLoan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEvaluation.setTag(null);
        setRootTag(root);
        // Queues the first pass; since no presenter is set yet, that pass attaches null listeners
        // to both views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; it lies outside the presenter bit 0x1 but inside
            // the 0x3 mask, so a full pass always rewires the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(CalculatorInputPresenter presenter) {
        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new presenter; null is accepted and removes both listeners on that pass.
        this.mPresenter = presenter;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 from an invalidateAll whose pass has not
            // run yet, so both causes are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // BR id of the presenter variable
        notifyPropertyChanged(2);
        // requestRebind only schedules executeBindings, so several setter calls in a row share one
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the presenter's BR id, the same one notifyPropertyChanged uses; other ids return
        // false, and an object for id 2 that is not a CalculatorInputPresenter throws
        // ClassCastException.
        if (2 == variableId) {
            setPresenter((CalculatorInputPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The presenter is not observed, so nothing inside it marks the binding dirty; only
        // setPresenter or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the same lock the setters use, so a setter
            // racing with this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter presenter = mPresenter;
        // presenter::onGoLoanClick
        com.welbera.mobile.cheryfs2.binding.LoanBinding.GoLoanClickListener presenterOnGoLoanClick = null;
        // presenter::onEvaluationClick
        com.welbera.mobile.cheryfs2.binding.LoanBinding.EvaluationClickListener presenterOnEvaluationClick = null;

        // Example: setPresenter alone leaves 0x1, and 0x1 & 0x3 = 0x1, so this branch runs; with
        // flags at 0, 0 & 0x3 = 0, and both views keep their current listeners. A null presenter
        // skips the inner block and leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read presenter == null ? null : presenter::onGoLoanClick

                if (presenter != null) {
                    // read presenter::onGoLoanClick
                    if (mGoLoanClickListener == null) {
                        mGoLoanClickListener = new com.welbera.mobile.cheryfs2.binding.LoanBinding.GoLoanClickListener();
                    }
                    // bindPresenter returns this same listener object, now pointing at the new
                    // presenter.
                    presenterOnGoLoanClick = mGoLoanClickListener.bindPresenter(presenter);

                    // read presenter::onEvaluationClick
                    if (mEvaluationClickListener == null) {
                        mEvaluationClickListener = new com.welbera.mobile.cheryfs2.binding.LoanBinding.EvaluationClickListener();
                    }
                    // Same reuse as above: one object per binding, rebound on each pass that has a
                    // presenter.
                    presenterOnEvaluationClick = mEvaluationClickListener.bindPresenter(presenter);
                }

        }
        // Shares the 0x3 mask with the block above, so listeners are only touched on passes that
        // computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes the earlier listener, so btnGoLoan stops forwarding clicks once
            // the presenter is cleared.
            this.btnGoLoan.setOnClickListener(presenterOnGoLoanClick);
            this.tvEvaluation.setOnClickListener(presenterOnEvaluationClick);
        }
    }
    // Listener Stub Implementations
    public static class GoLoanClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter from the last bindPresenter call; this listener is only installed
         * while that presenter is non-null.
         */
        private com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter value;
        public GoLoanClickListener bindPresenter(com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter value) {
            this.value = value;
            // Null in gives null out, which the caller hands straight to setOnClickListener to
            // remove the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnGoLoan; forwards each click, with the clicked view, to the
            // presenter's onQueryClick.
            this.value.onQueryClick(arg0);
        }
    }
    public static class EvaluationClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter value;
        public EvaluationClickListener bindPresenter(com.welbera.mobile.cheryfs2.presenter.calculator.CalculatorInputPresenter value) {
            this.value = value;
            // Same null-in, null-out rule as GoLoanClickListener.bindPresenter.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvEvaluation; forwards each click, with the clicked view, to
            // onRepaymentClick.
            this.value.onRepaymentClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
