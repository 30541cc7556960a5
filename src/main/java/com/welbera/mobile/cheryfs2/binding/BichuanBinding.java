/*
 * Finds the views of a layout with a RelativeLayout root, passes them to BichuanBaseBinding, and
 * attaches the presenter's back handler as the click listener of tvAction. setBichuanHandler, or
 * setVariable with id 2, stores the presenter, raises dirty bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the bits under the lock, then attaches or removes the
 * listener. One BichuanItemClickListener instance is reused across rebinds, and only its handler
 * is swapped. No observable fields are tracked, so the view changes only through the setter or
 * invalidateAll.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.apply.ImageTypePresenter;

public class BichuanBinding extends BichuanBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        // Maps view ids to slots 2 to 8 of the array built by mapBindings. Slots 0 and 1 have no
        // id entry; they hold the root layout and tvAction, whose tags the constructor clears.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.myDivider, 4);
        viewIds.put(R.id.rv_bichuan, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.iv_arrow, 7);
        viewIds.put(R.id.rv_data_type, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private BichuanItemClickListener clickListener;

    public BichuanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: 0 is the root, 1 is tvAction, and 2 to 8 follow the viewIds
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private BichuanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the placeholder tags the layout put on the bound views, so View tags are free for
        // other use after mapping.
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the invalidate bit, so the first pass sets tvAction's listener (or null) even if no
        // handler is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone already satisfies the 0x3 mask in
                // executeBindings, so any pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setter call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBichuanHandler(@Nullable com.welbera.mobile.cheryfs2.presenter.apply.ImageTypePresenter BichuanHandler) {
        // The field is written before the bit is raised, so the pass requested below reads the new
        // presenter.
        this.mBichuanHandler = BichuanHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A setter call during this
            // pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.apply.ImageTypePresenter bichuanHandler = mBichuanHandler;
        com.welbera.mobile.cheryfs2.binding.BichuanBinding.BichuanItemClickListener bichuanHandlerOnBackClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the handler bit 0x1 and the invalidate bit 0x2. Example: after only
        // setBichuanHandler, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bichuanHandler

            if ((bichuanHandler != null)) {
                // read bichuanHandler::onBackClick(clickListenerSetHandler)


                if (clickListener == null) {
                    // Created on the first pass that has a handler, then kept for the life of the
                    // binding.
                    clickListener = new BichuanItemClickListener();
                }
                // setHandler returns the same cached instance here, because the handler was
                // checked to be non-null.
                bichuanHandlerOnBackClickAndroidViewViewOnClickListener = clickListener.setHandler(bichuanHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the local stays null, so this removes any earlier listener. The
            // cached listener keeps its old handler but is no longer attached.
            this.tvAction.setOnClickListener(bichuanHandlerOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BichuanItemClickListener implements android.view.View.OnClickListener{
        private ImageTypePresenter handler;

        public BichuanItemClickListener setHandler(ImageTypePresenter handler) {
            this.handler = handler;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // and clear the view's listener.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The handler is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setHandler with a non-null presenter.
            handler.onBackClick(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong class for id 2 throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setBichuanHandler((com.welbera.mobile.cheryfs2.presenter.apply.ImageTypePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero local fields, so there is no
        // observed field to change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
