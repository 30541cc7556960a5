/*
 * Concrete binding for activity_bank_card. It copies an IdCardInfo's name and id number into two
 * TextViews and routes clicks on the next button and camera image to a BankCardHandler. Setting
 * either variable ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and refreshes only the views whose source changed. The
 * click listeners are small reusable objects that hold the current handler and forward to its
 * onNextClick or onCameraClick.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding  {

    /**
     * The layout has no included layouts, so this stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. The tagged views take slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welbera.mobile.cheryfs2.R.id.toolbar, 5);
        sViewsWithIds.put(com.welbera.mobile.cheryfs2.R.id.iv_back, 6);
        sViewsWithIds.put(com.welbera.mobile.cheryfs2.R.id.et_bank_num, 7);
        sViewsWithIds.put(com.welbera.mobile.cheryfs2.R.id.et_phone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnCameraClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null. Each is created on the first rebind that has a handler and
     * is then reused on every later rebind.
     */
    private OnClickListenerImpl1 mHandlerOnNextClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root into a 9-slot array: slots 0 to 4 come from binding tags and
     * slots 5 to 8 from sViewsWithIds.
     */
    public ActivityBankCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are fixed: 4 is the button, 7 and 8 are the EditTexts, 6 and 3 are the ImageViews,
     * 5 is the toolbar, 2 and 1 are the TextViews, and 0 is the root LinearLayout.
     */
    private ActivityBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served to find these views, so clearing them frees each view's tag for
        // other uses.
        this.btnNext.setTag(null);
        this.ivCamera.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdcard.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root, so a later bind(view) call returns it instead of
        // building a new one.
        setRootTag(root);
        // Marks everything dirty so that the first pass refreshes all views, even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x4 rather than ORing into them. The invalidate-all bit matches
     * both the 0x5 and the 0x6 masks, so both view groups refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, from construction until executeBindings consumes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A generic setter keyed by variable id: 2 routes to setHandler and 12 to setInfo. Any other
     * id returns false and stores nothing, and a value of the wrong class throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 is handler, 12 is info
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.applyflow.BankCardHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then sets bit 0x1 under the lock, reports property 2 and asks for
     * a rebind. Repeated calls before the pass only leave the same bit set.
     */
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.BankCardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Follows the same sequence as setHandler, using bit 0x2 and property id 12.
     */
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so nothing here triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter running during the pass
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerGetInfoIdNumer = null;
        java.lang.String handlerGetInfoName = null;
        // Both variables are read once into locals, so one pass works from a consistent pair even
        // if a setter runs meanwhile.
        com.welbera.mobile.cheryfs2.handler.applyflow.BankCardHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnCameraClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo info = mInfo;

        // Mask 0x5 means the handler changed or everything was invalidated. For example, after
        // only setInfo the flags are 0x2, and 0x2 & 0x5 is 0, so the listeners are left as they
        // are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler both listener locals stay null, and the listeners are
                // removed below.
                if (handler != null) {
                    // read handler::onCameraClick
                    handlerOnCameraClickAndroidViewViewOnClickListener = (((mHandlerOnCameraClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCameraClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCameraClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onNextClick
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x6 means the info changed or everything was invalidated. A null info leaves both
        // strings null, which blanks the two TextViews.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.idNumer
                    handlerGetInfoIdNumer = info.getIdNumer();
                    // read info.name
                    handlerGetInfoName = info.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Listeners are applied only after all values have been read, so the read and write
            // halves of the pass stay separate.
            this.btnNext.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
            this.ivCamera.setOnClickListener(handlerOnCameraClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcard, handlerGetInfoIdNumer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, handlerGetInfoName);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler from the latest rebind. setValue returns null for a null handler, so
         * the view's listener is cleared rather than kept pointing at an empty holder.
         */
        private com.welbera.mobile.cheryfs2.handler.applyflow.BankCardHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.applyflow.BankCardHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The instrumentation enter and exit calls bracket the forwarded call.
            NBSActionInstrumentation.onClickEventEnter(view, this);

            // Forwards the click, with the clicked view, to the handler's onCameraClick.
            this.value.onCameraClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Uses the same pattern as OnClickListenerImpl but forwards to onNextClick.
         */
        private com.welbera.mobile.cheryfs2.handler.applyflow.BankCardHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.applyflow.BankCardHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);

            this.value.onNextClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): info
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
