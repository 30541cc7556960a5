/*
 * Binds the QR code layout to a CancelOrderPopoverPresenter for two taps: imgMore forwards to
 * onShowPopoverClick() and tvTitle to onCloseClick(). The constructor maps seven slots, clears the
 * tags of the three views not in sViewsWithIds and starts a full pass. setQrCode() stores the
 * presenter, sets bit 0x1 and requests a rebind. executeBindings() then takes the flags under a
 * lock and points two cached listeners at the current presenter before attaching them.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Dirty bit 0x1 is qrCode and 0x2 is the full refresh set by invalidateAll(). executeBindings() reacts to either through
 * mask 0x3.
 */
public class QrCodeBindingImpl extends QrCodeBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 are id-only views; slots 0, 1 and 2 are mainLayout, imgMore and tvTitle.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.img_orcode, 6);
    }
    // variables
    private QrCodeBindingImpl.CloseClickListener mCachedCloseClick;
    private QrCodeBindingImpl.ShowPopoverClickListener mCachedShowPopoverClick;

    public QrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgMore.setTag(null);
        this.mainLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1, which loses nothing since 0x2 also passes mask 0x3.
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
    public void setQrCode(com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter QrCode) {
        this.qrCode = QrCode;
        synchronized(this) {
            // OR keeps a pending 0x2, so an earlier full refresh still runs.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told of the change under id 2, the id setVariable()
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast is checked only at run time: a non-null value of another type throws
        // ClassCastException, and any id other than 2 returns false.
        if (2 == variableId) {
            setQrCode((com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step lets a setQrCode() that arrives afterward
            // keep its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrCodeBindingImpl.CloseClickListener qrCodePresenterCloseClick = null;
        com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter qrCodePresenter = qrCode;
        QrCodeBindingImpl.ShowPopoverClickListener qrCodePresenterShowPopoverClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter both listener locals stay null, so the block below removes
                // both click listeners.
                if (qrCodePresenter != null) {
                    // listeners are cached and rebound to the current presenter
                    qrCodePresenterCloseClick = (((mCachedCloseClick == null) ? (mCachedCloseClick = new QrCodeBindingImpl.CloseClickListener()) : mCachedCloseClick).setQrCode(qrCodePresenter));
                    // Each cached listener is created on the first pass with a presenter and then
                    // reused; its setQrCode() returns the listener itself for a non-null
                    // presenter.
                    qrCodePresenterShowPopoverClick = (((mCachedShowPopoverClick == null) ? (mCachedShowPopoverClick = new QrCodeBindingImpl.ShowPopoverClickListener()) : mCachedShowPopoverClick).setQrCode(qrCodePresenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on 0x1 or 0x2 and writes both views even when the listeners are null.
            this.imgMore.setOnClickListener(qrCodePresenterShowPopoverClick);
            this.tvTitle.setOnClickListener(qrCodePresenterCloseClick);
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter value;
        public QrCodeBindingImpl.CloseClickListener setQrCode(com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is read at click time, so the listener calls whichever presenter
            // executeBindings() last gave it.
            this.value.onCloseClick(arg0);
        }
    }
    public static class ShowPopoverClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter value;
        public QrCodeBindingImpl.ShowPopoverClickListener setQrCode(com.welbera.mobile.cheryfs2.presenter.apply.CancelOrderPopoverPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Same pattern as CloseClickListener, passing the clicked view to
            // onShowPopoverClick().
            this.value.onShowPopoverClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
