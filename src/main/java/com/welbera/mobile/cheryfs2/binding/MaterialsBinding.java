/*
 * Binds a materials layout to an ActionPresenter so that ivBack calls onCancelClick and tvTitle
 * calls onNextClick. The constructor maps eleven view slots, passes them to RecordListBinding and
 * queues a first pass. setPresenter, reached directly or through setVariable, stores the presenter
 * and sets bit 0 of mDirtyFlags. executeBindings takes the dirty bits under the lock, re-points
 * two cached listeners at the current presenter and installs them on the two views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class MaterialsBinding extends RecordListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids fill slots 3 to 10. Slots 0 to 2 have no id entry and are filled from binding
     * tags in the layout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.iv_back, 4);
        viewsWithIds.put(R.id.MyDivider, 5);
        viewsWithIds.put(R.id.rv_invoice_materials, 6);
        viewsWithIds.put(R.id.rv_mortgage_registration_materials, 7);
        viewsWithIds.put(R.id.rv_contract_materials, 8);
        viewsWithIds.put(R.id.rv_insurance_policy_materials, 9);
        viewsWithIds.put(R.id.rv_other_materials, 10);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * Reused across passes, with setValue swapping the presenter they forward to without
     * allocating again.
     */
    private OnClickListenerImpl mPresenterOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnCancelClickAndroidViewViewOnClickListener;
    // bit 0: presenter changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public MaterialsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 sizes the bindings array for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private MaterialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // The root is tagged with this binding and a first full pass is queued. That pass runs
        // even if setPresenter is never called, and then both click listeners stay null.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bit 0 is overwritten, but 0x2 & 0x3 is non-zero, so the next pass still
            // rebuilds both listeners from whatever presenter is current.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(com.welbera.mobile.cheryfs2.contract.ActionPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // OR keeps a pending full-rebind bit: flags of 0x2 become 0x3, and a single pass
            // serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to the presenter. Other ids return false and leave the binding unchanged,
        // while a value of another type fails the cast.
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.contract.ActionPresenter) variable);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this point by another setPresenter survive for the pass that call
            // requests.
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.contract.ActionPresenter presenter = this.presenter;
        android.view.View.OnClickListener presenterOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnCancelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves both locals null, so ivBack and tvTitle end up with no click
            // listener.
            if (presenter != null) {
                if (mPresenterOnNextClickAndroidViewViewOnClickListener == null) {
                    mPresenterOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                presenterOnNextClickAndroidViewViewOnClickListener = mPresenterOnNextClickAndroidViewViewOnClickListener.setValue(presenter);

                if (mPresenterOnCancelClickAndroidViewViewOnClickListener == null) {
                    mPresenterOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                presenterOnCancelClickAndroidViewViewOnClickListener = mPresenterOnCancelClickAndroidViewViewOnClickListener.setValue(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Cancel is attached to ivBack and next to tvTitle. Swapping these two lines would
            // swap the actions the user triggers.
            this.ivBack.setOnClickListener(presenterOnCancelClickAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(presenterOnNextClickAndroidViewViewOnClickListener);
        }
    }

    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.welbera.mobile.cheryfs2.contract.ActionPresenter value;

        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.contract.ActionPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Within this binding the listener is installed only after setValue received a
            // non-null presenter, so value is set when a click arrives.
            this.value.onNextClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.welbera.mobile.cheryfs2.contract.ActionPresenter value;

        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.contract.ActionPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCancelClick(view);
        }
    }
}
