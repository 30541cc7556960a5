/*
 * Connects an IdCardPhotoPresenter to the ID card photo screen by turning three of its methods
 * into click listeners on two image views and the next button. setHandler, or setVariable with id
 * 2, stores the presenter, marks it dirty and asks for a rebind. executeBindings later takes and
 * clears the dirty flags and, if either flag is set, rewires all three listeners together. Each
 * listener object is created on first use and cached, so later passes only swap the presenter it
 * calls. The dirty flags are shared by the setters and the binding pass and are read or written
 * only inside synchronized(this).
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binding for activity_idcard. Dirty bit 0x1 is presenter and 0x2 the full refresh from
 * invalidateAll. The front image (binding_1), the back image (binding_2) and the next button
 * (binding_3) are bound to onFrontClick, onBackClick and onNextClick through mask 0x3.
 */
public class ActivityIdcardBinding extends IdCardPhotoBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 4 and 5 of the bindings array; slots 0 to 3 are filled
        // from views carrying binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView3;

    public ActivityIdcardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 3 are the tagged views, and 4 and 5 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIdcardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags once mapping is done leaves each view's tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.ivFront.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags; 0x2 falls inside the 0x3 mask, so the next
            // pass rebinds all three listeners even if no presenter was ever set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // A variable of another type throws ClassCastException here; null is accepted and
            // clears the listeners on the next pass.
            setHandler((com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh flags and triggers another pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter presenterValue = presenter;
        ActivityIdcardBinding.OnFrontClickListener onFrontClickListener = null;
        ActivityIdcardBinding.OnBackClickListener onBackClickListener = null;
        ActivityIdcardBinding.OnNextClickListener onNextClickListener = null;

        // Example: after construction the flags are 0x2, and after setHandler they are 0x3; 0x3 &
        // 0x3 is nonzero, so the listeners are rebuilt. With flags 0 the pass changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter all three locals stay null, and the setOnClickListener
                // calls below remove any listener installed earlier.
                if (presenterValue != null) {
                    // read (presenter::onFrontClick)
                    onFrontClickListener = (((mCachedOnFrontClickListener == null) ? (mCachedOnFrontClickListener = new ActivityIdcardBinding.OnFrontClickListener()) : mCachedOnFrontClickListener).setValue(presenterValue));
                    // read (presenter::onBackClick)
                    onBackClickListener = (((mCachedOnBackClickListener == null) ? (mCachedOnBackClickListener = new ActivityIdcardBinding.OnBackClickListener()) : mCachedOnBackClickListener).setValue(presenterValue));
                    // read (presenter::onNextClick)
                    onNextClickListener = (((mCachedOnNextClickListener == null) ? (mCachedOnNextClickListener = new ActivityIdcardBinding.OnNextClickListener()) : mCachedOnNextClickListener).setValue(presenterValue));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.ivFront.setOnClickListener(onFrontClickListener);
            this.ivBack.setOnClickListener(onBackClickListener);
            // mboundView3 is the button from slot 3, so it gets the next-step handler.
            this.mboundView3.setOnClickListener(onNextClickListener);
        }
    }
    // listeners
    private ActivityIdcardBinding.OnFrontClickListener mCachedOnFrontClickListener;
    private ActivityIdcardBinding.OnBackClickListener mCachedOnBackClickListener;
    private ActivityIdcardBinding.OnNextClickListener mCachedOnNextClickListener;
    public static class OnFrontClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter value;
        /**
         * Returns null for a null presenter, so the caller installs no listener; otherwise it
         * returns this same cached object with its target replaced.
         */
        public OnFrontClickListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this object is installed, because setValue hands the
            // object out only for a non-null presenter.
            this.value.onFrontClick(arg0);
        }
    }
    public static class OnBackClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter value;
        public OnBackClickListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    public static class OnNextClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter value;
        public OnNextClickListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.IdCardPhotoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
