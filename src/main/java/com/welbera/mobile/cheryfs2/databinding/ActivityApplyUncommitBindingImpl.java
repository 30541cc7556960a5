/*
 * Connects an ApplyUnCommitHandler to three clickable text views of an inflated layout. The
 * constructor takes the views from the array that mapBindings fills, using a table of view ids.
 * executeBindings then installs click listeners that forward each click to the handler. A bit mask
 * in mDirtyFlags, guarded by synchronizing on this, records what has changed: setHandler and
 * invalidateAll set bits and request a rebind, and executeBindings takes the bits and clears them.
 * Each of the three listener objects is created once and then reused, with only its handler
 * swapped.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.apply.ApplyUnCommitHandler;

public class ActivityApplyUncommitBindingImpl extends ActivityApplyUncommitBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 4 to 9 are views found by id.
        // Slot 0 is the root and slots 1 to 3 are the text views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.myDivider, 7);
        sViewsWithIds.put(R.id.ll_condition, 8);
        sViewsWithIds.put(R.id.rvApply, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnCancelClickAndroidViewViewOnClickListener;
    /**
     * Cached listeners, created on the first bind that has a non-null handler and reused after
     * that.
     */
    private OnClickListenerImpl1 mHandlerOnConditionDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnConditionKeywordClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyUncommitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size of 10 covers slots 0 to 9, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApplyUncommitBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConditionDate.setTag(null);
        this.tvConditionKeyword.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough, because executeBindings tests
                // the mask 0x3.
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
        // Variable id 2 is the handler, the same id that setHandler passes to
        // notifyPropertyChanged; any other id returns false and nothing is stored.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.apply.ApplyUnCommitHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.apply.ApplyUnCommitHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks a changed handler.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setHandler arriving after this point sets a
            // bit again and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.handler.apply.ApplyUnCommitHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnCancelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnConditionDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnConditionKeywordClickAndroidViewViewOnClickListener = null;

        // Either bit (handler changed or full invalidate) means the listeners must be recomputed.
        // With a null handler all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read Handler::onCancelClick
                    handlerOnCancelClickAndroidViewViewOnClickListener = (((mHandlerOnCancelClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCancelClickAndroidViewViewOnClickListener).setValue(handler));
                    // read Handler::onConditionDateClick
                    handlerOnConditionDateClickAndroidViewViewOnClickListener = (((mHandlerOnConditionDateClickAndroidViewViewOnClickListener == null) ? (mHandlerOnConditionDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnConditionDateClickAndroidViewViewOnClickListener).setValue(handler));
                    // read Handler::onConditionKeywordClick
                    handlerOnConditionKeywordClickAndroidViewViewOnClickListener = (((mHandlerOnConditionKeywordClickAndroidViewViewOnClickListener == null) ? (mHandlerOnConditionKeywordClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnConditionKeywordClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler this removes any earlier listener, so clicks do nothing.
            this.tvCancel.setOnClickListener(handlerOnCancelClickAndroidViewViewOnClickListener);
            this.tvConditionDate.setOnClickListener(handlerOnConditionDateClickAndroidViewViewOnClickListener);
            this.tvConditionKeyword.setOnClickListener(handlerOnConditionKeywordClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ApplyUnCommitHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns itself, ready for reuse.
         */
        public OnClickListenerImpl setValue(ApplyUnCommitHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
// value is non-null here, because executeBindings only installs this listener after setValue
// received a non-null handler. The instrumentation calls on either side bracket the handler call.
this.value.onCancelClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ApplyUnCommitHandler value;
        public OnClickListenerImpl1 setValue(ApplyUnCommitHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
// Same pattern as the cancel listener, forwarding to onConditionDateClick.
this.value.onConditionDateClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ApplyUnCommitHandler value;
        public OnClickListenerImpl2 setValue(ApplyUnCommitHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
// Same pattern, forwarding to onConditionKeywordClick.
this.value.onConditionKeywordClick(view); 
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
