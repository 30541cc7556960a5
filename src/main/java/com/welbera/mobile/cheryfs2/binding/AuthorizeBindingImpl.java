/*
 * Binds the authorize layout to an ApplyAgreementPresenter whose only use is the submit button's
 * click. The constructor maps seven slots into typed views, clears the tags of the root and
 * btSubmit, and starts a full pass. setAuthorize() stores the presenter, sets its dirty bit and
 * requests a rebind. executeBindings() later takes the flags under a lock and attaches a cached
 * SubmitClickListener that forwards clicks to the current presenter.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Dirty bit 0x1 is authorize and 0x2 is the full refresh from invalidateAll(). Only btSubmit is bound, through
 * mask 0x3.
 */
public class AuthorizeBindingImpl extends AuthorizeBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 6 hold views found only by id; slot 0 is the ScrollView root and slot 1 is
        // btSubmit.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.pdfview, 4);
        sViewsWithIds.put(R.id.rb_check, 5);
        sViewsWithIds.put(R.id.tv_prompt_authorize, 6);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    // variables
    private AuthorizeBindingImpl.SubmitClickListener mCachedAuthorizePresenter;

    public AuthorizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthorizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.cfca.mobile.pdfreader.CFCAPDFView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.btSubmit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending 0x1 is dropped, which loses nothing since 0x2 alone
            // already passes mask 0x3.
            mDirtyFlags = (long) 0x2L;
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
    public void setAuthorize(com.welbera.mobile.cheryfs2.apply.ApplyAgreementPresenter Authorize) {
        this.authorize = Authorize;
        synchronized(this) {
            // OR keeps a pending 0x2, so an earlier full refresh still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setAuthorize() that lands after the
            // copy keeps its bit pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthorizeBindingImpl.SubmitClickListener authorizePresenterSubmitClickAndroidViewView = null;
        com.welbera.mobile.cheryfs2.apply.ApplyAgreementPresenter authorizePresenter = authorize;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the local stays null; otherwise the one cached listener is
                // reused and simply pointed at the new presenter.
                if (authorizePresenter != null) {
                    // read (authorize::onSubmitClick)
                    authorizePresenterSubmitClickAndroidViewView = (((mCachedAuthorizePresenter == null) ? (mCachedAuthorizePresenter = new AuthorizeBindingImpl.SubmitClickListener()) : mCachedAuthorizePresenter).setAuthorize(authorizePresenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Set even when null, so clearing the presenter also removes the button's listener.
            this.btSubmit.setOnClickListener(authorizePresenterSubmitClickAndroidViewView);
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.apply.ApplyAgreementPresenter value;
        public AuthorizeBindingImpl.SubmitClickListener setAuthorize(com.welbera.mobile.cheryfs2.apply.ApplyAgreementPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener().
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSubmitClick(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setAuthorize() passes to notifyPropertyChanged(); any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setAuthorize((com.welbera.mobile.cheryfs2.apply.ApplyAgreementPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
