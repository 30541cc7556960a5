/*
 * Binds the supplement-info screen's layout to two variables: a SupplementInfoHandler that
 * receives clicks and a SupplementInfo whose getters fill the text fields. Setting either variable
 * sets a bit in mDirtyFlags (0x1 handler, 0x2 info, 0x4 everything) and requests a rebind.
 * executeBindings later takes those bits and refreshes only the affected group, texts and
 * visibility for info, click listeners for the handler. Each clickable view gets a small cached
 * listener class that forwards to one handler method, wrapped in enter/exit instrumentation calls.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.handler.funding.SupplementInfoHandler;

public class ActivityFundSupplementInfoBindingImpl extends ActivityFundSupplementInfoBinding  {

    /**
     * No included layouts are mapped, so mapBindings is given null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to binding-array slots 18 to 21 for views that have an ID but no
        // bound expression; the other slots up to 17 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.myDivider, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // listeners
    private OnClickListenerImpl7 mHandlerOnCompanyAreaClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null handler and then reused,
     * with setValue swapping in the current handler rather than allocating a new object on each
     * rebind.
     */
    private OnClickListenerImpl3 mHandlerOnHouseOwnerShipClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnLocalAccountsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnUnitCareerClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerOnUnitNatrueClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnUnitPostClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnUnitTitleClickAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for a 22-slot array (indexes 0 to 21) holding every bound or ID-mapped view
     * under root, then hands it to the private constructor.
     */
    public ActivityFundSupplementInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The array indexes passed to super must match the slot numbers in sViewsWithIds and in the
     * layout tags. For example, slot 19 is the back ImageView and slot 21 the divider View.
     */
    private ActivityFundSupplementInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[21]
            , (android.support.v7.widget.Toolbar) bindings[18]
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
        // The root and slots 11, 12 and 13 are kept here rather than in the superclass because
        // only this class touches them. Their visibility is driven by the borrowed type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the binding marker left on the view by the layout, so the
        // view's tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.tvHouseAddress.setTag(null);
        this.tvHouseBelongto.setTag(null);
        this.tvHouseDetailAdress.setTag(null);
        this.tvLocalResidence.setTag(null);
        this.tvNext.setTag(null);
        this.tvUnitAddr.setTag(null);
        this.tvUnitCareer.setTag(null);
        this.tvUnitExperience.setTag(null);
        this.tvUnitInformation.setTag(null);
        this.tvUnitNatrue.setTag(null);
        this.tvUnitPost.setTag(null);
        this.tvUnitTitle.setTag(null);
        this.tvUnitWorkingYears.setTag(null);
        this.tvWorkCompany.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all texts and listeners even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 is included in both the 0x5 and 0x6 masks, so any
                // pending handler or info bit is already covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setters and executeBindings use, so a
        // concurrent flag update is never half-seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point for setting a variable by its numeric ID. The two IDs handled here
        // are dispatched to the typed setters, and any other ID returns false so the caller knows
        // it wasn't accepted.
        boolean variableSet = true;
        // 2: handler, 12: info
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.funding.SupplementInfoHandler) variable);
        }
        else if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo) variable);
        }
        else {
            // An unknown ID changes nothing and triggers no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.funding.SupplementInfoHandler Handler) {
        // The field is written before the dirty bit is set, so a bind pass triggered by this
        // change reads the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 causes only the listener group (mask 0x5) to be rebuilt, leaving texts
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property with ID 2 (the handler) before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo Info) {
        // Stores the new info object before the dirty bit is set, so the pass triggered below
        // binds it.
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 selects the text and visibility group (mask 0x6). For example, setInfo alone
            // gives flags 0x2, so 0x2 & 0x6 is non-zero and 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so no
     * field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. It works in two phases: it computes listener and text
     * values for the dirty groups, then writes them. Handler and info are read once into locals,
     * so the whole pass uses one consistent snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCareerExp = null;
        android.view.View.OnClickListener handlerOnNextClickAndroidViewViewOnClickListener = null;
        java.lang.String infoUnitAddress = null;
        android.view.View.OnClickListener handlerOnLocalAccountsClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.handler.funding.SupplementInfoHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnUnitCareerClickAndroidViewViewOnClickListener = null;
        java.lang.String infoWorkingLife = null;
        java.lang.String infoWorkingUnit = null;
        java.lang.String infoUnitTitle = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.SupplementInfo info = mInfo;
        java.lang.String infoUnitCareer = null;
        java.lang.String infoHouseOwnership = null;
        java.lang.String infoLocalAccounts = null;
        android.view.View.OnClickListener handlerOnHouseOwnerShipClickAndroidViewViewOnClickListener = null;
        java.lang.String infoUnitPost = null;
        java.lang.String infoHouseAddress = null;
        android.view.View.OnClickListener handlerOnUnitPostClickAndroidViewViewOnClickListener = null;
        java.lang.String infoHouseDetailAddress = null;
        java.lang.String infoUnitNatrue = null;
        android.view.View.OnClickListener handlerOnUnitTitleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnUnitNatrueClickAndroidViewViewOnClickListener = null;
        // Stays 0 when info is null, which makes the visibility expression below choose GONE.
        int infoBorrowedType = 0;
        java.lang.String infoUnitInformation = null;
        int infoBorrowedTypeInt1ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlerOnCompanyAreaClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 matches a handler change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler all listener locals stay null, and the write phase then
                // clears the click listeners on those views.
                if (handler != null) {
                    // read handler::onNextClick(android.view.View)
                    handlerOnNextClickAndroidViewViewOnClickListener = (((mHandlerOnNextClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnNextClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onLocalAccountsClick(android.view.View)
                    handlerOnLocalAccountsClickAndroidViewViewOnClickListener = (((mHandlerOnLocalAccountsClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLocalAccountsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnLocalAccountsClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onUnitCareerClick(android.view.View)
                    handlerOnUnitCareerClickAndroidViewViewOnClickListener = (((mHandlerOnUnitCareerClickAndroidViewViewOnClickListener == null) ? (mHandlerOnUnitCareerClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnUnitCareerClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onHouseOwnerShipClick(android.view.View)
                    handlerOnHouseOwnerShipClickAndroidViewViewOnClickListener = (((mHandlerOnHouseOwnerShipClickAndroidViewViewOnClickListener == null) ? (mHandlerOnHouseOwnerShipClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnHouseOwnerShipClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onUnitPostClick(android.view.View)
                    handlerOnUnitPostClickAndroidViewViewOnClickListener = (((mHandlerOnUnitPostClickAndroidViewViewOnClickListener == null) ? (mHandlerOnUnitPostClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnUnitPostClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onUnitTitleClick(android.view.View)
                    handlerOnUnitTitleClickAndroidViewViewOnClickListener = (((mHandlerOnUnitTitleClickAndroidViewViewOnClickListener == null) ? (mHandlerOnUnitTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnUnitTitleClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onUnitNatrueClick(android.view.View)
                    handlerOnUnitNatrueClickAndroidViewViewOnClickListener = (((mHandlerOnUnitNatrueClickAndroidViewViewOnClickListener == null) ? (mHandlerOnUnitNatrueClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerOnUnitNatrueClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onCompanyAreaClick(android.view.View)
                    handlerOnCompanyAreaClickAndroidViewViewOnClickListener = (((mHandlerOnCompanyAreaClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCompanyAreaClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlerOnCompanyAreaClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x6 matches an info change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With null info every text local stays null, so the text views are set from null
                // values.
                if (info != null) {
                    // read info.careerExp
                    infoCareerExp = info.getCareerExp();
                    // read info.unitAddress
                    infoUnitAddress = info.getUnitAddress();
                    // read info.workingLife
                    infoWorkingLife = info.getWorkingLife();
                    // read info.unitCareer
                    infoUnitCareer = info.getUnitCareer();
                    // read info.houseOwnership
                    infoHouseOwnership = info.getHouseOwnership();
                    // read info.localAccounts
                    infoLocalAccounts = info.getLocalAccounts();
                    // read info.unitPost
                    infoUnitPost = info.getUnitPost();
                    // read info.houseAddress
                    infoHouseAddress = info.getHouseAddress();
                    // read info.houseDetailAddress
                    infoHouseDetailAddress = info.getHouseDetailAddress();
                    // read info.unitNatrue
                    infoUnitNatrue = info.getUnitNatrue();
                    // read info.borrowedType
                    infoBorrowedType = info.getBorrowedType();
                    // read info.unitInformation
                    infoUnitInformation = info.getUnitInformation();
                    // read info.workingUnit
                    infoWorkingUnit = info.getWorkingUnit();
                    // read info.unitTitle
                    infoUnitTitle = info.getUnitTitle();
                }


                // read (info.borrowedType == 1) ? View.VISIBLE : View.GONE
                infoBorrowedTypeInt1ViewVISIBLEViewGONE = ((infoBorrowedType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The write phase uses the same mask as the compute phase, so views are only touched when
        // their values were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots 11, 12 and 13 are shown only when borrowedType is exactly 1. For example,
            // borrowedType 1 gives VISIBLE, while 0 or 2 gives GONE for all three views.
            this.mboundView11.setVisibility(infoBorrowedTypeInt1ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(infoBorrowedTypeInt1ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(infoBorrowedTypeInt1ViewVISIBLEViewGONE);
            // Each text view takes the matching SupplementInfo getter value. For example,
            // tvHouseBelongto shows getHouseOwnership and tvUnitExperience shows getCareerExp.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseAddress, infoHouseAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseBelongto, infoHouseOwnership);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseDetailAdress, infoHouseDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocalResidence, infoLocalAccounts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitAddr, infoUnitAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitCareer, infoUnitCareer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitExperience, infoCareerExp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitInformation, infoUnitInformation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitNatrue, infoUnitNatrue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPost, infoUnitPost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitTitle, infoUnitTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitWorkingYears, infoWorkingLife);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkCompany, infoWorkingUnit);
        }
        // Listeners are reattached together only when the handler group is dirty, so an info-only
        // change never disturbs click handling.
        if ((dirtyFlags & 0x5L) != 0) {

            // Clicks on tvHouseAddress are routed to the handler's onCompanyAreaClick.
            this.tvHouseAddress.setOnClickListener(handlerOnCompanyAreaClickAndroidViewViewOnClickListener);
            this.tvHouseBelongto.setOnClickListener(handlerOnHouseOwnerShipClickAndroidViewViewOnClickListener);
            this.tvLocalResidence.setOnClickListener(handlerOnLocalAccountsClickAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(handlerOnNextClickAndroidViewViewOnClickListener);
            this.tvUnitCareer.setOnClickListener(handlerOnUnitCareerClickAndroidViewViewOnClickListener);
            this.tvUnitNatrue.setOnClickListener(handlerOnUnitNatrueClickAndroidViewViewOnClickListener);
            this.tvUnitPost.setOnClickListener(handlerOnUnitPostClickAndroidViewViewOnClickListener);
            this.tvUnitTitle.setOnClickListener(handlerOnUnitTitleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        /**
         * Holds the handler most recently passed to setValue. onClick calls it without a null
         * check.
         */
        private SupplementInfoHandler value;
        /**
         * Returns null for a null handler, so a caller can assign the result directly and end up
         * with no listener. The guard in executeBindings only calls this with a non-null handler.
         */
        public OnClickListenerImpl7 setValue(SupplementInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The handler call is placed between the instrumentation enter and exit hooks. If the
            // handler throws, the exit hook is not reached.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onCompanyAreaClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private SupplementInfoHandler value;
        /**
         * Works the same as the other listener stubs: stores the handler and returns null only
         * when it is null.
         */
        public OnClickListenerImpl6 setValue(SupplementInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards to onUnitNatrueClick, which is attached to tvUnitNatrue.
            this.value.onUnitNatrueClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private SupplementInfoHandler value;
        public OnClickListenerImpl5 setValue(SupplementInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards to onUnitTitleClick, which is attached to tvUnitTitle.
            this.value.onUnitTitleClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private SupplementInfoHandler value;
        public OnClickListenerImpl4 setValue(SupplementInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards to onUnitPostClick, which is attached to tvUnitPost.
            this.value.onUnitPostClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SupplementInfoHandler value;
        public OnClickListenerImpl3 setValue(SupplementInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards to onHouseOwnerShipClick, which is attached to tvHouseBelongto.
            this.value.onHouseOwnerShipClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SupplementInfoHandler value;
        public OnClickListenerImpl2 setValue(SupplementInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards to onUnitCareerClick, which is attached to tvUnitCareer.
            this.value.onUnitCareerClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SupplementInfoHandler value;
        public OnClickListenerImpl1 setValue(SupplementInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards to onLocalAccountsClick, which is attached to tvLocalResidence.
            this.value.onLocalAccountsClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    @NBSInstrumented
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SupplementInfoHandler value;
        public OnClickListenerImpl setValue(SupplementInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // Forwards to onNextClick, which is attached to tvNext.
            this.value.onNextClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
