/*
 * Binds a mail box layout to a MailListPresenter so that two views forward their clicks to it. The
 * constructor maps the layout into an eleven-slot array, hands the views to BaseFundingBinding and
 * queues a first pass. setViewModel, reached directly or through setVariable, stores a presenter
 * and marks it dirty. Each pass of executeBindings takes and clears the dirty bits under the lock,
 * re-points two cached listener objects at the current presenter and installs them.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.mail.MailListPresenter;

public class MailBoxBinding extends BaseFundingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 3 to 10. Slots 0 to 2 (the root, contentLayout and primaryButton)
     * have no id entry and are filled from binding tags in the layout instead.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.iv_back, 4);
        viewsWithIds.put(R.id.ll_basket, 5);
        viewsWithIds.put(R.id.tv_message_count, 6);
        viewsWithIds.put(R.id.btn_mail_box, 7);
        viewsWithIds.put(R.id.coordinator_layout, 8);
        viewsWithIds.put(R.id.et_keyword, 9);
        viewsWithIds.put(R.id.rv_funding_apply, 10);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * Created on the first pass that has a presenter and reused afterwards. Later passes only swap
     * the presenter they forward to.
     */
    private OnClickListenerImpl mViewModelOnSecondaryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnPrimaryClickAndroidViewViewOnClickListener;
    // bit 0: view model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public MailBoxBinding(DataBindingComponent bindingComponent, View root) {
        // 11 sizes the bindings array for slots 0 through 10, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private MailBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (com.xw.repo.XEditText) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // The views located by tag have their binding tags cleared. The root is then tagged with
        // this binding so it can be found from the view, and invalidateAll queues the pass that
        // installs the listeners.
        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit.
            // Because executeBindings tests 0x3, either bit leads to the same full refresh.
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
    public void setViewModel(MailListPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: after a pass the flags are 0. This makes them 0x1, and 0x1 & 0x3 is
            // non-zero, so the next pass rebuilds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and any other id returns false without touching state. A value
        // that is not a MailListPresenter fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((MailListPresenter) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing in one locked block means a concurrent setViewModel either
            // lands in this pass or leaves its bit for the pass it requests.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MailListPresenter viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnSecondaryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPrimaryClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter both locals stay null, so the install step below removes the
            // click listeners rather than leaving old ones attached.
            if (viewModel != null) {
                if (mViewModelOnSecondaryClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnSecondaryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnSecondaryClickAndroidViewViewOnClickListener = mViewModelOnSecondaryClickAndroidViewViewOnClickListener.setValue(viewModel);

                if (mViewModelOnPrimaryClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPrimaryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnPrimaryClickAndroidViewViewOnClickListener = mViewModelOnPrimaryClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // primaryButton forwards to onGoMailClick, and contentLayout forwards to
            // onMailBoxClick.
            this.primaryButton.setOnClickListener(viewModelOnSecondaryClickAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(viewModelOnPrimaryClickAndroidViewViewOnClickListener);
        }
    }

    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MailListPresenter value;

        public OnClickListenerImpl setValue(MailListPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onGoMailClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MailListPresenter value;

        public OnClickListenerImpl1 setValue(MailListPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onMailBoxClick(view);
        }
    }
}
