/*
 * Connects a ModifyPasswordViewModel to the submit button of a LinearLayout-rooted layout. The
 * constructor maps the views, clears their mapping tags and marks everything dirty. setPresenter,
 * or setVariable with id 2, records a change bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the instance lock. When the presenter bit or the invalidate bit
 * is set, it installs a reusable ClickListener that calls onSubmit, or clears the handler. No
 * other view is written after construction.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.needdeal.ModifyPasswordViewModel;

public class ChangePwdBindingImpl extends ChangePwdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills. Slots 0 and 1
        // (root and submit button) are not keyed here and are located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_pwd_old, 4);
        sViewsWithIds.put(R.id.et_pwd_new, 5);
        sViewsWithIds.put(R.id.et_pwd_again, 6);
    }
    // views
    private final LinearLayout rootLayout;
    // variables
    private ChangePwdBindingImpl.ClickListener clickListener;
    // bit 0x1: presenter changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ChangePwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // Clears the mapping tags on the button and the root once they have been located.
        this.btnSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises only the invalidate-all bit. Every mask in executeBindings() includes that bit, so the first
        // pass binds everything.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. Nothing is lost, because 0x2 satisfies every mask
     * in executeBindings().
     */
    public void invalidateAll() {
        synchronized(this) {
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
    public void setPresenter(ModifyPasswordViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps any bit already pending until the next executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable dispatches to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter running during this
            // pass raises its bit for a later pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
            // presenter
        ModifyPasswordViewModel mPresenter = this.mPresenter;
        ChangePwdBindingImpl.ClickListener presenterOnSubmitListener = null;

        // 0x3 covers the presenter bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is bound.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the local listener stays null, and the button's listener is
            // cleared below.
            if (mPresenter != null) {
                // read presenter.onSubmit(view)

                if(clickListener == null) {
                    clickListener = new ClickListener();
                    presenterOnSubmitListener = clickListener.bind(mPresenter);
                }
                else {
                    presenterOnSubmitListener = clickListener.bind(mPresenter);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(presenterOnSubmitListener);
        }
    }
    /**
     * One instance is kept and rebound on each pass, so a new presenter swaps the target without a
     * new listener. bind returns null for a null value, so its result can go straight to
     * setOnClickListener.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private ModifyPasswordViewModel value;
        public ChangePwdBindingImpl.ClickListener bind(ModifyPasswordViewModel value) {
            this.value = value;
            if(value == null) {
                return  null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((ModifyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
