/*
 * Connects the search layout to a SearchHandler, whose three click callbacks are wired to the
 * start-date row, the end-date row and the search text. The constructor maps the ten views into
 * slots and calls invalidateAll. setHandler stores the handler and sets a dirty bit.
 * executeBindings later reads and clears the bits and installs the listeners. Pending work lives
 * in mDirtyFlags, guarded by the instance lock: bit 0x1 means the handler changed and bit 0x2
 * means a full rebind. A setter or invalidateAll must run before a rebind has anything to apply.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the view ids of views without binding tags to bindings slots 4 to 9. mapBindings
        // fills slots 0 to 3 from tagged views: the root, tvSearch, llStartDate and llEndDate,
        // whose tags the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnSearchClickAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created on first use and reused on later rebinds. Each rebind
     * only swaps the handler inside them.
     */
    private OnClickListenerImpl1 mHandlerOnEndDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnStartDateClickAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length: the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout observes no fields, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.xw.repo.XEditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no tags
        // after binding.
        this.llEndDate.setTag(null);
        this.llStartDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings assigns all three listeners,
        // even before any handler is set. With a null handler, those listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the field's initial all-ones value with only
                // the full-rebind bit, 0x2, which lies inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value before the constructor's
            // invalidateAll, counts as pending work.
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
        // false, telling the caller that this layout has no such variable.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.other.SearchHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.other.SearchHandler Handler) {
        // Only the flag update below is locked; the handler field itself is written outside the
        // lock.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 2 first, then schedules the rebind that will apply the
        // new listeners.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter running concurrently
            // therefore either lands in this pass or leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerOnSearchClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.handler.other.SearchHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnEndDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnStartDateClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler alone, the bits are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebuilt. If the handler is null, the three locals stay null and the views
        // below lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onSearchClick
                    handlerOnSearchClickAndroidViewViewOnClickListener = (((mHandlerOnSearchClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnSearchClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onEndDateClick
                    handlerOnEndDateClickAndroidViewViewOnClickListener = (((mHandlerOnEndDateClickAndroidViewViewOnClickListener == null) ? (mHandlerOnEndDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnEndDateClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onStartDateClick
                    handlerOnStartDateClickAndroidViewViewOnClickListener = (((mHandlerOnStartDateClickAndroidViewViewOnClickListener == null) ? (mHandlerOnStartDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnStartDateClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // The same mask as above, so views are updated exactly when the listeners were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llEndDate.setOnClickListener(handlerOnEndDateClickAndroidViewViewOnClickListener);
            this.llStartDate.setOnClickListener(handlerOnStartDateClickAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(handlerOnSearchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.welbera.mobile.cheryfs2.handler.other.SearchHandler value;
        /**
         * Stores the handler and returns this so the cache lookup and the assignment fit in one
         * expression. A null handler yields null, which would clear the view's listener.
         */
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.other.SearchHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view,this);
            // Calls the handler without a null check. This listener is attached only when
            // executeBindings had a non-null handler, and that pass stored the handler through
            // setValue first. The instrumentation enter and exit calls bracket the callback.
            this.value.onSearchClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.welbera.mobile.cheryfs2.handler.other.SearchHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.other.SearchHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view,this);
            // Same shape as OnClickListenerImpl, but forwards to the end-date callback.
            this.value.onEndDateClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.welbera.mobile.cheryfs2.handler.other.SearchHandler value;
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.other.SearchHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSActionInstrumentation.onClickEventEnter(view,this);
            // Same shape as OnClickListenerImpl, but forwards to the start-date callback.
            this.value.onStartDateClick(view);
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
