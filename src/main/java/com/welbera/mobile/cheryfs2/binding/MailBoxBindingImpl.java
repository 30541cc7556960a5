/*
 * Concrete binding for the mail box popup that finds its views by id, hands them to
 * MailBoxBinding2, and runs a rebind cycle with nothing to apply. The public constructor calls
 * mapBindings with the id-to-slot table to fill a six-slot array. The private constructor casts
 * each slot into the base constructor. Dirty flags are set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings, each under a lock on this.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binding the mapper builds for layout_mail_box. The layout binds no variables, so
 * executeBindings only clears the flags.
 */
public class MailBoxBindingImpl extends MailBoxBinding2  {

    /**
     * The layout has no included layouts, so null is passed for them to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_count, 1);
        sViewsWithIds.put(R.id.tv_clear, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.rv_mail, 4);
        sViewsWithIds.put(R.id.btn_go_mail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MailBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, and 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MailBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order. For example,
        // tv_message_count in slot 1 becomes tvCount, and tv_clear in slot 2 becomes tvClear. The
        // observed-field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root view's tag and then calling setRootTag leaves the root tagged with
        // this binding, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the one flag makes the first rebind run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value, leaving only flag 0 set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 0x1, so this returns true; once
            // executeBindings has run it is 0, and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is rejected and false is returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0, no field is tracked, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock so that a concurrent invalidateAll is
            // not lost. Nothing is bound after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
