/*
 * Fills the ID-card info screen from an IdCardInfo and wires its two buttons to an
 * IdcardInfoHandler. setInfo and setHandler each store their value, set their own dirty bit and
 * request a rebind. executeBindings takes a snapshot of the bits, reads the eight info strings or
 * builds the two listeners only for the parts that changed, and then pushes them into the text
 * views and buttons. The listener classes keep the last handler they were given and forward each
 * click inside instrumentation enter and exit calls.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

public class ActivityIdcardInfoBindingImpl extends ActivityIdcardInfoBinding  {

    /**
     * There are no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions occupy slots 11 to 15. Slots 0 to 10 hold the root, the
     * bound text views and the two buttons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.myDivider, 13);
        sViewsWithIds.put(R.id.tv_sex, 14);
        sViewsWithIds.put(R.id.text1, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text views bound to info fields. They are held only here, not exposed by the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mHandlerOnNextClickAndroidViewViewOnClickListener;
    /**
     * Listeners reused across rebinds. They are created lazily, the first time a non-null handler
     * is bound.
     */
    private OnClickListenerImpl1 mHandlerOnDiscernAgainClickAndroidViewViewOnClickListener;

    public ActivityIdcardInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, matching the indices 0 to 15 used below and in the static id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityIdcardInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is btnAgree, slot 9 is btnReject and slot 1 is tvIdcard. This order must match
        // the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tags on every bound view now that each one is held in a field.
        this.btnAgree.setTag(null);
        this.btnReject.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvIdcard.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills the text views and assigns the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used by executeBindings (0x5 and 0x6), so a
                // single bit refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setHandler and id 12 to setInfo. Any other id returns false.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 marks the info as changed. It is the same id 12 that is reported to
            // observers below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter called during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler Handler = mHandler;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        java.lang.String infoName = null;
        java.lang.String infoAddress = null;
        java.lang.String infoNation = null;
        java.lang.String infoNationality = null;
        java.lang.String infoIdNumer = null;
        java.lang.String infoBirth = null;
        android.view.View.OnClickListener handlerOnDiscernAgainClickAndroidViewViewOnClickListener = null;
        // The info is read once into a local, so all eight strings in this pass come from the same
        // object.
        com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo info = mInfo;
        java.lang.String infoValidDate = null;
        java.lang.String infoOrganization = null;

        // Mask 0x5 covers a handler change and a full refresh. Example: after only setInfo, flags
        // are 0x2 and 0x2 & 0x5 = 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler both listener locals stay null, which clears the button
                // listeners below.
                if (Handler != null) {
                    // read handler::onNextClick
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(Handler));
                    // read handler::onDiscernAgainClick
                    handlerOnDiscernAgainClickAndroidViewViewOnClickListener = (((mHandlerOnDiscernAgainClickAndroidViewViewOnClickListener == null) ? (mHandlerOnDiscernAgainClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnDiscernAgainClickAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // Mask 0x6 covers an info change and a full refresh. Example: after only setHandler, flags
        // are 0x1 and 0x1 & 0x6 = 0, so the text views are not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null info all eight strings stay null, and each text view is given null.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.nation
                    infoNation = info.getNation();
                    // read info.nationality
                    infoNationality = info.getNationality();
                    // read info.idNumer
                    infoIdNumer = info.getIdNumer();
                    // read info.birth
                    infoBirth = info.getBirth();
                    // read info.validDate
                    infoValidDate = info.getValidDate();
                    // read info.organization
                    infoOrganization = info.getOrganization();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // btnAgree calls onNextClick and btnReject calls onDiscernAgainClick.
            this.btnAgree.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
            this.btnReject.setOnClickListener(handlerOnDiscernAgainClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Field to view mapping: name, nation, birth, address, organization, nationality and
            // valid date go to mboundView2 through mboundView8, and the id number goes to
            // tvIdcard.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoNation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoBirth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoOrganization);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoNationality);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoValidDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcard, infoIdNumer);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener holding a null target is produced.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // value is non-null here, because executeBindings attaches this listener only after
            // passing it a non-null handler.
            this.value.onNextClick(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.applyflow.IdcardInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(arg0, this);
            // Same pattern as the next-click listener, but calls onDiscernAgainClick for the
            // reject button.
            this.value.onDiscernAgainClick(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
