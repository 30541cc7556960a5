/*
 * Binds a guarantor form screen: it copies thirteen text values from a Guarantor object into edit
 * fields and wires five clickable text views to a GuarantorHandler. Setting either variable sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and refreshes only the views whose source changed. Bit 1 stands for the handler,
 * bit 2 for the info object and bit 4 for a full refresh, so mask 5 selects the listener work and
 * mask 6 the text work. Each click wrapper is created once per binding and reused, and each
 * forwards to one handler method.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.applyflow.GuarantorHandler;
import com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor;

/**
 * Concrete binding for the guarantor screen; the superclass holds the view fields and the mHandler
 * and mInfo variables this class reads.
 */
public class ActivityGuarantorBindingImpl extends ActivityGuarantorBinding {

    /**
     * No included layouts, so every view is mapped directly from this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 19 to 34 of the bindings array, for views that are fetched by id
     * rather than bound to data; it is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 for the handler, 2 for info, 4 for a full refresh. It starts with
     * every bit set and is replaced by 4 in the constructor, and it is only read or written inside
     * synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Cached click wrappers, one per handler method, created on the first pass that has a handler.
     * The numbered class names do not follow method order; for example, OnClickListenerImpl
     * forwards to onRelateClick2.
     */
    private ActivityGuarantorBindingImpl.OnClickListenerImpl mHandlerOnRelateClick2AndroidViewViewOnClickListener;
    private ActivityGuarantorBindingImpl.OnClickListenerImpl1 mHandlerOnNextClickAndroidViewViewOnClickListener;
    private ActivityGuarantorBindingImpl.OnClickListenerImpl2 mHandlerOnRelateClick3AndroidViewViewOnClickListener;
    private ActivityGuarantorBindingImpl.OnClickListenerImpl3 mHandlerOnRelateClick1AndroidViewViewOnClickListener;
    private ActivityGuarantorBindingImpl.OnClickListenerImpl4 mHandlerOnMarryStatusClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 35-slot array; indexes 19 to 34 come from sViewsWithIds,
     * and the rest hold the root and the bound views.
     */
    public ActivityGuarantorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivityGuarantorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to the superclass in its field order, cast to the widget type it
        // expects. The 0 means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (EditText)bindings[9], (EditText)bindings[13], (EditText)bindings[17], (EditText)bindings[8], (EditText)bindings[12], (EditText)bindings[16], (EditText)bindings[10], (EditText)bindings[14], (EditText)bindings[18], (EditText)bindings[4], (EditText)bindings[6], (EditText)bindings[3], (EditText)bindings[5], (ImageView)bindings[20], (LinearLayout)bindings[27], (LinearLayout)bindings[28], (LinearLayout)bindings[32], (LinearLayout)bindings[33], (LinearLayout)bindings[34], (LinearLayout)bindings[23], (View)bindings[22], (RadioButton)bindings[26], (RadioButton)bindings[31], (RadioButton)bindings[25], (RadioButton)bindings[30], (RadioGroup)bindings[24], (RadioGroup)bindings[29], (Toolbar)bindings[19], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[15], (TextView)bindings[21]);
        // Clears the tags of every bound view, and of the root below, once their slots have been
        // read.
        this.etIdcard1.setTag(null);
        this.etIdcard2.setTag(null);
        this.etIdcard3.setTag(null);
        this.etName1.setTag(null);
        this.etName2.setTag(null);
        this.etName3.setTag(null);
        this.etPhone1.setTag(null);
        this.etPhone2.setTag(null);
        this.etPhone3.setTag(null);
        this.etSpouseId.setTag(null);
        this.etSpouseMonthlyIncome.setTag(null);
        this.etSpouseName.setTag(null);
        this.etSpousePhone.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvMarryStatus.setTag(null);
        this.tvNext.setTag(null);
        this.tvRelate1.setTag(null);
        this.tvRelate2.setTag(null);
        this.tvRelate3.setTag(null);
        // Marks root with this binding instance.
        this.setRootTag(root);
        // Schedules the first pass with flag 4, which passes both the 5 and 6 masks, so texts and
        // listeners are both set initially.
        this.invalidateAll();
    }

    /**
     * Replaces the flags with 4 rather than OR-ing it in; since 4 lies inside both masks, the next
     * pass redoes all views whatever bits were pending.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Generic setter keyed by variable id: 2 goes to setHandler and 12 to setInfo. Any other id is
     * ignored and reported by returning false, and an object of the wrong type makes the cast
     * throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setHandler((GuarantorHandler)variable);
        } else if (12 == variableId) {
            this.setInfo((Guarantor)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the handler, sets bit 1 and notifies property 2 before scheduling a rebind. A null
     * handler is accepted; on the next pass the five views get null listeners.
     */
    public void setHandler(@Nullable GuarantorHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Same steps as setHandler, using bit 2 and property 12. A null Guarantor makes the next pass
     * write null into every text field.
     */
    public void setInfo(@Nullable Guarantor Info) {
        this.mInfo = Info;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setInfo alone the snapshot is 2. Because 2 & 5 is 0, the listeners are left
     * alone; because 2 & 6 is 2, all thirteen texts are rewritten.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means a setter that runs after this
        // point leaves its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String infoGuarantorFirstName = null;
        String infoCoborrowerPhone = null;
        ActivityGuarantorBindingImpl.OnClickListenerImpl mHandlerOnRelateClick2AndroidViewViewOnClickListener = null;
        String infoGuarantorFirstId = null;
        String infoSpouseId = null;
        String infoGuarantorFirstPhone = null;
        ActivityGuarantorBindingImpl.OnClickListenerImpl1 mHandlerOnNextClickAndroidViewViewOnClickListener = null;
        ActivityGuarantorBindingImpl.OnClickListenerImpl2 mHandlerOnRelateClick3AndroidViewViewOnClickListener = null;
        // Both variables are read once, so the rest of the pass works from these locals rather
        // than the fields.
        GuarantorHandler handler = this.mHandler;
        String infoCoborrowerId = null;
        String infoSpousePhone = null;
        String infoGuarantorSecondName = null;
        String infoSpouseName = null;
        ActivityGuarantorBindingImpl.OnClickListenerImpl3 mHandlerOnRelateClick1AndroidViewViewOnClickListener = null;
        String infoGuarantorSecondPhone = null;
        String infoSpouseMonthlyIncome = null;
        Guarantor info = this.mInfo;
        String infoCoborrowerName = null;
        ActivityGuarantorBindingImpl.OnClickListenerImpl4 mHandlerOnMarryStatusClickAndroidViewViewOnClickListener = null;
        String infoGuarantorSecondId = null;
        // Runs when the handler changed or on a full refresh, pointing each cached wrapper at the
        // current handler. A null handler skips this block, leaving all five listener locals null.
        if ((dirtyFlags & 5L) != 0L && handler != null) {
            // Each wrapper is built only once and kept in its field; later passes only swap the
            // handler through setValue.
            if (this.mHandlerOnRelateClick2AndroidViewViewOnClickListener == null) {
                mHandlerOnRelateClick2AndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mHandlerOnRelateClick2AndroidViewViewOnClickListener = mHandlerOnRelateClick2AndroidViewViewOnClickListener;
            } else {
                mHandlerOnRelateClick2AndroidViewViewOnClickListener = this.mHandlerOnRelateClick2AndroidViewViewOnClickListener;
            }

            // setValue returns the wrapper itself, because the handler is non-null inside this
            // block.
            mHandlerOnRelateClick2AndroidViewViewOnClickListener = mHandlerOnRelateClick2AndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOnNextClickAndroidViewViewOnClickListener == null) {
                mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mHandlerOnNextClickAndroidViewViewOnClickListener = mHandlerOnNextClickAndroidViewViewOnClickListener;
            } else {
                mHandlerOnNextClickAndroidViewViewOnClickListener = this.mHandlerOnNextClickAndroidViewViewOnClickListener;
            }

            mHandlerOnNextClickAndroidViewViewOnClickListener = mHandlerOnNextClickAndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOnRelateClick3AndroidViewViewOnClickListener == null) {
                mHandlerOnRelateClick3AndroidViewViewOnClickListener = new OnClickListenerImpl2();
                this.mHandlerOnRelateClick3AndroidViewViewOnClickListener = mHandlerOnRelateClick3AndroidViewViewOnClickListener;
            } else {
                mHandlerOnRelateClick3AndroidViewViewOnClickListener = this.mHandlerOnRelateClick3AndroidViewViewOnClickListener;
            }

            mHandlerOnRelateClick3AndroidViewViewOnClickListener = mHandlerOnRelateClick3AndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOnRelateClick1AndroidViewViewOnClickListener == null) {
                mHandlerOnRelateClick1AndroidViewViewOnClickListener = new OnClickListenerImpl3();
                this.mHandlerOnRelateClick1AndroidViewViewOnClickListener = mHandlerOnRelateClick1AndroidViewViewOnClickListener;
            } else {
                mHandlerOnRelateClick1AndroidViewViewOnClickListener = this.mHandlerOnRelateClick1AndroidViewViewOnClickListener;
            }

            mHandlerOnRelateClick1AndroidViewViewOnClickListener = mHandlerOnRelateClick1AndroidViewViewOnClickListener.setValue(handler);
            if (this.mHandlerOnMarryStatusClickAndroidViewViewOnClickListener == null) {
                mHandlerOnMarryStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                this.mHandlerOnMarryStatusClickAndroidViewViewOnClickListener = mHandlerOnMarryStatusClickAndroidViewViewOnClickListener;
            } else {
                mHandlerOnMarryStatusClickAndroidViewViewOnClickListener = this.mHandlerOnMarryStatusClickAndroidViewViewOnClickListener;
            }

            mHandlerOnMarryStatusClickAndroidViewViewOnClickListener = mHandlerOnMarryStatusClickAndroidViewViewOnClickListener.setValue(handler);
        }

        // Runs when info changed or on a full refresh; with null info every text local stays null.
        if ((dirtyFlags & 6L) != 0L && info != null) {
            infoGuarantorFirstName = info.guarantorFirstName;
            infoCoborrowerPhone = info.coborrowerPhone;
            infoGuarantorFirstId = info.guarantorFirstId;
            infoSpouseId = info.spouseId;
            infoGuarantorFirstPhone = info.guarantorFirstPhone;
            infoCoborrowerId = info.coborrowerId;
            infoSpousePhone = info.spousePhone;
            infoGuarantorSecondName = info.guarantorSecondName;
            infoSpouseName = info.spouseName;
            infoGuarantorSecondPhone = info.guarantorSecondPhone;
            infoSpouseMonthlyIncome = info.spouseMonthlyIncome;
            infoCoborrowerName = info.coborrowerName;
            infoGuarantorSecondId = info.guarantorSecondId;
        }

        // This check does not test info for null, so a null Guarantor still pushes null into all
        // thirteen fields. The fields ending in 1 take the coborrower values, and those ending in
        // 2 and 3 take the first and second guarantor.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.etIdcard1, infoCoborrowerId);
            TextViewBindingAdapter.setText(this.etIdcard2, infoGuarantorFirstId);
            TextViewBindingAdapter.setText(this.etIdcard3, infoGuarantorSecondId);
            TextViewBindingAdapter.setText(this.etName1, infoCoborrowerName);
            TextViewBindingAdapter.setText(this.etName2, infoGuarantorFirstName);
            TextViewBindingAdapter.setText(this.etName3, infoGuarantorSecondName);
            TextViewBindingAdapter.setText(this.etPhone1, infoCoborrowerPhone);
            TextViewBindingAdapter.setText(this.etPhone2, infoGuarantorFirstPhone);
            TextViewBindingAdapter.setText(this.etPhone3, infoGuarantorSecondPhone);
            TextViewBindingAdapter.setText(this.etSpouseId, infoSpouseId);
            TextViewBindingAdapter.setText(this.etSpouseMonthlyIncome, infoSpouseMonthlyIncome);
            TextViewBindingAdapter.setText(this.etSpouseName, infoSpouseName);
            TextViewBindingAdapter.setText(this.etSpousePhone, infoSpousePhone);
        }

        // Installs the listeners. After a null handler these are null, so the five views lose
        // their click handling.
        if ((dirtyFlags & 5L) != 0L) {
            this.tvMarryStatus.setOnClickListener(mHandlerOnMarryStatusClickAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(mHandlerOnNextClickAndroidViewViewOnClickListener);
            this.tvRelate1.setOnClickListener(mHandlerOnRelateClick1AndroidViewViewOnClickListener);
            this.tvRelate2.setOnClickListener(mHandlerOnRelateClick2AndroidViewViewOnClickListener);
            this.tvRelate3.setOnClickListener(mHandlerOnRelateClick3AndroidViewViewOnClickListener);
        }

    }

    static {
        // Slot numbers here must match the indexes the constructor casts; for example, toolbar at
        // 19 becomes the Toolbar argument and iv_back at 20 the ImageView.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Click wrapper for tvRelate1 that forwards to onRelateClick1, with each click wrapped in
     * instrumentation enter and exit calls.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private GuarantorHandler value;

        /**
         * Returns null for a null handler and this otherwise, so the caller can store the result
         * directly as the listener.
         */
        public ActivityGuarantorBindingImpl.OnClickListenerImpl3 setValue(GuarantorHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Relies on setValue having stored a non-null handler before this listener was installed
         * on a view.
         */
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onRelateClick1(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Click wrapper for tvRelate3 that forwards to onRelateClick3; setValue follows the same null
     * rule as the other wrappers.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private GuarantorHandler value;

        public ActivityGuarantorBindingImpl.OnClickListenerImpl2 setValue(GuarantorHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onRelateClick3(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Click wrapper for tvNext that forwards to onNextClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GuarantorHandler value;

        public ActivityGuarantorBindingImpl.OnClickListenerImpl1 setValue(GuarantorHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onNextClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Click wrapper for tvRelate2 that forwards to onRelateClick2.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GuarantorHandler value;

        public ActivityGuarantorBindingImpl.OnClickListenerImpl setValue(GuarantorHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onRelateClick2(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Click wrapper for tvMarryStatus that forwards to onMarryStatusClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private GuarantorHandler value;

        public ActivityGuarantorBindingImpl.OnClickListenerImpl4 setValue(GuarantorHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onMarryStatusClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
