/*
 * Binds a layout to an ElectronicAuthPresenter by giving four of its views click listeners that
 * forward to the presenter. The public constructor maps the inflated view tree into a 24-slot
 * array. The private constructor passes those views to the superclass, clears five view tags and
 * calls invalidateAll. setPresenter, or setVariable with id 2, stores the presenter and sets a
 * dirty bit. executeBindings, run by the data binding framework after requestRebind, copies and
 * clears the bits under a lock, then reuses or creates the four listener objects and attaches
 * them.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class ContractBinding extends AuthorizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 4 are not listed here,
        // and those are the views the private constructor reads from bindings[0] to bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.img_orcode, 7);
        sViewsWithIds.put(R.id.rl_apply, 8);
        sViewsWithIds.put(R.id.tv_apply, 9);
        sViewsWithIds.put(R.id.tv_apply_name, 10);
        sViewsWithIds.put(R.id.tv_apply_status, 11);
        sViewsWithIds.put(R.id.rl_borrowed, 12);
        sViewsWithIds.put(R.id.tv_borrowed, 13);
        sViewsWithIds.put(R.id.tv_borrowed_name, 14);
        sViewsWithIds.put(R.id.tv_borrowed_status, 15);
        sViewsWithIds.put(R.id.rl_guarantor1, 16);
        sViewsWithIds.put(R.id.tv_guarantor, 17);
        sViewsWithIds.put(R.id.tv_guarantor_name, 18);
        sViewsWithIds.put(R.id.tv_guarantor_status, 19);
        sViewsWithIds.put(R.id.rl_guarantor2, 20);
        sViewsWithIds.put(R.id.tv_guarantor2, 21);
        sViewsWithIds.put(R.id.tv_guarantor_name2, 22);
        sViewsWithIds.put(R.id.tv_guarantor2_status, 23);
    }
    // listeners
    private ContractBackListener mBackListener;
    /**
     * The four listener objects are created on the first bind that has a presenter and are then
     * reused, so later rebinds only change the presenter they forward to.
     */
    private ContractViewListener mViewListener;
    private ContractCallListener mCallListener;
    private ContractDetailListener mDetailListener;

    public ContractBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: slots 0 to 4 plus the nineteen id-mapped views at 5 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ContractBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle; the cast order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAction.setTag(null);
        this.ivRefresh.setTag(null);
        this.rootLayout.setTag(null);
        this.tvCreateApply.setTag(null);
        this.tvSubmit.setTag(null);
        // Associates this binding with the root view so the binding can be found from it later.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings pass has all
        // views available.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 alone passes the 0x3 checks in
                // executeBindings (0x2 & 0x3 = 2), so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a presenter change; it is ORed in so that a pending invalidateAll bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the same lock the setters use, so a setter running during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter viewModel = this.viewModel;
        ContractBackListener viewModelBackBindingProcess = null;
        ContractViewListener viewModelViewBindingProcess = null;
        ContractCallListener viewModelCallBindingProcess = null;
        ContractDetailListener viewModelDetailBindingProcess = null;

        // Mask 0x3 covers the presenter bit and the invalidateAll bit. For example, after
        // setPresenter alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the four locals stay null, and the calls below detach
                // click handling from all four views.
                if (viewModel != null) {
                    if(mBackListener == null){
                        mBackListener = new ContractBackListener();
                    }
                    viewModelBackBindingProcess = mBackListener.setValue(viewModel);
                    if(mViewListener == null){
                        mViewListener = new ContractViewListener();
                    }
                    viewModelViewBindingProcess = mViewListener.setValue(viewModel);
                    if(mCallListener == null){
                        mCallListener = new ContractCallListener();
                    }
                    viewModelCallBindingProcess = mCallListener.setValue(viewModel);
                    if(mDetailListener == null){
                        mDetailListener = new ContractDetailListener();
                    }
                    viewModelDetailBindingProcess = mDetailListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // btnAction goes to onRefreshClick, ivRefresh to onQueryClick, tvCreateApply to
            // onCreateApplyClick and tvSubmit to onSubmitClick, each through the listener that
            // holds the presenter.
            this.btnAction.setOnClickListener(viewModelDetailBindingProcess);
            this.ivRefresh.setOnClickListener(viewModelCallBindingProcess);
            this.tvCreateApply.setOnClickListener(viewModelViewBindingProcess);
            this.tvSubmit.setOnClickListener(viewModelBackBindingProcess);
        }
    }
    // Listener Stub Implementations
    public static class ContractBackListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter value;
        /**
         * Returns null for a null presenter so the result can go straight to setOnClickListener
         * and clear the handler; otherwise returns this listener.
         */
        public ContractBackListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked; executeBindings only calls setValue with a non-null
            // presenter before it attaches this listener.
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class ContractViewListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter value;
        public ContractViewListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreateApplyClick(arg0); 
        }
    }
    public static class ContractCallListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter value;
        public ContractCallListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQueryClick(arg0); 
        }
    }
    public static class ContractDetailListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter value;
        public ContractDetailListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshClick(arg0); 
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised. Any other id returns false so the caller knows the variable was
        // not applied, and a wrong object type fails in the cast.
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.presenter.apply.ElectronicAuthPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
