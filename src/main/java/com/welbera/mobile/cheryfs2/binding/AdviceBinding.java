/*
 * Binds an approval-opinion form to an ApprovalOpinionPresenter, so that a click on the form's
 * action button calls the presenter's onSubmitClick. setViewModel, or setVariable with id 2,
 * stores the presenter, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the instance lock and either attaches a listener to the button or
 * clears it. One AdviceClickListener is created on first use and rebound to each new presenter. No
 * observable fields are tracked, so a pass is triggered only by a new presenter or by
 * invalidateAll.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.funding.ApprovalOpinionPresenter;

public class AdviceBinding extends ToolbarFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; mapBindings
     * finds them through their binding tags, and the constructor clears those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_advice, 4);
        sViewsWithIds.put(R.id.tv_advice_tips, 5);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private AdviceClickListener mViewModelOnSubmitClickAndroidViewViewOnClickListener;

    public AdviceBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, with one slot for each indexed view, numbered 0 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            );
        // invalidateAll below replaces this straight away with only the full-rebind bit 0x2 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        this.btnAction.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 marks a full rebind. Every read and write happens
     * under synchronized(this), so setters and executeBindings always see a whole long value.
     */
    private long mDirtyFlags = 0;

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 already forces every binding and older
                // bits add nothing.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(ApprovalOpinionPresenter ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable dispatches on, so observers of this binding learn that
        // the variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override


    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setter that runs during this pass sets
            // new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ApprovalOpinionPresenter viewModel = this.viewModel;
        AdviceClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        // 0x3 matches either bit. For example, a setViewModel call after construction leaves 0x2 |
        // 0x1 = 0x3, and either bit alone is enough to rebuild the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the local stays null, and the button's listener is removed
                // below.
                if (viewModel != null) {
                    // read viewModel::onSubmitClick
                    if (mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) {
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = new AdviceClickListener();
                        mViewModelOnSubmitClickAndroidViewViewOnClickListener = viewModelOnSubmitClickAndroidViewViewOnClickListener;
                    } else {
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = mViewModelOnSubmitClickAndroidViewViewOnClickListener;
                    }

                    // For a non-null presenter, bind returns the same cached instance, so a change
                    // of presenter only retargets it and allocates nothing.
                    viewModelOnSubmitClickAndroidViewViewOnClickListener = viewModelOnSubmitClickAndroidViewViewOnClickListener.bind(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAction.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AdviceClickListener implements android.view.View.OnClickListener{
        private ApprovalOpinionPresenter value;
        /**
         * Stores the presenter and returns null when it is null, so the caller attaches no
         * listener at all rather than one without a target.
         */
        public AdviceClickListener bind(ApprovalOpinionPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this instance only after bind received a non-null
            // presenter. The clicked view is passed through unchanged.
            this.value.onSubmitClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false and leaves the state untouched.
        if (2 == variableId) {
            setViewModel((ApprovalOpinionPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed; the local field count passed to the super
        // constructor is 0.
        return false;
    }
}
