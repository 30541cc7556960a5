/*
 * Binds a QueryResultPresenter to a loan result layout whose root is a RelativeLayout. Only
 * actionText gets data: a listener that forwards clicks to the presenter's onQueryClick. The other
 * views are located and handed to the superclass constructor. setViewModel() stores the presenter,
 * sets bit 0x1 and requests a rebind. executeBindings() takes and clears the flags under the lock
 * and reattaches the listener for either bit, reusing one lazily created ClickListener.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.calculator.QueryResultPresenter;

public class LoanDetailBinding extends CalculatorQueryResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 are found by id. Slot 0 is the root, and slot 1 is the only view with no
        // id entry.
        sViewsWithIds.put(R.id.myDivider1, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.myDivider, 6);
        sViewsWithIds.put(R.id.ll_special_edition, 7);
        sViewsWithIds.put(R.id.tv_total_loan_amount, 8);
        sViewsWithIds.put(R.id.tv_loan_term, 9);
        sViewsWithIds.put(R.id.tv_customer_interest_rate, 10);
        sViewsWithIds.put(R.id.tv_refund_method, 11);
        sViewsWithIds.put(R.id.rl_alance_amount, 12);
        sViewsWithIds.put(R.id.tv_alance_amount, 13);
        sViewsWithIds.put(R.id.tv_first_month_repayment_amount, 14);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private ClickListener clickListener;
    // dirty flag: bit 0 view model, bit 1 full rebind
    private long dirtyFlags = -1L;

    public LoanDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (View) bindings[2]
            , (RelativeLayout) bindings[12]
            , (Toolbar) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // The first pass runs with whatever presenter is set; if there is none, actionText gets a
        // null listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit; the 0x3 mask in executeBindings() covers it along with the
                // view-model bit 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(QueryResultPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is also the id that setVariable() accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only id 2 is accepted; any other id, including the 13 used by the other form
            // bindings here, returns false.
            setViewModel((QueryResultPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock keeps a setViewModel() call made during the pass
            // from being lost.
            this.dirtyFlags = 0;
        }
        ClickListener viewModelOnClick = null;
        QueryResultPresenter ViewModel = this.viewModel;

        // Both blocks test the same 0x3 mask, so any dirty bit reattaches the listener. A null
        // presenter leaves viewModelOnClick null and removes it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    ClickListener listener = (clickListener == null) ? (clickListener = new ClickListener()) : clickListener;
                    viewModelOnClick = listener.setValue(ViewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionText.setOnClickListener(viewModelOnClick);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener{
        private QueryResultPresenter value;
        /**
         * Returns null for a null presenter, so executeBindings() never attaches a listener without one.
         */
        public ClickListener setValue(QueryResultPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever presenter the reused listener last received through setValue().
            this.value.onQueryClick(arg0);
        }
    }
}
