/*
 * Binds a layout that has a submit button, a toolbar, a back icon and three text fields to a
 * ModifyPwdHandler. The constructor finds the views, then marks the binding dirty so that the
 * first pass of executeBindings runs. setHandler stores the handler, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the dirty bits under the object's lock. If
 * bit 0x1 or 0x2 was set, it attaches a reusable OnClickListenerImpl to the submit button, and
 * that listener forwards clicks to the handler's onSubmitClick.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityModifyBindingImpl extends ActivityModifyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array. Slots 0 (root) and 1 (submit
        // button) are not listed here, so they are filled from the tags on those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_pwd_old, 4);
        sViewsWithIds.put(R.id.et_pwd_new, 5);
        sViewsWithIds.put(R.id.et_pwd_again, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.welbera.mobile.cheryfs2.databinding.ActivityModifyBindingImpl.OnClickListenerImpl mHandlerOnSubmitClickAndroidViewViewOnClickListener;

    /**
     * The array size of 7 must exceed the highest slot used (6); a smaller size would leave listed
     * views without a slot.
     */
    public ActivityModifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched. The casts must follow the
        // base constructor's parameter order, because three of the parameters share the EditText
        // type and a swap would still compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // Clears the tag that was used to locate this view, now that the view is held in a field.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the root can later be matched back to it.
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x2. The first executeBindings
        // therefore runs the listener block even before a handler is set, which leaves the button
        // with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters may run on any thread while executeBindings reads the flags, so every access to
        // mDirtyFlags takes this lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has consumed every set bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setHandler passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.mine.ModifyPwdHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.mine.ModifyPwdHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records that the handler changed; invalidateAll owns bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (localFieldCount 0), so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in a single locked step. A setter that runs during this
        // pass sets fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbera.mobile.cheryfs2.handler.mine.ModifyPwdHandler Handler = mHandler;
        android.view.View.OnClickListener handlerOnSubmitClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 is the handler bit 0x1 combined with the invalidate bit 0x2. After
        // setHandler alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Handler != null) {
                // A single listener object is created on first need and then reused; setValue
                // repoints it at the current handler.
                if (mHandlerOnSubmitClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnSubmitClickAndroidViewViewOnClickListener = new com.welbera.mobile.cheryfs2.databinding.ActivityModifyBindingImpl.OnClickListenerImpl();
                }
                handlerOnSubmitClickAndroidViewViewOnClickListener = mHandlerOnSubmitClickAndroidViewViewOnClickListener.setValue(Handler);
            }

            // When the handler is null the local listener stays null, so the button's click
            // listener is removed.
            this.btnSubmit.setOnClickListener(handlerOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.mine.ModifyPwdHandler value;
        /**
         * Returns null for a null handler, so the caller clears the button's listener instead of
         * attaching one that holds no target.
         */
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.mine.ModifyPwdHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler call is wrapped between the NBSActionInstrumentation enter and exit
            // calls.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onSubmitClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
