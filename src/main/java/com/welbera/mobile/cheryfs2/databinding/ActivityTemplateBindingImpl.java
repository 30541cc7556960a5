/*
 * Binds activity_template. It collects the layout's views into a seven-slot array, hands them to
 * the base class, and keeps the submit button's click listener in step with the current
 * TemplateHandler. setHandler and invalidateAll set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, then either points the button at a
 * listener that forwards to onNextClick or removes the listener when the handler is null. One
 * OnClickListenerImpl instance is reused across rebinds.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 2–6 of the bindings array. Slots 0 (root ScrollView) and 1
        // (submit button) are not in this table; the constructor clears tags on exactly those two
        // views after reading them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.pdfview, 4);
        sViewsWithIds.put(R.id.rb_check, 5);
        sViewsWithIds.put(R.id.tv_prompt_authorize, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnNextClickAndroidViewViewOnClickListener;

    public ActivityTemplateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indices 0 through 6, which matches the highest index cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.cfca.mobile.pdfreader.CFCAPDFView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views. setRootTag then stores this
        // binding on the root so a later bind() on that view finds it.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one executeBindings pass, so the button's listener state is settled even if
        // setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. Plain assignment may drop bit 0x1 safely, because
                // executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setHandler or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the handler, the same id passed to notifyPropertyChanged below. Any other id
        // returns false, meaning the variable is not part of this layout.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.other.TemplateHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.other.TemplateHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a setHandler during this pass sets a
        // fresh bit and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbera.mobile.cheryfs2.handler.other.TemplateHandler Handler = mHandler;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (Handler) != (null);
        // Example: after setHandler(h) the flags are 0x1, 0x1 & 0x3 is 1, and h is non-null, so
        // the reused listener is retargeted at h. After setHandler(null) the local listener stays
        // null.
        if ((dirtyFlags & 0x3L) != 0 && handlerJavaLangObjectNull) {



            // Created once. Later passes only change its target handler.
            if (this.mHandlerOnNextClickAndroidViewViewOnClickListener == null) {
                this.mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlerOnNextClickAndroidViewViewOnClickListener = this.mHandlerOnNextClickAndroidViewViewOnClickListener.setValue(Handler);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Runs even with a null listener, which removes earlier click handling from the
                // button.
                this.btnSubmit.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.other.TemplateHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // The enter and exit instrumentation calls bracket the forwarded click.
            this.value.onNextClick(arg0) ;
            NBSActionInstrumentation.onClickEventExit();
        }
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.other.TemplateHandler value) {
            this.value = value;
            // Returning null for a null handler keeps executeBindings from attaching a listener
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
