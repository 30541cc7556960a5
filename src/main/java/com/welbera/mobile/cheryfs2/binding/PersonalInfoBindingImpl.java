/*
 * Binds the personal-information layout to four variables: an ApplyInfoPresenter2, an IdCardInfo,
 * a BaseInfo and an ApplyInfo. Each setter stores its value, sets its own dirty bit (0x1, 0x2, 0x4
 * and 0x8 in that order) and requests a rebind, while 0x10 marks everything dirty. executeBindings
 * snapshots the bits and, for each variable, tests a mask made of that variable's bit plus 0x10.
 * It reads values and writes them to text views or click listeners only when that mask hits.
 * mapBindings fills 17 slots, with the table's IDs in slots 9 to 16 and the written views in slots
 * 1 to 8.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter2;

public class PersonalInfoBindingImpl extends ApplyDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the views that no binding writes to; slots 1 to 8 hold the written views and
        // are not listed here.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.myDivider, 11);
        sViewsWithIds.put(R.id.tv_sex, 12);
        sViewsWithIds.put(R.id.tv_marry_status, 13);
        sViewsWithIds.put(R.id.tv_edu_level, 14);
        sViewsWithIds.put(R.id.tv_home_address, 15);
        sViewsWithIds.put(R.id.tv_company_addr, 16);
    }

    // views
    private final RelativeLayout rootLayout;
    /**
     * The slot 1 view is kept in this class rather than in the base class; it shows the ID card
     * name.
     */
    private final TextView nameText2;
    // cached click listeners
    private FirstButtonListener firstListener;
    private SecondButtonListener secondListener;

    public PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 covers slot 0 through slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed positionally to ApplyDetailBinding2, so each index must stay paired
        // with the matching parameter.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (ImageView) bindings[10]
                , (View) bindings[11]
                , (Toolbar) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
        );
        // Clears the tags on the root and the eight written views once their slots are read.
        this.agreeButton.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText2 = (TextView) bindings[1];
        this.nameText2.setTag(null);
        this.sexText.setTag(null);
        this.birthText.setTag(null);
        this.expiryText.setTag(null);
        this.serialText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass fills every text view and both listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four variable bits, so each mask below includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(ApplyInfoPresenter2 Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The property ID matches the presenter's ID in setVariable; the other setters pair the
        // same way with 5, 1 and 11.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIdCardInfo(IdCardInfo idCardInfo) {
        this.idCardInfo = idCardInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setApplyInfo(ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // IDs 2, 5, 1 and 11 select the presenter, ID card info, base info and apply info; any
        // other ID returns false.
        if (2 == variableId) {
            setPresenter((ApplyInfoPresenter2) variable);
        }
        else if (5 == variableId) {
            setIdCardInfo((IdCardInfo) variable);
        }
        else if (1 == variableId) {
            setBaseInfo((BaseInfo) variable);
        }
        else if (11 == variableId) {
            setApplyInfo((ApplyInfo) variable);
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
            // Snapshot and reset under the lock, so a setter running during the pass leaves its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String idCardInfoName = null;
        String idCardInfoIdNumer = null;
        String baseInfoCompanyPhone = null;
        String baseInfoCompanyName = null;
        // Each variable is copied once into a local, so one pass works with a consistent set of
        // values.
        com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter2 presenter = this.presenter;
        java.lang.String applyInfoPhone = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo idCardInfo = this.idCardInfo;
        com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo baseInfo = this.baseInfo;
        com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo applyInfo = this.applyInfo;
        FirstButtonListener presenterOnSubmitClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = null;
        SecondButtonListener presenterOnDraftClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = null;
        java.lang.String baseInfoMonthlyIncome = null;

        // Mask 0x11 means presenter or everything. setPresenter alone gives 0x1 & 0x11 = 0x1, so
        // only the listeners are refreshed in that pass.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null presenter leaves both listener locals null, so both buttons lose their click
            // listeners below.
            if (presenter != null) {
                // read presenter::onSubmitClick
                if (firstListener == null) {
                    firstListener = new FirstButtonListener();
                }
                presenterOnSubmitClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = firstListener.setValue(presenter);
                // read presenter::onDraftClick
                if (secondListener == null) {
                    secondListener = new SecondButtonListener();
                }
                presenterOnDraftClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull = secondListener.setValue(presenter);
            }
        }
        // Mask 0x12; when idCardInfo is null, both strings stay null and null is passed to setText
        // for their views.
        if ((dirtyFlags & 0x12L) != 0) {
            if (idCardInfo != null) {
                // read idCardInfo.name
                idCardInfoName = idCardInfo.getName();
                // read idCardInfo.idNumer
                idCardInfoIdNumer = idCardInfo.getIdNumer();
            }
        }
        // Mask 0x14. setBaseInfo alone sets 0x4, and 0x4 & 0x14 = 0x4, while 0x4 & 0x11, 0x4 &
        // 0x12 and 0x4 & 0x18 are all 0, so only the three base-info texts are rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            if (baseInfo != null) {
                // read baseInfo.companyPhone
                baseInfoCompanyPhone = baseInfo.getCompanyPhone();
                // read baseInfo.companyName
                baseInfoCompanyName = baseInfo.getCompanyName();
                // read baseInfo.monthlyIncome
                baseInfoMonthlyIncome = baseInfo.getMonthlyIncome();
            }
        }
        // Mask 0x18 ties applyInfo's phone to its own bit and to the everything bit.
        if ((dirtyFlags & 0x18L) != 0) {
            if (applyInfo != null) {
                // read applyInfo.phone
                applyInfoPhone = applyInfo.getPhone();
            }
        }
        // agreeButton triggers onSubmitClick and submitButton triggers onDraftClick.
        if ((dirtyFlags & 0x11L) != 0) {
            this.agreeButton.setOnClickListener(presenterOnSubmitClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull);
            this.submitButton.setOnClickListener(presenterOnDraftClickJavaLangObjectAndroidViewViewAndroidViewViewNullJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // nameText2 shows the name and expiryText shows the ID number from idCardInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, idCardInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, idCardInfoIdNumer);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // sexText shows the company phone, serialText the monthly income and tipText the
            // company name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, baseInfoCompanyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialText, baseInfoMonthlyIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, baseInfoCompanyName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // birthText shows the phone from applyInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthText, applyInfoPhone);
        }
    }
    // dirty flag
    private long dirtyFlags = -1;
    /**
     * Forwards clicks to onSubmitClick; setValue returns null for a null presenter, so no listener
     * is installed.
     */
    public static class FirstButtonListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter2 value;
        public FirstButtonListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Forwards clicks to onDraftClick, with the same null rule in setValue.
     */
    public static class SecondButtonListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter2 value;
        public SecondButtonListener setValue(com.welbera.mobile.cheryfs2.presenter.apply.ApplyInfoPresenter2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDraftClick(arg0);
        }
    }
}
