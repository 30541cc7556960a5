/*
 * Connects the submit button of the main-account reset tab to a ResetMainPasswordPresenter.
 * setPresenter, called directly or through setVariable with id 2, stores the presenter and
 * schedules a rebind; the constructor's invalidateAll does the same for a full refresh. On the
 * pass, executeBindings points one cached OnSubmitClickListener at the current presenter and
 * installs it on the button. When the presenter is null it installs null instead, so a click then
 * does nothing.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binding for fragment_find_main_pwd. Dirty bit 0x1 is presenter and 0x2 the full refresh from
 * invalidateAll. etAccount carries binding_1; the submit button (binding_2) is bound to
 * presenter::onSubmitClick through mask 0x3.
 */
public class FragmentFindMainPwdBinding2 extends FragmentFindMainPwdBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone. The root, etAccount and the button are located by their
     * binding markers, which gives 3 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView2;

    public FragmentFindMainPwdBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFindMainPwdBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's marker is cleared once it has been found, here and for etAccount and
        // the button below.
        this.mboundView0.setTag(null);
        this.etAccount.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bit. Mask 0x3 covers it, so the listener is rebuilt on the
            // next pass.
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
        // Only id 2 is accepted; another id returns false, and a value of the wrong class fails
        // the cast.
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.presenter2.ResetMainPasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.welbera.mobile.cheryfs2.presenter2.ResetMainPasswordPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Several sets before one pass fold together, and the pass uses whichever presenter
            // was stored last.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The button's listener changes on a later scheduled pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with 0 observed fields, so no change notice reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed in one locked step, so a set arriving afterwards
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter2.ResetMainPasswordPresenter presenterValue = presenter;
        FragmentFindMainPwdBinding2.OnSubmitClickListener onSubmitClickListener = null;

        // Either bit rebuilds the listener. A null presenter skips the inner block and leaves the
        // local null, which clears the button's listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is made on first need and reused after that. setValue swaps
                // in the new presenter and returns the same object, so the button keeps one
                // listener instance across presenter changes.
                if (presenterValue != null) {
                    // read (presenter::onSubmitClick)
                    onSubmitClickListener = (((mCachedOnSubmitClickListener == null) ? (mCachedOnSubmitClickListener = new FragmentFindMainPwdBinding2.OnSubmitClickListener()) : mCachedOnSubmitClickListener).setValue(presenterValue));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.mboundView2.setOnClickListener(onSubmitClickListener);
        }
    }
    // listeners
    private FragmentFindMainPwdBinding2.OnSubmitClickListener mCachedOnSubmitClickListener;
    /**
     * Forwards each click to whatever presenter setValue last stored, passing the clicked view
     * through unchanged.
     */
    public static class OnSubmitClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter2.ResetMainPasswordPresenter value;
        public OnSubmitClickListener setValue(com.welbera.mobile.cheryfs2.presenter2.ResetMainPasswordPresenter value) {
            this.value = value;
            // Returning null for a null presenter means no listener is installed in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this class the object is installed only after setValue returned it for a
            // non-null presenter, so value is set whenever a click arrives.
            this.value.onSubmitClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
