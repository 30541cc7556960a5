/*
 * Maps an eight-slot image list layout into ImageListBaseBinding and keeps the right-side action
 * listener in step with the presenter. setImageHandler, or setVariable with id 2, stores the
 * presenter, sets dirty bit 0x1 and requests a rebind. executeBindings clears the bits under the
 * lock. When bit 0x1 or the invalidate bit 0x2 is set, it attaches or removes a single reused
 * ImageItemClickListener. Only the handler variable exists, so no model field triggers work.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.apply.ImageUploadPresenter;

/**
 * Wires ImageUploadPresenter.onSubmitClick to tvRight. No view here receives data.
 */
public class ImageListBinding extends ImageListBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are found by id. Slots 0 and 1, the root and tvRight, have no entry and are
        // the views whose tags the constructor clears.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_right, 5);
        viewIds.put(R.id.myDivider, 6);
        viewIds.put(R.id.rv_image, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private ImageItemClickListener clickListener;

    public ImageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters take slots 3, 6, 7, 2, 5, 4 and 1 in that order, so slot 1 becomes
        // tvRight, the view that receives the listener.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's placeholder tags on the root and tvRight once they are mapped.
        this.rootLayout.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Registers the binding on the root, then invalidates so the first pass sets tvRight's
        // listener, or null if no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after each
            // setImageHandler until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageHandler(@Nullable com.welbera.mobile.cheryfs2.presenter.apply.ImageUploadPresenter ImageHandler) {
        // The field is written before the bit is raised, so the requested pass sees the new
        // presenter.
        this.mImageHandler = ImageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter call during this
            // pass schedules another rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.apply.ImageUploadPresenter imageHandler = mImageHandler;
        com.welbera.mobile.cheryfs2.binding.ImageListBinding.ImageItemClickListener imageHandlerOnBackClickAndroidViewViewOnClickListener = null;

        // Example: after only setImageHandler, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // read imageHandler

            if ((imageHandler != null)) {
                // read imageHandler::onBackClick(clickListenerSetHandler)


                if (clickListener == null) {
                    // Created on the first pass that has a handler, then reused with only its
                    // handler swapped.
                    clickListener = new ImageItemClickListener();
                }
                imageHandlerOnBackClickAndroidViewViewOnClickListener = clickListener.setHandler(imageHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the local stays null, so this removes any earlier listener from
            // tvRight.
            this.tvRight.setOnClickListener(imageHandlerOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ImageItemClickListener implements android.view.View.OnClickListener{
        private ImageUploadPresenter handler;

        public ImageItemClickListener setHandler(ImageUploadPresenter handler) {
            this.handler = handler;
            // Returning null for a null handler lets the caller clear the view's listener
            // directly.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The handler is non-null whenever this listener is attached, because it is attached
            // only after a non-null setHandler.
            handler.onSubmitClick(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong class for id 2 throws
        // ClassCastException.
        if (2 == variableId) {
            setImageHandler((com.welbera.mobile.cheryfs2.presenter.apply.ImageUploadPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
