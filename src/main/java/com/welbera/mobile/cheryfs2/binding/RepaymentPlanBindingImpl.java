/*
 * Maps the views of a RelativeLayout-rooted layout and keeps a MonthlyPlanPresenter reference,
 * without binding any value or listener to them. The dirty-flag machinery is present, but only
 * invalidateAll raises a bit. executeBindings does nothing beyond clearing the bits, so a pass
 * only ends the pending state reported by hasPendingBindings.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.calculator.MonthlyPlanPresenter;

public class RepaymentPlanBindingImpl extends RepaymentPlanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot from 1 to 8 is keyed by id. Only the root in slot 0 is located by tag, and
        // its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.myDivider1, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.MyDivider, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.rv_repayment_plan, 8);
    }
    // views
    private final RelativeLayout rootLayout;
    // bindings still to be executed; 0x2 marks everything invalidated
    private long mDirtyFlags = -1L;

    public RepaymentPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RepaymentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial -1 in mDirtyFlags is replaced here by 0x2.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x2 alone, so hasPendingBindings() reports pending work until the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(MonthlyPlanPresenter Presenter) {
        // Only stores the reference. Unlike the other setters, it raises no dirty bit and requests
        // no rebind, so hasPendingBindings is unaffected.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Id 2 routes to setPresenter and returns true; any other id returns false.
            setPresenter((MonthlyPlanPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // With nothing to bind, taking and zeroing the bits is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
