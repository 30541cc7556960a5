/*
 * Fills a supplementary information form from a SupplementInfo record and routes its taps to a
 * SupplementInfoPresenter. The constructor maps 25 slots into typed views, clears the tags of the
 * views it writes to and queues a full pass. setPresenter() and setSupplementInfo() each store
 * their variable, set a dirty bit and request a rebind. executeBindings() then takes the flags
 * under a lock. When the presenter side is dirty it points nine cached click listeners at the
 * presenter. When the record side is dirty it copies thirteen strings plus one visibility value
 * from the record.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo;

/**
 * Binds a SupplementInfo record and a SupplementInfoPresenter to the supplement-info layout. Dirty
 * bit 0x1 is the presenter, 0x2 is the record and 0x4 is the full refresh set by invalidateAll(). executeBindings() uses
 * mask 0x5 to rebuild click listeners and mask 0x6 to rewrite text and visibility.
 */
public class SupplementInfoBindingImpl extends SupplementInfoBinding2 {

    /**
     * No layouts are included in this one, so mapBindings() gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that carry no expression. These
     * take slots 19 to 24, which leaves 0 to 18 for the expression-bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.tv, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.tv_remarks, 23);
        sViewsWithIds.put(R.id.layout_action, 24);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 11 to 13 get no text or listener; executeBindings() only toggles their visibility, all
     * three from the same borrowedType test.
     */
    private final android.widget.TextView mboundView11;
    private final android.view.View mboundView12;
    private final android.widget.LinearLayout mboundView13;
    // variables
    private SupplementInfoBindingImpl.SubmitClickListener mCachedSubmitClick;
    /**
     * There is one cached listener per presenter method; each is created on the first pass that
     * has a presenter and reused on every later pass.
     */
    private SupplementInfoBindingImpl.AccountsSelectListener mCachedAccountsSelect;
    private SupplementInfoBindingImpl.BackClickListener mCachedBackClick;
    private SupplementInfoBindingImpl.CareerSelectListener mCachedCareerSelect;
    private SupplementInfoBindingImpl.OwnershipSelectListener mCachedOwnershipSelect;
    private SupplementInfoBindingImpl.PostSelectListener mCachedPostSelect;
    private SupplementInfoBindingImpl.TitleSelectListener mCachedTitleSelect;
    private SupplementInfoBindingImpl.NatureSelectListener mCachedNatureSelect;
    private SupplementInfoBindingImpl.HouseAddressClickListener mCachedHouseAddressClick;

    public SupplementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count, covering indexes 0 to 24; the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SupplementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in index order,
        // so a layout change means checking each index against its parameter; a mismatched slot
        // either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Every view that executeBindings() writes to has its tag set to null here. Views reached only through
        // sViewsWithIds are left untouched.
        this.imgBack.setTag(null);
        // Slot 0 is the root RelativeLayout, held here with slots 11 to 13 rather than passed to
        // the base.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 12 is typed as a plain View because only setVisibility() is called on it.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.tvHouseAddress.setTag(null);
        this.tvHouseOwnership.setTag(null);
        this.etHouseDetailAddress.setTag(null);
        this.tvLocalAccounts.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvUnitAddress.setTag(null);
        this.tvUnitCareer.setTag(null);
        this.tvCareerExp.setTag(null);
        this.tvUnitInformation.setTag(null);
        this.tvUnitNature.setTag(null);
        this.tvUnitPost.setTag(null);
        this.tvUnitTitle.setTag(null);
        this.tvWorkingLife.setTag(null);
        this.tvWorkingUnit.setTag(null);
        // setRootTag() tags the root view with this binding, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone. Because 0x4 is in both 0x5 and 0x6, the next executeBindings()
     * rebuilds the listeners and rewrites all text and visibility.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = (long) 0x4L;
        }
        // requestRebind() asks the ViewDataBinding base to schedule the pass that runs
        // executeBindings().
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is pending, including the all-ones start value that stays
     * set until the constructor calls invalidateAll().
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

    @Override
    public void setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter Presenter) {
        // Example: if setSupplementInfo() has left 0x2 pending, this OR makes 0x3, which hits both
        // 0x5 and 0x6, so neither change is lost.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the variable id setVariable() routes here; observers of the binding hear of the
        // change under it.
        notifyPropertyChanged(2);
        // Bit 0x1 alone hits mask 0x5 but not 0x6 (0x1 & 0x6 = 0), so a new presenter rebuilds the
        // listeners and leaves text and visibility as they are.
        super.requestRebind();
    }

    @Override
    public void setSupplementInfo(SupplementInfo SupplementInfo) {
        this.supplementInfo = SupplementInfo;
        synchronized(this) {
            // Bit 0x2 alone gives 0x2 & 0x5 = 0 and 0x2 & 0x6 = 2, so a new record rewrites text
            // and visibility but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        // Id 13 is the id setVariable() routes to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A non-null value of the wrong type for its id throws ClassCastException; an id other
        // than 2 or 13 returns false and changes nothing.
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter) variable);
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
        // No observable field is registered, so changes made inside a SupplementInfo object reach
        // the views only after setSupplementInfo() or invalidateAll() sets a record-side bit
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs after the copy
            // keeps its bit in mDirtyFlags, and hasPendingBindings() reports it for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass never mixes two presenters or two
        // records.
        com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter Presenter = presenter;
        SupplementInfoBindingImpl.SubmitClickListener presenterSubmitClick = null;
        SupplementInfoBindingImpl.AccountsSelectListener presenterAccountsSelect = null;
        SupplementInfoBindingImpl.BackClickListener presenterBackClick = null;
        SupplementInfoBindingImpl.CareerSelectListener presenterCareerSelect = null;
        SupplementInfoBindingImpl.OwnershipSelectListener presenterOwnershipSelect = null;
        SupplementInfoBindingImpl.PostSelectListener presenterPostSelect = null;
        SupplementInfoBindingImpl.TitleSelectListener presenterTitleSelect = null;
        SupplementInfoBindingImpl.NatureSelectListener presenterNatureSelect = null;
        SupplementInfoBindingImpl.HouseAddressClickListener presenterHouseAddressClick = null;
        // The string locals start as null and stay null when the record is null, so each text view
        // is then cleared.
        java.lang.String careerExpSupplementInfo = null;
        java.lang.String unitAddressSupplementInfo = null;
        SupplementInfo SupplementInfo = supplementInfo;
        java.lang.String workingLifeSupplementInfo = null;
        java.lang.String houseDetailAddressSupplementInfo = null;
        int borrowedTypeSupplementInfo = 0;
        java.lang.String unitNatrueSupplementInfo = null;
        java.lang.String unitInformationSupplementInfo = null;
        java.lang.String workingUnitSupplementInfo = null;
        java.lang.String unitTitleSupplementInfo = null;
        java.lang.String unitCareerSupplementInfo = null;
        java.lang.String houseOwnershipSupplementInfo = null;
        java.lang.String localAccountsSupplementInfo = null;
        java.lang.String unitPostSupplementInfo = null;
        java.lang.String houseAddressSupplementInfo = null;
        boolean borrowedTypeSupplementInfoInt1 = false;
        int borrowedTypeSupplementInfoInt1ViewVISIBLEViewGONE = 0;

        // Example: right after construction the flags are 0x4, which hits this mask and the record
        // mask, so the first pass does both.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null presenter leaves all nine listener locals null, so the block that
                // attaches them removes every click listener instead.
                if (Presenter != null) {
                    // listeners are cached and rebound to the current presenter
                    presenterSubmitClick = (((mCachedSubmitClick == null) ? (mCachedSubmitClick = new SupplementInfoBindingImpl.SubmitClickListener()) : mCachedSubmitClick).setPresenter(Presenter));
                    presenterAccountsSelect = (((mCachedAccountsSelect == null) ? (mCachedAccountsSelect = new SupplementInfoBindingImpl.AccountsSelectListener()) : mCachedAccountsSelect).setPresenter(Presenter));
                    presenterBackClick = (((mCachedBackClick == null) ? (mCachedBackClick = new SupplementInfoBindingImpl.BackClickListener()) : mCachedBackClick).setPresenter(Presenter));
                    presenterCareerSelect = (((mCachedCareerSelect == null) ? (mCachedCareerSelect = new SupplementInfoBindingImpl.CareerSelectListener()) : mCachedCareerSelect).setPresenter(Presenter));
                    presenterOwnershipSelect = (((mCachedOwnershipSelect == null) ? (mCachedOwnershipSelect = new SupplementInfoBindingImpl.OwnershipSelectListener()) : mCachedOwnershipSelect).setPresenter(Presenter));
                    presenterPostSelect = (((mCachedPostSelect == null) ? (mCachedPostSelect = new SupplementInfoBindingImpl.PostSelectListener()) : mCachedPostSelect).setPresenter(Presenter));
                    presenterTitleSelect = (((mCachedTitleSelect == null) ? (mCachedTitleSelect = new SupplementInfoBindingImpl.TitleSelectListener()) : mCachedTitleSelect).setPresenter(Presenter));
                    presenterNatureSelect = (((mCachedNatureSelect == null) ? (mCachedNatureSelect = new SupplementInfoBindingImpl.NatureSelectListener()) : mCachedNatureSelect).setPresenter(Presenter));
                    presenterHouseAddressClick = (((mCachedHouseAddressClick == null) ? (mCachedHouseAddressClick = new SupplementInfoBindingImpl.HouseAddressClickListener()) : mCachedHouseAddressClick).setPresenter(Presenter));
                }
        }
        // On a hit the visibility value is recomputed even when the record is null, so the
        // visibility from an earlier record does not carry over.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null record skips every getter; borrowedType then stays 0, so the test below
                // yields false and the three views are hidden.
                if (SupplementInfo != null) {
                    // read careerExp
                    careerExpSupplementInfo = SupplementInfo.getCareerExp();
                    // read unitAddress
                    unitAddressSupplementInfo = SupplementInfo.getUnitAddress();
                    // read workingLife
                    workingLifeSupplementInfo = SupplementInfo.getWorkingLife();
                    // read houseDetailAddress
                    houseDetailAddressSupplementInfo = SupplementInfo.getHouseDetailAddress();
                    // read borrowedType
                    borrowedTypeSupplementInfo = SupplementInfo.getBorrowedType();
                    // read unitNatrue
                    unitNatrueSupplementInfo = SupplementInfo.getUnitNatrue();
                    // read unitInformation
                    unitInformationSupplementInfo = SupplementInfo.getUnitInformation();
                    // read workingUnit
                    workingUnitSupplementInfo = SupplementInfo.getWorkingUnit();
                    // read unitTitle
                    unitTitleSupplementInfo = SupplementInfo.getUnitTitle();
                    // read unitCareer
                    unitCareerSupplementInfo = SupplementInfo.getUnitCareer();
                    // read houseOwnership
                    houseOwnershipSupplementInfo = SupplementInfo.getHouseOwnership();
                    // read localAccounts
                    localAccountsSupplementInfo = SupplementInfo.getLocalAccounts();
                    // read unitPost
                    unitPostSupplementInfo = SupplementInfo.getUnitPost();
                    // read houseAddress
                    houseAddressSupplementInfo = SupplementInfo.getHouseAddress();
                }


                // read SupplementInfo.borrowedType==1
                borrowedTypeSupplementInfoInt1 = (borrowedTypeSupplementInfo) == (1);
            // The 0x8 and 0x10 bits are added only to the local copy, after mDirtyFlags was
            // cleared, so they never reach mDirtyFlags or hasPendingBindings().
            if((dirtyFlags & 0x6L) != 0) {
                if(borrowedTypeSupplementInfoInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read SupplementInfo.borrowedType==1 ? View.VISIBLE : View.GONE
                borrowedTypeSupplementInfoInt1ViewVISIBLEViewGONE = ((borrowedTypeSupplementInfoInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are assigned even when null, so replacing the presenter with null detaches all
        // nine.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgBack.setOnClickListener(presenterBackClick);
            this.tvHouseAddress.setOnClickListener(presenterHouseAddressClick);
            this.tvHouseOwnership.setOnClickListener(presenterOwnershipSelect);
            this.tvLocalAccounts.setOnClickListener(presenterAccountsSelect);
            this.tvSubmit.setOnClickListener(presenterSubmitClick);
            this.tvUnitCareer.setOnClickListener(presenterCareerSelect);
            this.tvUnitNature.setOnClickListener(presenterNatureSelect);
            this.tvUnitPost.setOnClickListener(presenterPostSelect);
            this.tvUnitTitle.setOnClickListener(presenterTitleSelect);
        }
        // Text and visibility are written together from the locals above, so the thirteen fields
        // and the three toggled views reflect the same record.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: borrowedType 1 gives View.VISIBLE to slots 11 to 13; 0, 2 or a null record
            // gives View.GONE, which also removes them from the layout.
            this.mboundView11.setVisibility(borrowedTypeSupplementInfoInt1ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(borrowedTypeSupplementInfoInt1ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(borrowedTypeSupplementInfoInt1ViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText() compares the value with the current text and skips
            // the write when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseAddress, houseAddressSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseOwnership, houseOwnershipSupplementInfo);
            // etHouseDetailAddress is an EditText, so whenever the record side is dirty any text
            // the user typed there is replaced by the record's value when the two differ, or
            // cleared when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHouseDetailAddress, houseDetailAddressSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalAccounts, localAccountsSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitAddress, unitAddressSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitCareer, unitCareerSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCareerExp, careerExpSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitInformation, unitInformationSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitNature, unitNatrueSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPost, unitPostSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitTitle, unitTitleSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkingLife, workingLifeSupplementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkingUnit, workingUnitSupplementInfo);
        }
    }
    /**
     * Attached to imgBack. Like the eight listeners below, setPresenter() stores the presenter and
     * returns the listener, or null for a null presenter, and onClick() passes the clicked view to
     * one presenter method.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.BackClickListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is read at click time, so clicks go to whichever presenter executeBindings()
            // last gave this listener.
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Attached to tvUnitPost.
     */
    public static class PostSelectListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.PostSelectListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPostSelect(arg0);
        }
    }
    /**
     * Attached to tvUnitTitle.
     */
    public static class TitleSelectListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.TitleSelectListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onTitleSelect(arg0);
        }
    }
    /**
     * Attached to tvUnitNature.
     */
    public static class NatureSelectListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.NatureSelectListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onNatureSelect(arg0);
        }
    }
    /**
     * Attached to tvUnitCareer.
     */
    public static class CareerSelectListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.CareerSelectListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCareerSelect(arg0);
        }
    }
    /**
     * Attached to tvLocalAccounts.
     */
    public static class AccountsSelectListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.AccountsSelectListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onAccountsSelect(arg0);
        }
    }
    /**
     * Attached to tvHouseOwnership.
     */
    public static class OwnershipSelectListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.OwnershipSelectListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onOwnershipSelect(arg0);
        }
    }
    /**
     * Attached to tvHouseAddress, whose text is also set from the record.
     */
    public static class HouseAddressClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.HouseAddressClickListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onHouseAddressClick(arg0);
        }
    }
    /**
     * Attached to tvSubmit.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value;
        public SupplementInfoBindingImpl.SubmitClickListener setPresenter(com.welbera.mobile.cheryfs2.contract.SupplementInfoPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // This runs only while the listener is attached, which happens only with a non-null
            // presenter, since executeBindings() attaches null otherwise.
            this.value.onSubmitClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
