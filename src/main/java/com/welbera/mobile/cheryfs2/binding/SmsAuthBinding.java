/*
 * Binds a SignaturePresenter to an SMS-code form so that btnSave calls onSubmitClick and tvTitle
 * calls onGetCodeClick; no text or visibility is bound. setViewModel, or setVariable with id 2,
 * stores the presenter, sets bit 0x1 and requests a rebind. executeBindings then copies and clears
 * the flags under the lock before rebuilding both listeners. invalidateAll's bit 0x2 also lies
 * inside the 0x3 mask, so the first pass after construction attaches the listeners.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.apply.SignaturePresenter;

public class SmsAuthBinding extends AgreementInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that only have an id get slots 3 to 7, after the bound slots 0 to 2, which gives
        // the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.et_smscode, 5);
        sViewsWithIds.put(R.id.rb_check, 6);
        sViewsWithIds.put(R.id.tv_prompt_authorize, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private SubmitClickListenerImpl mViewModelOnSubmitClickAndroid;
    @Nullable
    private ResendClickListenerImpl mViewModelOnGetCodeClickAndroid;

    public SmsAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmsAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types, in the superclass constructor's parameter
        // order; the code field, the check box and the prompt text come from their id slots.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask accepts, so the listeners are
                // rebuilt even when no presenter change is pending.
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
    public void setViewModel(@Nullable SignaturePresenter ViewModel) {
        // Stores into mModel, the field executeBindings reads; bit 0x1 marks it as changed.
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; for any other id nothing is stored and false is returned.
        if (2 == variableId) {
            setViewModel((SignaturePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under one lock means a setViewModel call during the pass
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.apply.SignaturePresenter viewModel = mModel;
        android.view.View.OnClickListener viewModelOnSubmitClickAndroid = null;
        android.view.View.OnClickListener viewModelOnGetCodeClickAndroid = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both locals null, which clears both click handlers
                // below.
                if (viewModel != null) {
                    // read viewModel::onSubmitClick
                    if (mViewModelOnSubmitClickAndroid == null) {
                        mViewModelOnSubmitClickAndroid = new SubmitClickListenerImpl();
                    }
                    viewModelOnSubmitClickAndroid = mViewModelOnSubmitClickAndroid.setValue(viewModel);

                    // read viewModel::onGetCodeClick
                    if (mViewModelOnGetCodeClickAndroid == null) {
                        mViewModelOnGetCodeClickAndroid = new ResendClickListenerImpl();
                    }
                    viewModelOnGetCodeClickAndroid = mViewModelOnGetCodeClickAndroid.setValue(viewModel);
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSave.setOnClickListener(viewModelOnSubmitClickAndroid);
            // tvTitle is the view that receives the get-code handler.
            this.tvTitle.setOnClickListener(viewModelOnGetCodeClickAndroid);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListenerImpl implements android.view.View.OnClickListener{
        private SignaturePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }

        public SubmitClickListenerImpl setValue(SignaturePresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight into
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
    public static class ResendClickListenerImpl implements android.view.View.OnClickListener{
        private SignaturePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetCodeClick(arg0); 
        }

        public ResendClickListenerImpl setValue(SignaturePresenter value) {
            this.value = value;
            // Same null rule as SubmitClickListenerImpl, so onClick is only reachable with a
            // non-null presenter.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
