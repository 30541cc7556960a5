/*
 * Binds a search form layout to a SearchPresenter by installing three click listeners: llLeft
 * forwards to onEndDateClick, llRight to onBeginDateClick and tvLabel2 to onSearchClick. The
 * constructor maps ten slots into the views FormBinding takes, clears their tags and invalidates.
 * setPresenter, or setVariable with id 2, stores the presenter in mPresenter, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then points the
 * three cached listeners at the current presenter, or removes them when it is null.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.apply.SearchPresenter;
import com.xw.repo.XEditText;

public class SearchFilterBinding extends FormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and slots 1 to 3 have no id entries here. Slots 4 to 9 come from these
     * ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Each field caches one listener so that rebinds re-point it instead of allocating a new one.
     * The class names differ from the presenter methods they call, so check onClick in each class.
     */
    private StartDateClickListener startDateListener;
    private EndDateClickListener endDateListener;
    private BackClickListener backListener;
    // runtime
    // bit 0x1: presenter changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public SearchFilterBinding(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots, indexed as in sViewsWithIds. The private constructor casts each one to the
        // type FormBinding expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (XEditText) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (Toolbar) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Clears the tags on the three views that receive listeners and on the root once they are
        // mapped.
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel2.setTag(null);
        setRootTag(root);
        // The flags start at -1L; this call replaces them with 0x2 and schedules the first pass,
        // so the listeners are wired, or left empty, even without a presenter.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed, and executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(SearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, after construction the flags hold 0x2, and this OR makes 0x3 until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the only id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. An object that is not a SearchPresenter fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setPresenter((SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since localFieldCount is 0, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setPresenter during this pass
            // leaves a new bit, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPresenter presenter = mPresenter;
        // Despite the local names, the StartDateClickListener ends up on llLeft and calls
        // onEndDateClick. The EndDateClickListener ends up on llRight and calls onBeginDateClick.
        StartDateClickListener presenterOnEndDateClick = null;
        EndDateClickListener presenterOnBeginDateClick = null;
        BackClickListener presenterOnSearchClick = null;

        // Mask 0x3 covers the presenter bit and the full-rebind bit, so either bit rewires all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all three locals stay null, and the block below removes
                // any listeners set earlier.
                if (presenter != null) {
                    // read presenter::onEndDateClick
                    presenterOnEndDateClick = (startDateListener == null) ? (startDateListener = new StartDateClickListener()) : startDateListener;
                    // setHandler returns the listener itself for a non-null presenter, so the same
                    // instance is installed on every pass.
                    presenterOnEndDateClick = presenterOnEndDateClick.setHandler(presenter);
                    // read presenter::onBeginDateClick
                    presenterOnBeginDateClick = (endDateListener == null) ? (endDateListener = new EndDateClickListener()) : endDateListener;
                    presenterOnBeginDateClick = presenterOnBeginDateClick.setHandler(presenter);
                    // read presenter::onSearchClick
                    presenterOnSearchClick = (backListener == null) ? (backListener = new BackClickListener()) : backListener;
                    presenterOnSearchClick = presenterOnSearchClick.setHandler(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each setOnClickListener call receives either a cached listener or null, which
            // matches the presenter's null state.
            this.llLeft.setOnClickListener(presenterOnEndDateClick);
            this.llRight.setOnClickListener(presenterOnBeginDateClick);
            this.tvLabel2.setOnClickListener(presenterOnSearchClick);
        }
    }
    // Listener Stub Implementations
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private SearchPresenter value;
        /**
         * Returns null for a null presenter, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public EndDateClickListener setHandler(SearchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onBeginDateClick on the presenter set most recently.
            this.value.onBeginDateClick(arg0); 
        }
    }
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        private SearchPresenter value;
        /**
         * Uses the same null contract as EndDateClickListener.setHandler.
         */
        public StartDateClickListener setHandler(SearchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onEndDateClick on the presenter set most recently.
            this.value.onEndDateClick(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private SearchPresenter value;
        /**
         * Uses the same null contract as the other two setHandler methods.
         */
        public BackClickListener setHandler(SearchPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onSearchClick. This listener is installed on tvLabel2.
            this.value.onSearchClick(arg0); 
        }
    }
}
