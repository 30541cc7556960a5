/*
 * Binds a supplementary information form to a SupplementPresenter and a SupplementInfo. The two
 * setters set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings tests the mask
 * 0x5 to rewire click listeners, and the mask 0x6 to refresh texts and visibility. Fourteen text
 * views take their text from SupplementInfo getters. A title, divider and detail container are
 * shown only when borrowedType is 1. Eight small listener classes each forward clicks on a view to
 * one presenter method. They are created once, kept in fields and repointed at the current
 * presenter on each pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;
import com.welbera.mobile.cheryfs2.presenter.funding.SupplementPresenter;

public class SupplementInfoBinding extends SupplementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 21 are located by id; slots 1 to 17 come from the layout's binding tags and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.myDivider, 21);
    }
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout detailContainer;
    /**
     * Each listener is created on first use and then reused, with only its presenter reference
     * replaced on later passes.
     */
    private SubmitClickListener submitClickListener;
    private LocalAccountsClickListener localAccountsClickListener;
    private UnitCareerClickListener unitCareerClickListener;
    private HouseOwnershipClickListener houseOwnershipClickListener;
    private UnitPostClickListener unitPostClickListener;
    private UnitTitleClickListener unitTitleClickListener;
    private UnitNatureClickListener unitNatureClickListener;
    private CityClickListener cityClickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    public SupplementInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, 0 to 21, matching the highest index used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SupplementInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // These four views are bound here rather than in the base class; the last three get their
        // visibility from borrowedType.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[11];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[12];
        this.dividerView.setTag(null);
        this.detailContainer = (LinearLayout) bindings[13];
        this.detailContainer.setTag(null);
        // The inherited bound views also carry binding tags, which are cleared once they are
        // captured.
        this.houseAddressView.setTag(null);
        this.houseOwnershipView.setTag(null);
        this.houseDetailAddressInput.setTag(null);
        this.localAccountsView.setTag(null);
        this.submitView.setTag(null);
        this.unitAddressView.setTag(null);
        this.unitCareerView.setTag(null);
        this.careerExpView.setTag(null);
        this.unitInformationView.setTag(null);
        this.unitNatureView.setTag(null);
        this.unitPostView.setTag(null);
        this.unitTitleView.setTag(null);
        this.workingLifeView.setTag(null);
        this.workingUnitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit, covered by both masks 0x5 and 0x6, so the first pass
            // sets every text, visibility and listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable SupplementPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed, so only the listener wiring under mask 0x5
            // reruns.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSupplementInfo(@Nullable SupplementInfo SupplementInfo) {
        this.supplementInfo = SupplementInfo;
        synchronized(this) {
            // Bit 0x2 marks the info as changed, so only the texts and visibility under mask 0x6
            // rerun.
            dirtyFlags |= 0x2L;
        }
        // 13 is the variable id for the supplement info, matching the dispatch in setVariable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the presenter and id 13 the info; any other id returns false.
        if (2 == variableId) {
            setPresenter((SupplementPresenter) variable);
        }
        else if (13 == variableId) {
            setSupplementInfo((SupplementInfo) variable);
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both fields into locals once, so the whole pass works from a single consistent
        // pair of values.
        com.welbera.mobile.cheryfs2.presenter.funding.SupplementPresenter Presenter = this.presenter;
        com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo SupplementInfo = this.supplementInfo;
        java.lang.String SupplementInfoUnitCareer = null;
        java.lang.String SupplementInfoCareerExp = null;
        int SupplementInfoBorrowedType = 0;
        java.lang.String SupplementInfoHouseDetailAddress = null;
        java.lang.String SupplementInfoUnitNatrue = null;
        java.lang.String SupplementInfoUnitInformation = null;
        SubmitClickListener SupplementPresenterSubmitJavaLangObjectAndroidViewViewOnClick = null;
        HouseOwnershipClickListener SupplementPresenterJavaLangObjectOnClickAndroidViewView = null;
        java.lang.String SupplementInfoUnitTitle = null;
        int AndroidDividerViewGONE = 0;
        java.lang.String SupplementInfoUnitPost = null;
        UnitPostClickListener SupplementPresenterShowUnitPostPickerJavaLangObjectAndroidViewViewOnClick = null;
        UnitCareerClickListener SupplementPresenterShowUnitCareerPickerJavaLangObjectAndroidViewViewOnClick = null;
        java.lang.String SupplementInfoWorkingUnit = null;
        LocalAccountsClickListener SupplementPresenterShowLocalAccountsPickerJavaLangObjectAndroidViewViewOnClick = null;
        java.lang.String SupplementInfoHouseOwnership = null;
        java.lang.String SupplementInfoWorkingLife = null;
        java.lang.String SupplementInfoUnitAddress = null;
        java.lang.String SupplementInfoHouseAddress = null;
        java.lang.String SupplementInfoLocalAccounts = null;
        UnitNatureClickListener SupplementPresenterShowUnitNaturePickerJavaLangObjectAndroidViewViewOnClick = null;
        UnitTitleClickListener SupplementPresenterShowUnitTitlePickerJavaLangObjectAndroidViewViewOnClick = null;
        CityClickListener SupplementPresenterJavaLangObjectOnClickAndroidViewView1 = null;


        // 0x5 is the presenter bit 0x1 or the full bit 0x4. For example, after only
        // setSupplementInfo the flags are 0x2, 0x2 & 0x5 is 0, and the listeners are left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter every listener local stays null, so the wiring step below
                // removes all eight click listeners.
                if (Presenter != null) {
                    // read Presenter::showUnitCareerPicker(android.view.View)
                    SupplementPresenterShowUnitCareerPickerJavaLangObjectAndroidViewViewOnClick = (((unitCareerClickListener == null) ? (unitCareerClickListener = new UnitCareerClickListener()) : unitCareerClickListener).withPresenter(Presenter));
                    // read Presenter::showCityPicker(android.view.View)
                    SupplementPresenterJavaLangObjectOnClickAndroidViewView1 = (((cityClickListener == null) ? (cityClickListener = new CityClickListener()) : cityClickListener).withPresenter(Presenter));
                    // read Presenter::showUnitNaturePicker(android.view.View)
                    SupplementPresenterShowUnitNaturePickerJavaLangObjectAndroidViewViewOnClick = (((unitNatureClickListener == null) ? (unitNatureClickListener = new UnitNatureClickListener()) : unitNatureClickListener).withPresenter(Presenter));
                    // read Presenter::showUnitPostPicker(android.view.View)
                    SupplementPresenterShowUnitPostPickerJavaLangObjectAndroidViewViewOnClick = (((unitPostClickListener == null) ? (unitPostClickListener = new UnitPostClickListener()) : unitPostClickListener).withPresenter(Presenter));
                    // read Presenter::onSubmit(android.view.View)
                    SupplementPresenterSubmitJavaLangObjectAndroidViewViewOnClick = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).withPresenter(Presenter));
                    // read Presenter::showLocalAccountsPicker(android.view.View)
                    SupplementPresenterShowLocalAccountsPickerJavaLangObjectAndroidViewViewOnClick = (((localAccountsClickListener == null) ? (localAccountsClickListener = new LocalAccountsClickListener()) : localAccountsClickListener).withPresenter(Presenter));
                    // read Presenter::showHouseOwnershipPicker(android.view.View)
                    SupplementPresenterJavaLangObjectOnClickAndroidViewView = (((houseOwnershipClickListener == null) ? (houseOwnershipClickListener = new HouseOwnershipClickListener()) : houseOwnershipClickListener).withPresenter(Presenter));
                    // read Presenter::showUnitTitlePicker(android.view.View)
                    SupplementPresenterShowUnitTitlePickerJavaLangObjectAndroidViewViewOnClick = (((unitTitleClickListener == null) ? (unitTitleClickListener = new UnitTitleClickListener()) : unitTitleClickListener).withPresenter(Presenter));
                }
        }
        // 0x6 is the info bit 0x2 or the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null info every string stays null and borrowedType stays 0, so all texts
                // are cleared and the detail section is hidden.
                if (SupplementInfo != null) {
                    // read supplementInfo.unitCareer
                    SupplementInfoUnitCareer = SupplementInfo.getUnitCareer();
                    // read supplementInfo.careerExp
                    SupplementInfoCareerExp = SupplementInfo.getCareerExp();
                    // read supplementInfo.borrowedType
                    SupplementInfoBorrowedType = SupplementInfo.getBorrowedType();
                    // read supplementInfo.houseDetailAddress
                    SupplementInfoHouseDetailAddress = SupplementInfo.getHouseDetailAddress();
                    // read supplementInfo.unitNatrue
                    SupplementInfoUnitNatrue = SupplementInfo.getUnitNatrue();
                    // read supplementInfo.unitInformation
                    SupplementInfoUnitInformation = SupplementInfo.getUnitInformation();
                    // read supplementInfo.unitTitle
                    SupplementInfoUnitTitle = SupplementInfo.getUnitTitle();
                    // read supplementInfo.unitPost
                    SupplementInfoUnitPost = SupplementInfo.getUnitPost();
                    // read supplementInfo.workingUnit
                    SupplementInfoWorkingUnit = SupplementInfo.getWorkingUnit();
                    // read supplementInfo.houseOwnership
                    SupplementInfoHouseOwnership = SupplementInfo.getHouseOwnership();
                    // read supplementInfo.workingLife
                    SupplementInfoWorkingLife = SupplementInfo.getWorkingLife();
                    // read supplementInfo.unitAddress
                    SupplementInfoUnitAddress = SupplementInfo.getUnitAddress();
                    // read supplementInfo.houseAddress
                    SupplementInfoHouseAddress = SupplementInfo.getHouseAddress();
                    // read supplementInfo.localAccounts
                    SupplementInfoLocalAccounts = SupplementInfo.getLocalAccounts();
                }
            // read (supplementInfo.borrowedType) == (1)
            boolean SupplementInfoBorrowedTypeInt1Int1 = (SupplementInfoBorrowedType) == (1);


            if((dirtyFlags & 0x6L) != 0) {
                if(SupplementInfoBorrowedTypeInt1Int1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (supplementInfo.borrowedType) == (1) ? View.VISIBLE : View.GONE
            AndroidDividerViewGONE = ((SupplementInfoBorrowedTypeInt1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title, divider and detail container always share one visibility, so they show or
            // hide together.
            this.titleView.setVisibility(AndroidDividerViewGONE);
            this.dividerView.setVisibility(AndroidDividerViewGONE);
            this.detailContainer.setVisibility(AndroidDividerViewGONE);
            // The library adapter skips the update when the new text matches what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseAddressView, SupplementInfoHouseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseOwnershipView, SupplementInfoHouseOwnership);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseDetailAddressInput, SupplementInfoHouseDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localAccountsView, SupplementInfoLocalAccounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitAddressView, SupplementInfoUnitAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCareerView, SupplementInfoUnitCareer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.careerExpView, SupplementInfoCareerExp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitInformationView, SupplementInfoUnitInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNatureView, SupplementInfoUnitNatrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitPostView, SupplementInfoUnitPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTitleView, SupplementInfoUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingLifeView, SupplementInfoWorkingLife);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingUnitView, SupplementInfoWorkingUnit);
        }
        // Runs under the same mask as the listener lookup above, so each view gets the freshly
        // pointed listener or null.
        if ((dirtyFlags & 0x5L) != 0) {

            // The house address field opens the city picker, through the listener built for
            // showCityPicker.
            this.houseAddressView.setOnClickListener(SupplementPresenterJavaLangObjectOnClickAndroidViewView1);
            this.houseOwnershipView.setOnClickListener(SupplementPresenterJavaLangObjectOnClickAndroidViewView);
            this.localAccountsView.setOnClickListener(SupplementPresenterShowLocalAccountsPickerJavaLangObjectAndroidViewViewOnClick);
            this.submitView.setOnClickListener(SupplementPresenterSubmitJavaLangObjectAndroidViewViewOnClick);
            this.unitCareerView.setOnClickListener(SupplementPresenterShowUnitCareerPickerJavaLangObjectAndroidViewViewOnClick);
            this.unitNatureView.setOnClickListener(SupplementPresenterShowUnitNaturePickerJavaLangObjectAndroidViewViewOnClick);
            this.unitPostView.setOnClickListener(SupplementPresenterShowUnitPostPickerJavaLangObjectAndroidViewViewOnClick);
            this.unitTitleView.setOnClickListener(SupplementPresenterShowUnitTitlePickerJavaLangObjectAndroidViewViewOnClick);
        }
    }

    /**
     * Sent to the submit view; each listener class below follows the same pattern, returning null
     * from withPresenter when given a null presenter.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private SupplementPresenter value;
        public SubmitClickListener withPresenter(SupplementPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the presenter's submit handler.
            this.value.onSubmit(arg0);
        }
    }
    /**
     * Attached to localAccountsView and forwards its clicks to showLocalAccountsPicker.
     */
    public static class LocalAccountsClickListener implements android.view.View.OnClickListener{
        private SupplementPresenter value;
        public LocalAccountsClickListener withPresenter(SupplementPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLocalAccountsPicker(arg0);
        }
    }
    /**
     * Attached to unitCareerView and forwards its clicks to showUnitCareerPicker.
     */
    public static class UnitCareerClickListener implements android.view.View.OnClickListener{
        private SupplementPresenter value;
        public UnitCareerClickListener withPresenter(SupplementPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUnitCareerPicker(arg0);
        }
    }
    /**
     * Attached to houseOwnershipView and forwards its clicks to showHouseOwnershipPicker.
     */
    public static class HouseOwnershipClickListener implements android.view.View.OnClickListener{
        private SupplementPresenter value;
        public HouseOwnershipClickListener withPresenter(SupplementPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showHouseOwnershipPicker(arg0);
        }
    }
    /**
     * Attached to unitPostView and forwards its clicks to showUnitPostPicker.
     */
    public static class UnitPostClickListener implements android.view.View.OnClickListener{
        private SupplementPresenter value;
        public UnitPostClickListener withPresenter(SupplementPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUnitPostPicker(arg0);
        }
    }
    /**
     * Attached to unitTitleView and forwards its clicks to showUnitTitlePicker.
     */
    public static class UnitTitleClickListener implements android.view.View.OnClickListener{
        private SupplementPresenter value;
        public UnitTitleClickListener withPresenter(SupplementPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUnitTitlePicker(arg0);
        }
    }
    /**
     * Attached to unitNatureView and forwards its clicks to showUnitNaturePicker.
     */
    public static class UnitNatureClickListener implements android.view.View.OnClickListener{
        private SupplementPresenter value;
        public UnitNatureClickListener withPresenter(SupplementPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUnitNaturePicker(arg0);
        }
    }
    /**
     * Attached to houseAddressView and forwards its clicks to showCityPicker.
     */
    public static class CityClickListener implements android.view.View.OnClickListener{
        private SupplementPresenter value;
        public CityClickListener withPresenter(SupplementPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showCityPicker(arg0);
        }
    }
}
