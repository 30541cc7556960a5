/*
 * Binds a search app bar layout to a CustomerSelectPresenter, so searchText forwards clicks to
 * onSearchClick and cancelText forwards them to onNextClick. The constructor maps twelve view
 * slots, hands ten to BaseSearchAppBarBinding, keeps the root and searchText itself, and queues a
 * first pass. setViewModel, reached directly or through setVariable, stores a presenter and marks
 * it dirty. executeBindings takes the dirty bits under the lock, re-points two cached listeners at
 * the current presenter and installs them, or clears them when the presenter is null.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.mail.CustomerSelectPresenter;

public class SearchAppBarBinding extends BaseSearchAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids fill slots 3 to 11. Slots 0 to 2 (the root, searchText and cancelText) are found
     * by their binding tags instead, and those tags are cleared in the constructor.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.iv_back, 4);
        viewsWithIds.put(R.id.MyDivider, 5);
        viewsWithIds.put(R.id.coordinator_layout, 6);
        viewsWithIds.put(R.id.appbar, 7);
        viewsWithIds.put(R.id.et_keyword, 8);
        viewsWithIds.put(R.id.img_clear, 9);
        viewsWithIds.put(R.id.tv_number, 10);
        viewsWithIds.put(R.id.rv_funding_apply, 11);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * Held only by this subclass, and its sole use is as the target of the search click listener.
     */
    private final TextView searchText;
    /**
     * Created on the first pass that has a presenter and reused afterwards, with each later pass
     * re-pointing them through setValue.
     */
    private OnClickListenerImpl mViewModelOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnSearchClickAndroidViewViewOnClickListener;
    // bit 0: view model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public SearchAppBarBinding(DataBindingComponent bindingComponent, View root) {
        // 12 sizes the array for slots 0 to 11, with rv_funding_apply at slot 11 as the highest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private SearchAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
                , (com.xw.repo.XEditText) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchText = (android.widget.TextView) bindings[1];
        this.searchText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CustomerSelectPresenter ViewModel) {
        // The field is written before the lock is taken. The dirty bit set inside the lock makes
        // the next pass read the new value.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Example: flags of 0 become 0x1, and 0x1 & 0x3 is non-zero, so the pass requested here
        // rebuilds both listeners.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled. Other ids return false, which tells the caller this variable does
        // not belong to the layout.
        if (2 == variableId) {
            setViewModel((CustomerSelectPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one synchronized block means a concurrent setViewModel either
            // lands in this pass or leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        CustomerSelectPresenter viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a presenter both locals stay null, so the assignments below detach the
            // search and cancel handlers.
            if (viewModel != null) {
                if (mViewModelOnNextClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null presenter, setValue returns the cached listener itself, so the
                // view receives the same object on every pass.
                viewModelOnNextClickAndroidViewViewOnClickListener = mViewModelOnNextClickAndroidViewViewOnClickListener.setValue(viewModel);

                if (mViewModelOnSearchClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnSearchClickAndroidViewViewOnClickListener = mViewModelOnSearchClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchText.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
        }
    }

    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CustomerSelectPresenter value;

        public OnClickListenerImpl setValue(CustomerSelectPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onNextClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CustomerSelectPresenter value;

        public OnClickListenerImpl1 setValue(CustomerSelectPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Within this binding the listener is installed only after setValue received a
            // non-null presenter, so value is set when a click arrives.
            this.value.onSearchClick(view);
        }
    }
}
