/*
 * Binds the search-filter layout to an OrderInquiryHandler by attaching three click listeners. The
 * start-date layout calls onEndDateClick, the end-date layout calls onBeginDateClick, and the view
 * held as endDateText calls onSearchClick. The constructor maps the layout's views into the base
 * fields, and setPresenter marks bit 0x1 and requests a rebind. executeBindings applies the
 * listeners once per pending pass, and bit 0x2 from invalidateAll forces the same work on the
 * first pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter3.OrderInquiryHandler;

public class SearchFilterBinding2 extends SearchFilterBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 are found by id; slots 0 to 3 are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_keyword, 5);
        sViewsWithIds.put(R.id.tv_start_date, 6);
        sViewsWithIds.put(R.id.tv_end_date, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private SearchFilterBinding2.SearchClickListener mAndroidViewViewOnClickListener;
    /**
     * The three listener fields are created lazily on the first pass with a non-null presenter and
     * are only retargeted after that.
     */
    private SearchFilterBinding2.StartDateClickListener mAndroidViewViewOnClickListener1;
    private SearchFilterBinding2.EndDateClickListener mAndroidViewViewOnClickListener2;
    private long mDirtyFlags = -1L;

    public SearchFilterBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The casts must follow the base constructor's parameter
        // order: slot 5 is the keyword input, 2 and 1 are the start and end layouts, 4 the
        // toolbar, and 3 endDateText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the views found by tag (both date layouts, the root and
        // endDateText); views found by id carry no such tag.
        this.startDateLayout.setTag(null);
        this.endDateLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.endDateText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which wires the listeners if a presenter was set before it
        // runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since mask 0x3 in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending as long as any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(OrderInquiryHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((OrderInquiryHandler) variable);
        }
        else {
            // Any other id leaves everything unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, this callback never has a field to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so setter bits set after the reset schedule a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFilterBinding2.SearchClickListener presenterOnSearchClickAndroidViewViewOnClickListener = null;
        // The presenter is read once into a local, so all three listeners in this pass share the
        // same target.
        com.welbera.mobile.cheryfs2.presenter3.OrderInquiryHandler presenter = mPresenter;
        SearchFilterBinding2.StartDateClickListener presenterOnEndDateClickAndroidViewViewOnClickListener = null;
        SearchFilterBinding2.EndDateClickListener presenterOnBeginDateClickAndroidViewViewOnClickListener = null;

        // For example, calling setPresenter after the first pass leaves the flags at 0x1, and 0x1
        // & 0x3 is 1, so the listeners are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter, all three locals stay null and the views' click listeners
                // are cleared below.
                if (presenter != null) {
                    // read presenter::onSearchClick
                    presenterOnSearchClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new SearchFilterBinding2.SearchClickListener()) : mAndroidViewViewOnClickListener).setPresenter(presenter));
                    // read presenter::onEndDateClick
                    presenterOnEndDateClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener1 == null) ? (mAndroidViewViewOnClickListener1 = new SearchFilterBinding2.StartDateClickListener()) : mAndroidViewViewOnClickListener1).setPresenter(presenter));
                    // read presenter::onBeginDateClick
                    presenterOnBeginDateClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener2 == null) ? (mAndroidViewViewOnClickListener2 = new SearchFilterBinding2.EndDateClickListener()) : mAndroidViewViewOnClickListener2).setPresenter(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view receives its listener, or null, on every matching pass, so clearing the
            // presenter also removes the handlers.
            this.startDateLayout.setOnClickListener(presenterOnEndDateClickAndroidViewViewOnClickListener);
            this.endDateLayout.setOnClickListener(presenterOnBeginDateClickAndroidViewViewOnClickListener);
            this.endDateText.setOnClickListener(presenterOnSearchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        /**
         * Set on each matching pass; onClick dereferences it, relying on executeBindings to attach
         * the listener only when the presenter is non-null.
         */
        private OrderInquiryHandler value;
        public SearchClickListener setPresenter(OrderInquiryHandler value) {
            this.value = value;
            // Null in gives null out, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Attached to startDateLayout; forwards clicks to onEndDateClick.
     */
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        private OrderInquiryHandler value;
        public StartDateClickListener setPresenter(OrderInquiryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0); 
        }
    }
    /**
     * Attached to endDateLayout; forwards clicks to onBeginDateClick.
     */
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private OrderInquiryHandler value;
        public EndDateClickListener setPresenter(OrderInquiryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBeginDateClick(arg0); 
        }
    }
}
