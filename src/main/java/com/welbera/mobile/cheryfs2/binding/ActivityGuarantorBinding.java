/*
 * Wires the guarantor form. The constructor maps the inflated views into the inherited fields,
 * clears their binding tags and schedules a first pass. Each setter stores its variable, raises
 * that variable's dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits, then reattaches click listeners or rewrites the text inputs only for the groups whose bits
 * are set. Dirty-flag reads and writes are made under the binding's own monitor. The listeners are
 * reused inner objects that forward each click to whichever presenter they last received.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binding for activity_guarantor. Dirty bit 0x1 is presenter, 0x2 guarantor and 0x4 the full refresh
 * from invalidateAll. Through mask 0x5 the marriage status, relation 1 to 3 and next views call the
 * presenter; through mask 0x6 the thirteen inputs show the guarantor's spouse, co-borrower and
 * guarantor fields. Slots 1 to 18 and 35 carry binding tags, 19 to 34 are found by id.
 */
public class ActivityGuarantorBinding extends GuarantorBinding2  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block. mapBindings finds each listed id in the inflated tree and
     * puts that view at the mapped slot, so every slot number here must stay below the array size
     * of 36 passed in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.tv_right, 21);
        sViewsWithIds.put(R.id.myDivider, 22);
        sViewsWithIds.put(R.id.ll_marry_info, 23);
        sViewsWithIds.put(R.id.rg_borrowed, 24);
        sViewsWithIds.put(R.id.rb_yes1, 25);
        sViewsWithIds.put(R.id.rb_no1, 26);
        sViewsWithIds.put(R.id.ll_borrowed, 27);
        sViewsWithIds.put(R.id.ll_borrowed_info, 28);
        sViewsWithIds.put(R.id.rg_guarantor, 29);
        sViewsWithIds.put(R.id.rb_yes2, 30);
        sViewsWithIds.put(R.id.rb_no2, 31);
        sViewsWithIds.put(R.id.ll_guarantor, 32);
        sViewsWithIds.put(R.id.ll_guarantor1_info, 33);
        sViewsWithIds.put(R.id.ll_guarantor2_info, 34);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns a 36-slot array, with slot 0 as the root.
     * The private constructor then casts it slot by slot.
     */
    public ActivityGuarantorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the layout: a slot holding a view of another type fails with
     * ClassCastException here, at construction.
     */
    private ActivityGuarantorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this binding observes none, which is why
        // onFieldChange returns false. The slots below follow the superclass constructor's
        // parameter order, not slot number.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            );
        // The root is held privately only so its tag can be cleared; no expression binds it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, freeing each view's
        // tag for other code.
        this.mboundView0.setTag(null);
        this.etCoborrowerId.setTag(null);
        this.etGuarantorFirstId.setTag(null);
        this.etGuarantorSecondId.setTag(null);
        this.etCoborrowerName.setTag(null);
        this.etGuarantorFirstName.setTag(null);
        this.etGuarantorSecondName.setTag(null);
        this.etCoborrowerPhone.setTag(null);
        this.etGuarantorFirstPhone.setTag(null);
        this.etGuarantorSecondPhone.setTag(null);
        this.etSpouseId.setTag(null);
        this.etSpouseIncome.setTag(null);
        this.etSpouseName.setTag(null);
        this.etSpousePhone.setTag(null);
        this.tvMarryStatus.setTag(null);
        this.tvNext.setTag(null);
        this.tvRelate1.setTag(null);
        this.tvRelate2.setTag(null);
        this.tvRelate3.setTag(null);
        this.btnSendCode.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than OR-ing into them. 0x4 alone is enough because
            // both masks in executeBindings include it: 0x4 & 0x5 = 4 and 0x4 & 0x6 = 4, so one
            // pass rebuilds listeners and texts.
            mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones initial value. There are no child bindings
     * to ask.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 2 and 12 route to the typed setters, whose casts throw ClassCastException for a
        // wrong type. Any other id returns false, so the caller knows the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter) variable);
        }
        else if (12 == variableId) {
            setGuarantor((com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter Presenter) {
        // The field is written before the bit is raised, so a pass triggered by that bit reads the
        // new presenter. Setting null still raises 0x1, and the next pass then detaches all five
        // click listeners.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property callback registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setGuarantor(com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor Guarantor) {
        // Raises only 0x2, so the next pass rewrites the thirteen inputs and leaves the listeners
        // alone: 0x2 & 0x5 = 0 and 0x2 & 0x6 = 2.
        this.guarantor = Guarantor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, and the copy is used outside it. A
        // setter that runs during the pass raises a fresh bit that schedules another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the presenter field once, so the whole pass uses one value even if the setter runs
        // meanwhile.
        com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter presenterValue = presenter;
        ActivityGuarantorBinding.OnMarriageStatusClickListener onMarriageStatusClickListener = null;
        ActivityGuarantorBinding.OnSubmitClickListener onSubmitClickListener = null;
        ActivityGuarantorBinding.OnRelate1ClickListener onRelate1ClickListener = null;
        ActivityGuarantorBinding.OnRelate2ClickListener onRelate2ClickListener = null;
        ActivityGuarantorBinding.OnRelate3ClickListener onRelate3ClickListener = null;

        // Covers bit 0x1 or the full-refresh bit 0x4. After setPresenter alone the flags are 0x1,
        // and 0x1 & 0x5 = 1, so listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null presenter all five locals stay null, so the views below get null
                // listeners and stop reacting to clicks.
                if (presenterValue != null) {
                    // read (presenter::onMarriageStatusClick)
                    onMarriageStatusClickListener = (((mCachedOnMarriageStatusClickListener == null) ? (mCachedOnMarriageStatusClickListener = new ActivityGuarantorBinding.OnMarriageStatusClickListener()) : mCachedOnMarriageStatusClickListener).setValue(presenterValue));
                    // read (presenter::onSubmitClick)
                    onSubmitClickListener = (((mCachedOnSubmitClickListener == null) ? (mCachedOnSubmitClickListener = new ActivityGuarantorBinding.OnSubmitClickListener()) : mCachedOnSubmitClickListener).setValue(presenterValue));
                    // read (presenter::onRelate1Click)
                    onRelate1ClickListener = (((mCachedOnRelate1ClickListener == null) ? (mCachedOnRelate1ClickListener = new ActivityGuarantorBinding.OnRelate1ClickListener()) : mCachedOnRelate1ClickListener).setValue(presenterValue));
                    // read (presenter::onRelate2Click)
                    onRelate2ClickListener = (((mCachedOnRelate2ClickListener == null) ? (mCachedOnRelate2ClickListener = new ActivityGuarantorBinding.OnRelate2ClickListener()) : mCachedOnRelate2ClickListener).setValue(presenterValue));
                    // read (presenter::onRelate3Click)
                    onRelate3ClickListener = (((mCachedOnRelate3ClickListener == null) ? (mCachedOnRelate3ClickListener = new ActivityGuarantorBinding.OnRelate3ClickListener()) : mCachedOnRelate3ClickListener).setValue(presenterValue));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            this.tvMarryStatus.setOnClickListener(onMarriageStatusClickListener);
            // Listeners are set even when null. Skipping null would leave the previous presenter's
            // listener attached after the presenter is cleared.
            this.tvNext.setOnClickListener(onSubmitClickListener);
            this.tvRelate1.setOnClickListener(onRelate1ClickListener);
            this.tvRelate2.setOnClickListener(onRelate2ClickListener);
            this.tvRelate3.setOnClickListener(onRelate3ClickListener);
        }

        // Read once for the same reason as presenterValue; the thirteen locals start null.
        com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor guarantorValue = guarantor;
        java.lang.String guarantorCoborrowerId = null;
        java.lang.String guarantorGuarantorFirstId = null;
        java.lang.String guarantorGuarantorSecondId = null;
        java.lang.String guarantorCoborrowerName = null;
        java.lang.String guarantorGuarantorFirstName = null;
        java.lang.String guarantorGuarantorSecondName = null;
        java.lang.String guarantorCoborrowerPhone = null;
        java.lang.String guarantorGuarantorFirstPhone = null;
        java.lang.String guarantorGuarantorSecondPhone = null;
        java.lang.String guarantorSpouseId = null;
        java.lang.String guarantorSpouseMonthlyIncome = null;
        java.lang.String guarantorSpouseName = null;
        java.lang.String guarantorSpousePhone = null;
        // Covers bit 0x2 or 0x4. A presenter change alone (0x1 & 0x6 = 0) leaves the inputs, and
        // any text typed into them, untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null guarantor clears every field.
                if (guarantorValue != null) {
                    // read guarantor.coborrowerId
                    guarantorCoborrowerId = guarantorValue.coborrowerId;
                    // read guarantor.guarantorFirstId
                    guarantorGuarantorFirstId = guarantorValue.guarantorFirstId;
                    // read guarantor.guarantorSecondId
                    guarantorGuarantorSecondId = guarantorValue.guarantorSecondId;
                    // read guarantor.coborrowerName
                    guarantorCoborrowerName = guarantorValue.coborrowerName;
                    // read guarantor.guarantorFirstName
                    guarantorGuarantorFirstName = guarantorValue.guarantorFirstName;
                    // read guarantor.guarantorSecondName
                    guarantorGuarantorSecondName = guarantorValue.guarantorSecondName;
                    // read guarantor.coborrowerPhone
                    guarantorCoborrowerPhone = guarantorValue.coborrowerPhone;
                    // read guarantor.guarantorFirstPhone
                    guarantorGuarantorFirstPhone = guarantorValue.guarantorFirstPhone;
                    // read guarantor.guarantorSecondPhone
                    guarantorGuarantorSecondPhone = guarantorValue.guarantorSecondPhone;
                    // read guarantor.spouseId
                    guarantorSpouseId = guarantorValue.spouseId;
                    // read guarantor.spouseMonthlyIncome
                    guarantorSpouseMonthlyIncome = guarantorValue.spouseMonthlyIncome;
                    // read guarantor.spouseName
                    guarantorSpouseName = guarantorValue.spouseName;
                    // read guarantor.spousePhone
                    guarantorSpousePhone = guarantorValue.spousePhone;
                }
        }
        // Text flows only from the guarantor into the inputs; nothing here copies edits back.
        // TextViewBindingAdapter.setText skips a view whose text already matches, so an unchanged
        // value does not reset its cursor.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoborrowerId, guarantorCoborrowerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantorFirstId, guarantorGuarantorFirstId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantorSecondId, guarantorGuarantorSecondId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoborrowerName, guarantorCoborrowerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantorFirstName, guarantorGuarantorFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantorSecondName, guarantorGuarantorSecondName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoborrowerPhone, guarantorCoborrowerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantorFirstPhone, guarantorGuarantorFirstPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGuarantorSecondPhone, guarantorGuarantorSecondPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpouseId, guarantorSpouseId);
            // spouseMonthlyIncome is a String like the other fields, so it is shown exactly as
            // stored, with no number formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpouseIncome, guarantorSpouseMonthlyIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpouseName, guarantorSpouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpousePhone, guarantorSpousePhone);
        }
    }
    // listeners
    private ActivityGuarantorBinding.OnMarriageStatusClickListener mCachedOnMarriageStatusClickListener;
    /**
     * Each cached listener is created on the first pass that has a non-null presenter and is then
     * reused. Views already holding it see a new presenter as soon as setValue replaces it.
     */
    private ActivityGuarantorBinding.OnSubmitClickListener mCachedOnSubmitClickListener;
    private ActivityGuarantorBinding.OnRelate1ClickListener mCachedOnRelate1ClickListener;
    private ActivityGuarantorBinding.OnRelate2ClickListener mCachedOnRelate2ClickListener;
    private ActivityGuarantorBinding.OnRelate3ClickListener mCachedOnRelate3ClickListener;
    /**
     * Forwards a click, with the clicked view, to the presenter's onMarriageStatusClick. setValue
     * returns null for a null presenter so the caller can install no listener; executeBindings
     * calls it only with a non-null one.
     */
    public static class OnMarriageStatusClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value;
        public OnMarriageStatusClickListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMarriageStatusClick(arg0);
        }
    }
    /**
     * Forwards to onSubmitClick. It is attached to tvNext.
     */
    public static class OnSubmitClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value;
        public OnSubmitClickListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * onRelate1Click, onRelate2Click and onRelate3Click each get their own class, so each relation
     * view keeps a distinct cached listener. The three classes differ only in the method they
     * call.
     */
    public static class OnRelate1ClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value;
        public OnRelate1ClickListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRelate1Click(arg0);
        }
    }
    public static class OnRelate2ClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value;
        public OnRelate2ClickListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRelate2Click(arg0);
        }
    }
    public static class OnRelate3ClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value;
        public OnRelate3ClickListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.GuarantorFormPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRelate3Click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): guarantor
        flag 2 (0x4L): null
    flag mapping end*/
}
