/*
 * Binds an image upload presenter to the image preview layout, where its only effect is the click
 * handler on rightText. setPresenter stores the presenter, sets bit 0x1 and requests a rebind;
 * executeBindings() takes and clears the flags under the lock, binds one reused listener to the
 * presenter and attaches it.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.funding.FundImageUploadPresenter;

public class ImagePreviewBinding extends AbstractImagePreviewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 2 to 7 are located by id; slots 0 and 1, the root and rightText, come from tags that
     * the constructor clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private ImagePreviewListenerA listener;
    // 0x1: presenter changed, 0x2: rebind everything
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.tv_right, 5);
        viewsWithIds.put(R.id.myDivider, 6);
        viewsWithIds.put(R.id.rv_image, 7);
    }

    public ImagePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array length, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private ImagePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Replaced by 0x2 when invalidateAll() runs at the end of the constructor.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 matches the 0x3 mask in executeBindings(), so assigning rather than ORing loses no pending
            // presenter bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Returns true while either bit, 0x1 or 0x2, waits for the next pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(FundImageUploadPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 2 matches the id setVariable accepts for the presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setPresenter call made during
        // the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FundImageUploadPresenter presenter = this.presenter;
        ImagePreviewListenerA presenter2 = null;

        // Example: a snapshot of 0x1 or 0x2 both give a non-zero result with 0x3, so either a new
        // presenter or a full invalidation reattaches the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves presenter2 null, and setOnClickListener(null) then removes
            // the handler from rightText.
            if (presenter != null) {
                    if (listener == null) {
                        listener = new ImagePreviewListenerA();
                    }
                    presenter2 = listener.bind(presenter);

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightText.setOnClickListener(presenter2);
        }
    }
    // Listener Stub Implementations
    public static class ImagePreviewListenerA implements android.view.View.OnClickListener{

        /**
         * Holds the presenter from the most recent bind; the same listener object is reused across
         * passes, so clicks reach the latest presenter.
         */
        private FundImageUploadPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onUploadClick(arg0);
        }

        /**
         * Returns null for a null presenter; executeBindings() calls it only with a non-null one.
         */
        public ImagePreviewListenerA bind(FundImageUploadPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((FundImageUploadPresenter) variable);
        }
        else {
            // Only id 2 is handled; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
