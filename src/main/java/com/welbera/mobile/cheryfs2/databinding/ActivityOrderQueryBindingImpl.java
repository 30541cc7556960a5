/*
 * Concrete binding that turns an OrderQueryHandler into click listeners on the date and keyword
 * condition text views. The constructor resolves seven view slots with mapBindings and then calls
 * invalidateAll. setHandler and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later consumes those bits and installs the listeners or clears them. Two
 * reusable listener objects hold the handler and forward each click to it between
 * NBSActionInstrumentation enter and exit calls.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityOrderQueryBindingImpl extends ActivityOrderQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: 3 toolbar, 4 back icon, 5 condition row, 6
     * order list. Slot 0 is the root LinearLayout. Slots 1 and 2, the keyword and date text views,
     * have no entry here but are still filled by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_condition, 5);
        sViewsWithIds.put(R.id.rv_order, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnConditionDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnConditionKeywordClickAndroidViewViewOnClickListener;

    public ActivityOrderQueryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array and covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderQueryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags on the root and on the two bound text views removes the markers
        // mapBindings used, and setRootTag then ties the root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConditionDate.setTag(null);
        this.tvConditionKeyword.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both text views get their listeners, or null ones, before
        // any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with flag 1
                // alone, and that bit passes the 0x3L test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding accepts for the handler, the same id setHandler notifies; any
        // other id returns false and changes nothing.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.apply.OrderQueryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.apply.OrderQueryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks flag 0 under the same lock executeBindings uses to read and reset the flags,
            // so this change is kept for a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing here ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step; a setHandler that arrives during
            // this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.handler.apply.OrderQueryHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnConditionDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnConditionKeywordClickAndroidViewViewOnClickListener = null;

        // Example: setHandler on clear flags leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero,
        // so the listener step runs; with a null handler both listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener objects are created once and reused, and setValue returns the
                // object itself because handler is non-null here.
                if (handler != null) {
                    // read handler::onConditionDateClick
                    handlerOnConditionDateClickAndroidViewViewOnClickListener = (((mHandlerOnConditionDateClickAndroidViewViewOnClickListener == null) ? (mHandlerOnConditionDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnConditionDateClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onConditionKeywordClick
                    handlerOnConditionKeywordClickAndroidViewViewOnClickListener = (((mHandlerOnConditionKeywordClickAndroidViewViewOnClickListener == null) ? (mHandlerOnConditionKeywordClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnConditionKeywordClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any listener left from an earlier handler, so a null handler
            // disables both clicks.
            this.tvConditionDate.setOnClickListener(handlerOnConditionDateClickAndroidViewViewOnClickListener);
            this.tvConditionKeyword.setOnClickListener(handlerOnConditionKeywordClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.apply.OrderQueryHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.apply.OrderQueryHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener rather than
            // one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // If the handler throws, the instrumentation exit call below is skipped.
            this.value.onConditionDateClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.apply.OrderQueryHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.apply.OrderQueryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onConditionKeywordClick(view); 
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
