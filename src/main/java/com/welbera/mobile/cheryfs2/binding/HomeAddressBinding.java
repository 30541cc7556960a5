/*
 * Binds a home-address application form to an ApplyPresenter and turns clicks on four text links
 * into calls on that presenter. setListener, or setVariable with id 2, stores the presenter and
 * sets a dirty bit. executeBindings then takes and clears the bits under the instance lock,
 * rebinds four cached listener objects to the presenter and attaches them to the links. Each
 * listener class forwards to one presenter method, and each instance is created once and reused on
 * later passes. With a null presenter, all four links have their listeners removed.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.apply.ApplyPresenter;

public class HomeAddressBinding extends BaseHomeAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root (slot 0) and the four links (slots 1 to 4) are not listed here. mapBindings locates
     * them through their binding tags, and the constructor clears those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.myDivider, 7);
        sViewsWithIds.put(R.id.ll_borrowed, 8);
        sViewsWithIds.put(R.id.et_home_detail_addr, 9);
        sViewsWithIds.put(R.id.et_month_income, 10);
        sViewsWithIds.put(R.id.et_company_name, 11);
        sViewsWithIds.put(R.id.et_company_phone, 12);
        sViewsWithIds.put(R.id.et_company_detail_addr, 13);
        sViewsWithIds.put(R.id.layout_applyinfo_vin, 14);
        sViewsWithIds.put(R.id.et_vin_number, 15);
    }
    // listeners
    private HomeFirstClickListener mListenerOnHomeAreaClickAndroidViewViewOnClickListener;
    /**
     * Like the field above, these cache one listener for each presenter method. Each is created on
     * the first pass that has a non-null presenter and is reused after that.
     */
    private HomeSecondClickListener mListenerOnNextClickAndroidViewViewOnClickListener;
    private HomeThirdClickListener mListenerOnEducationLevelClickAndroidViewViewOnClickListener;
    private HomeFourthClickListener mListenerOnCompanyAreaClickAndroidViewViewOnClickListener;
    // views
    private final RelativeLayout mboundView0;

    public HomeAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0, the four links at 1 to 4, and the ids from sViewsWithIds at 5
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The link slots are passed out of order: firstLink gets slot 4, secondLink slot 2,
        // thirdLink slot 3 and fourthLink slot 1, following the parameter order declared in
        // BaseHomeAddressBinding.
        super(bindingComponent, root, 0
            , (EditText) bindings[13]
            , (AutoCompleteTextView) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[15]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (View) bindings[7]
            , (Toolbar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // invalidateAll below replaces this at once with only the full-rebind bit 0x2 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags were needed only so that mapBindings could locate the views, so they are
        // reset to null.
        this.firstLink.setTag(null);
        this.secondLink.setTag(null);
        this.thirdLink.setTag(null);
        this.fourthLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0;

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 already forces every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including before the first pass has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setListener(ApplyPresenter Listener) {

        this.listener = Listener;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override


    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setListener call that arrives during this
            // pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        ApplyPresenter listener = this.listener;
        HomeFourthClickListener listenerOnCompanyAreaClickAndroidViewViewOnClickListener = null;
        HomeSecondClickListener listenerOnNextClickAndroidViewViewOnClickListener = null;
        HomeThirdClickListener listenerOnEducationLevelClickAndroidViewViewOnClickListener = null;
        HomeFirstClickListener listenerOnHomeAreaClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the presenter bit 0x1 and the full-rebind bit 0x2, so this block runs both on
        // a new presenter and after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the presenter is null, all four locals stay null and each link's listener is
                // removed below.
                if (listener != null) {
                    // read listener::onHomeAreaClick
                    if (mListenerOnHomeAreaClickAndroidViewViewOnClickListener == null) {
                        listenerOnHomeAreaClickAndroidViewViewOnClickListener = new HomeFirstClickListener();
                        mListenerOnHomeAreaClickAndroidViewViewOnClickListener = listenerOnHomeAreaClickAndroidViewViewOnClickListener;
                    } else {
                        listenerOnHomeAreaClickAndroidViewViewOnClickListener = mListenerOnHomeAreaClickAndroidViewViewOnClickListener;
                    }

                    // For a non-null presenter, bind returns the same cached instance, so only its
                    // target changes. The three blocks that follow repeat this pattern for the
                    // other presenter methods.
                    listenerOnHomeAreaClickAndroidViewViewOnClickListener = listenerOnHomeAreaClickAndroidViewViewOnClickListener.bind(listener);
                    // read listener::onNextClick
                    if (mListenerOnNextClickAndroidViewViewOnClickListener == null) {
                        listenerOnNextClickAndroidViewViewOnClickListener = new HomeSecondClickListener();
                        mListenerOnNextClickAndroidViewViewOnClickListener = listenerOnNextClickAndroidViewViewOnClickListener;
                    } else {
                        listenerOnNextClickAndroidViewViewOnClickListener = mListenerOnNextClickAndroidViewViewOnClickListener;
                    }

                    listenerOnNextClickAndroidViewViewOnClickListener = listenerOnNextClickAndroidViewViewOnClickListener.bind(listener);
                    // read listener::onEducationLevelClick
                    if (mListenerOnEducationLevelClickAndroidViewViewOnClickListener == null) {
                        listenerOnEducationLevelClickAndroidViewViewOnClickListener = new HomeThirdClickListener();
                        mListenerOnEducationLevelClickAndroidViewViewOnClickListener = listenerOnEducationLevelClickAndroidViewViewOnClickListener;
                    } else {
                        listenerOnEducationLevelClickAndroidViewViewOnClickListener = mListenerOnEducationLevelClickAndroidViewViewOnClickListener;
                    }

                    listenerOnEducationLevelClickAndroidViewViewOnClickListener = listenerOnEducationLevelClickAndroidViewViewOnClickListener.bind(listener);
                    // read listener::onCompanyAreaClick
                    if (mListenerOnCompanyAreaClickAndroidViewViewOnClickListener == null) {
                        listenerOnCompanyAreaClickAndroidViewViewOnClickListener = new HomeFourthClickListener();
                        mListenerOnCompanyAreaClickAndroidViewViewOnClickListener = listenerOnCompanyAreaClickAndroidViewViewOnClickListener;
                    } else {
                        listenerOnCompanyAreaClickAndroidViewViewOnClickListener = mListenerOnCompanyAreaClickAndroidViewViewOnClickListener;
                    }

                    listenerOnCompanyAreaClickAndroidViewViewOnClickListener = listenerOnCompanyAreaClickAndroidViewViewOnClickListener.bind(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing of links to presenter methods is fixed here. firstLink calls
            // onCompanyAreaClick, secondLink calls onEducationLevelClick, thirdLink calls
            // onHomeAreaClick and fourthLink calls onNextClick. To change a pairing, edit these
            // four lines; the listener class names do not decide it.
            this.firstLink.setOnClickListener(listenerOnCompanyAreaClickAndroidViewViewOnClickListener);
            this.secondLink.setOnClickListener(listenerOnEducationLevelClickAndroidViewViewOnClickListener);
            this.thirdLink.setOnClickListener(listenerOnHomeAreaClickAndroidViewViewOnClickListener);
            this.fourthLink.setOnClickListener(listenerOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HomeFirstClickListener implements android.view.View.OnClickListener{
        private ApplyPresenter value;
        /**
         * Returns null for a null presenter, so the view gets no listener at all rather than one
         * without a target.
         */
        public HomeFirstClickListener bind(ApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to thirdLink, and only after bind received a non-null presenter. The
            // clicked view is passed straight through.
            this.value.onHomeAreaClick(arg0); 
        }
    }
    public static class HomeSecondClickListener implements android.view.View.OnClickListener{
        private ApplyPresenter value;
        /**
         * Follows the same null contract as HomeFirstClickListener.bind.
         */
        public HomeSecondClickListener bind(ApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to fourthLink.
            this.value.onNextClick(arg0); 
        }
    }
    public static class HomeThirdClickListener implements android.view.View.OnClickListener{
        private ApplyPresenter value;
        public HomeThirdClickListener bind(ApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to secondLink.
            this.value.onEducationLevelClick(arg0); 
        }
    }
    public static class HomeFourthClickListener implements android.view.View.OnClickListener{
        private ApplyPresenter value;
        public HomeFourthClickListener bind(ApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to firstLink.
            this.value.onCompanyAreaClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to the presenter. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setListener((ApplyPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }
}
