/*
 * Binds the web screen and wires one click: tvRight calls the SaveListPresenter's onShareClick.
 * The ID table fills slots 2 to 6, the tagged tvRight fills slot 1 and the root RelativeLayout
 * fills slot 0, so mapBindings gets 7 slots. setPresenter sets dirty bit 0x1 and schedules a pass.
 * executeBindings then attaches or removes the share listener whenever bit 0x1 or the
 * full-invalidation bit 0x2 is set.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.mail.SaveListPresenter;

public class WebBindingImpl extends WebBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvRight is absent here; mapBindings matches it by its binding tag into slot 1, which the
     * constructor casts to TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.MyDivider, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.welbera.mobile.cheryfs2.binding.WebBindingImpl.ShareClickListener mShareClickListener;

    public WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ahcj.tbswrap.x5webview.X5WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvRight's tag is cleared like the root's; it is the one view that gets a click binding.
        this.tvRight.setTag(null);
        setRootTag(root);
        // The first pass runs before any presenter exists, so tvRight starts with no click
        // listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means full invalidation; it also overwrites the all-ones start value.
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
    public void setPresenter(SaveListPresenter presenter) {
        // Assigned before the dirty bit so the scheduled pass reads it; a null presenter is
        // accepted and removes the share listener on that pass.
        this.mPresenter = presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both causes are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // BR id of the presenter variable
        notifyPropertyChanged(2);
        // Only schedules the pass, so several calls in a row share one executeBindings run.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the presenter's BR id; other ids return false, and an object for id 2 that is not a
        // SaveListPresenter throws ClassCastException.
        if (2 == variableId) {
            setPresenter((SaveListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The presenter is not observed, so only setPresenter or invalidateAll triggers a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setPresenter call racing with this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // presenter::onShareClick
        com.welbera.mobile.cheryfs2.binding.WebBindingImpl.ShareClickListener presenterOnShareClick = null;
        // localize variables for thread safety
        // presenter
        com.welbera.mobile.cheryfs2.presenter.mail.SaveListPresenter presenter = mPresenter;

        // Example: after setPresenter the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener is
        // rebuilt; with flags at 0 the branch is skipped and tvRight keeps its listener.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read presenter == null ? null : presenter::onShareClick

                if (presenter != null) {
                    // read presenter::onShareClick
                    if (mShareClickListener == null) {
                        // Created once and then reused; later passes only point it at the current
                        // presenter.
                        mShareClickListener = new com.welbera.mobile.cheryfs2.binding.WebBindingImpl.ShareClickListener();
                    }
                    presenterOnShareClick = mShareClickListener.bindPresenter(presenter);
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null argument removes the previous listener, so tvRight stops forwarding clicks
            // once the presenter is cleared.
            this.tvRight.setOnClickListener(presenterOnShareClick);
        }
    }
    // Listener Stub Implementations
    public static class ShareClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter from the last bindPresenter call.
         */
        private com.welbera.mobile.cheryfs2.presenter.mail.SaveListPresenter value;
        public ShareClickListener bindPresenter(com.welbera.mobile.cheryfs2.presenter.mail.SaveListPresenter value) {
            this.value = value;
            // Null in gives null out, which the caller passes to setOnClickListener to clear the
            // handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked tvRight to onShareClick.
            this.value.onShareClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
