/*
 * Implements the preview-info binding. The constructor maps the inflated layout's views into a
 * seventeen-slot array, hands them to the base class and schedules a first full bind. Each
 * variable setter stores its value, ORs a bit into mDirtyFlags, notifies listeners and requests a
 * rebind. executeBindings later snapshots and clears those bits under the lock and reapplies only
 * the view groups whose bit is set. The handler bit drives the button listeners, the ID-card bit
 * the name and ID number, the base-info bit company phone, income and name, and the apply-info bit
 * the contact number.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityPreviewInfoBindingImpl extends ActivityPreviewInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions, and mapBindings places each one
        // at the given slot from 9 to 16. tvSex, tvMarryStatus, tvEduLevel, tvHomeAddress and
        // tvCompanyAddr are among them, so executeBindings never writes to those five.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the ID card name. It has no public field in the base class, so only this binding
     * writes to it.
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mHandlerOnCancelClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind with a non-null handler and then reused,
     * with setValue swapping the handler they call.
     */
    private OnClickListenerImpl1 mHandlerOnSubmitClickAndroidViewViewOnClickListener;

    public ActivityPreviewInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 covers slots 0 (the root RelativeLayout) through 16, the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed for field changes,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 8 are the views this binding writes to, plus the root. Their tags are reset
        // to null once they are mapped.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompanyPhone.setTag(null);
        this.tvContactNum.setTag(null);
        this.tvIdcard.setTag(null);
        this.tvMonthIncome.setTag(null);
        this.tvWrokCompany.setTag(null);
        // Marks the root with this binding so a later bind on the same view returns it.
        // invalidateAll then forces every group in executeBindings to run once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x10 bit is part of every mask in executeBindings
                // (0x11, 0x12, 0x14, 0x18), so this one bit refreshes all four groups and makes
                // any earlier single bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit, including the 0x10 full-refresh bit, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the same ids the setters pass to notifyPropertyChanged: 2 handler, 5 ID
        // card info, 1 base info, 11 apply info. Any other id changes nothing and returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.applyflow.PreviewInfoHandler) variable);
        }
        else if (5 == variableId) {
            setIdCardInfo((com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo) variable);
        }
        else if (1 == variableId) {
            setBaseInfo((com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo) variable);
        }
        else if (11 == variableId) {
            setApplyInfo((com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.PreviewInfoHandler Handler) {
        // Each setter stores the value before setting its bit, so the bind pass that the bit
        // triggers reads the new value.
        this.mHandler = Handler;
        synchronized(this) {
            // Example: on a clean binding, setHandler leaves mDirtyFlags at 0x1. In
            // executeBindings, 0x1 & 0x11 is nonzero but 0x1 & 0x12, 0x14 and 0x18 are zero, so
            // only the button listeners are reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIdCardInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo IdCardInfo) {
        this.mIdCardInfo = IdCardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setBaseInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setApplyInfo(@Nullable com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo ApplyInfo) {
        this.mApplyInfo = ApplyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0 to 3 of mDirtyFlags stand for handler, idCardInfo, baseInfo and applyInfo, and
        // bit 4 requests a full refresh. The field starts with all bits set, but the constructor's
        // invalidateAll replaces that with 0x10.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter that runs during the bind
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idCardInfoName = null;
        // Each variable is read once into a local, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        com.welbera.mobile.cheryfs2.handler.applyflow.PreviewInfoHandler handler = mHandler;
        java.lang.String baseInfoCompanyPhone = null;
        java.lang.String baseInfoCompanyName = null;
        java.lang.String idCardInfoIdNumer = null;
        android.view.View.OnClickListener handlerOnCancelClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo idCardInfo = mIdCardInfo;
        java.lang.String baseInfoMonthlyIncome = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.BaseInfo baseInfo = mBaseInfo;
        java.lang.String applyInfoPhone = null;
        com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo applyInfo = mApplyInfo;
        android.view.View.OnClickListener handlerOnSubmitClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null handler both listener locals stay null, and the later
                // setOnClickListener calls clear the buttons' click listeners.
                if (handler != null) {
                    // read handler::onCancelClick
                    if (mHandlerOnCancelClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener itself for a non-null handler, so the
                    // same object is reattached pointing at the new handler.
                    handlerOnCancelClickAndroidViewViewOnClickListener = mHandlerOnCancelClickAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onSubmitClick
                    if (mHandlerOnSubmitClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnSubmitClickAndroidViewViewOnClickListener = mHandlerOnSubmitClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null idCardInfo leaves both strings null, so the name and ID number views get
                // null text instead of keeping old values.
                if (idCardInfo != null) {
                    // read idCardInfo.name
                    idCardInfoName = idCardInfo.getName();
                    // read idCardInfo.idNumer
                    idCardInfoIdNumer = idCardInfo.getIdNumer();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // Same null rule: when baseInfo is null, all three base-info texts are set to
                // null.
                if (baseInfo != null) {
                    // read baseInfo.companyPhone
                    baseInfoCompanyPhone = baseInfo.getCompanyPhone();
                    // read baseInfo.companyName
                    baseInfoCompanyName = baseInfo.getCompanyName();
                    // read baseInfo.monthlyIncome
                    baseInfoMonthlyIncome = baseInfo.getMonthlyIncome();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null applyInfo likewise sends null to tvContactNum.
                if (applyInfo != null) {
                    // read applyInfo.phone
                    applyInfoPhone = applyInfo.getPhone();
                }
        }
        // Writes happen only after all reads and use the same masks, so a group whose bit is clear
        // leaves its views untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnCancel.setOnClickListener(handlerOnCancelClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(handlerOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, idCardInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcard, idCardInfoIdNumer);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPhone, baseInfoCompanyPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthIncome, baseInfoMonthlyIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrokCompany, baseInfoCompanyName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNum, applyInfoPhone);
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.PreviewInfoHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.applyflow.PreviewInfoHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings attach no listener rather
            // than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Instrumentation enter and exit calls bracket the forwarded cancel click.
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            this.value.onCancelClick(arg0);
            NBSActionInstrumentation.onClickEventExit();        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.PreviewInfoHandler value;
        /**
         * Same pattern as OnClickListenerImpl, except the click is forwarded to onSubmitClick.
         */
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.applyflow.PreviewInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            NBSActionInstrumentation.onClickEventEnter(arg0,this);
            this.value.onSubmitClick(arg0);
            NBSActionInstrumentation.onClickEventExit();        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): idCardInfo
        flag 2 (0x4L): baseInfo
        flag 3 (0x8L): applyInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
