/*
 * Binds the main screen's layout: it maps the inflated views, routes clicks on twelve text views
 * to methods of a MainHandler variable, and shows the user's spName in tvTitle. Setting the
 * handler or the user stores the value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views whose inputs changed. Each click goes through a small reusable listener that holds the
 * handler and calls one of its methods, wrapped in NBSActionInstrumentation enter and exit calls.
 * Bit 0x1 stands for the handler, 0x2 for the user and 0x4 for a full refresh.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;

/**
 * Concrete binding for ActivityMainBinding; the superclass holds the view fields and the mHandler
 * and mUser variables that this class reads and writes.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are used, so this stays null and mapBindings has nothing to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but carry no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 23 are filled by id; slots 0 to 13 are the root and the text views whose
        // tags the constructor clears, so the array needs 24 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.tv_message_count, 16);
        sViewsWithIds.put(R.id.iv_create_apply_disable, 17);
        sViewsWithIds.put(R.id.iv_funding_apply_disable, 18);
        sViewsWithIds.put(R.id.iv_datum_perfect_disable, 19);
        sViewsWithIds.put(R.id.iv_datum_mail, 20);
        sViewsWithIds.put(R.id.iv_report_daily_disable, 21);
        sViewsWithIds.put(R.id.iv_report_month_disable, 22);
        sViewsWithIds.put(R.id.iv_report_annual_disable, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mReportMonthListener;
    /**
     * This and the other listener fields cache one listener per clickable view; each is created on
     * the first bind with a non-null handler and reused afterwards by swapping its handler.
     */
    private OnClickListenerImpl1 mLoanUnCommitListener;
    private OnClickListenerImpl2 mReportDailyListener;
    private OnClickListenerImpl3 mMyMsgListener;
    private OnClickListenerImpl4 mReportAnnualListener;
    private OnClickListenerImpl5 mDatumMailListener;
    private OnClickListenerImpl6 mDatumPerfectListener;
    private OnClickListenerImpl7 mOrderQueryListener;
    private OnClickListenerImpl8 mFundingApplyListener;
    private OnClickListenerImpl9 mLoanSubmitListener;
    private OnClickListenerImpl10 mCreateApplyListener;
    private OnClickListenerImpl11 mDealerSettingListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 24-slot array with the views it finds, which the
     * private constructor then unpacks.
     */
    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then each view cast from its slot in the order the
        // superclass constructor declares them; a wrong index would hand over the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.support.v7.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which has no field in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvCreateApply.setTag(null);
        this.tvDatumMail.setTag(null);
        this.tvDatumPerfect.setTag(null);
        this.tvDealerSetting.setTag(null);
        this.tvFundingApply.setTag(null);
        this.tvLoanSubmit.setTag(null);
        this.tvLoanUncommit.setTag(null);
        this.tvMyMsg.setTag(null);
        this.tvOrderQuery.setTag(null);
        this.tvReportAnnual.setTag(null);
        this.tvReportDaily.setTag(null);
        this.tvReportMonth.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // The dirty field starts with every bit set; invalidateAll replaces that with 0x4 and
        // schedules the first bind, so both the handler and the user sections run once even if
        // neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags takes this object's lock so it cannot interleave with the
        // read-and-clear in executeBindings.
        synchronized(this) {
                // Assigns rather than ORs: 0x4 matches both masks 0x5 and 0x6, so it already
                // covers any pending handler or user bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x4 from invalidateAll, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the handler variable and id 10 the user, the same ids the setters pass to
        // notifyPropertyChanged; the cast throws ClassCastException if the object has the wrong
        // type.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.handler.MainHandler) variable);
        }
        else if (10 == variableId) {
            setUser((com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.handler.MainHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of binding right away.
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset the flags under the lock; a setter that runs during the rest of this
        // method sets fresh bits and requests another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userSpName = null;
        android.view.View.OnClickListener handlerOnReportMonthClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnLoanUnCommitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnReportDailyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnMyMsgClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnReportAnnualClickAndroidViewViewOnClickListener = null;
        com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user = mUser;
        android.view.View.OnClickListener handlerOnDatumMailClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnDatumPerfectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnOrderQueryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnFundingApplyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnLoanSubmitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnCreateApplyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnDealerSettingClickAndroidViewViewOnClickListener = null;
        // mUser and mHandler are read once into locals so both stages below work on the same
        // values.
        com.welbera.mobile.cheryfs2.handler.MainHandler handler = mHandler;

        // Mask 0x5 is true for a new handler (0x1) or a full refresh (0x4). Example: after only
        // setUser the flags are 0x2, 0x2 & 0x5 is 0, and the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler the locals stay null, so the setOnClickListener calls below
                // remove every click listener; otherwise each cached listener is created once and
                // setValue swaps in the new handler and returns the listener itself.
                if (handler != null) {
                    // read handler::onReportMonthClick
                    handlerOnReportMonthClickAndroidViewViewOnClickListener = (((mReportMonthListener == null) ? (mReportMonthListener = new OnClickListenerImpl()) : mReportMonthListener).setValue(handler));
                    // read handler::onLoanUnCommitClick
                    handlerOnLoanUnCommitClickAndroidViewViewOnClickListener = (((mLoanUnCommitListener == null) ? (mLoanUnCommitListener = new OnClickListenerImpl1()) : mLoanUnCommitListener).setValue(handler));
                    // read handler::onReportDailyClick
                    handlerOnReportDailyClickAndroidViewViewOnClickListener = (((mReportDailyListener == null) ? (mReportDailyListener = new OnClickListenerImpl2()) : mReportDailyListener).setValue(handler));
                    // read handler::onMyMsgClick
                    handlerOnMyMsgClickAndroidViewViewOnClickListener = (((mMyMsgListener == null) ? (mMyMsgListener = new OnClickListenerImpl3()) : mMyMsgListener).setValue(handler));
                    // read handler::onReportAnnualClick
                    handlerOnReportAnnualClickAndroidViewViewOnClickListener = (((mReportAnnualListener == null) ? (mReportAnnualListener = new OnClickListenerImpl4()) : mReportAnnualListener).setValue(handler));
                    // read handler::onDatumMailClick
                    handlerOnDatumMailClickAndroidViewViewOnClickListener = (((mDatumMailListener == null) ? (mDatumMailListener = new OnClickListenerImpl5()) : mDatumMailListener).setValue(handler));
                    // read handler::onDatumPerfectClick
                    handlerOnDatumPerfectClickAndroidViewViewOnClickListener = (((mDatumPerfectListener == null) ? (mDatumPerfectListener = new OnClickListenerImpl6()) : mDatumPerfectListener).setValue(handler));
                    // read handler::onOrderQueryClick
                    handlerOnOrderQueryClickAndroidViewViewOnClickListener = (((mOrderQueryListener == null) ? (mOrderQueryListener = new OnClickListenerImpl7()) : mOrderQueryListener).setValue(handler));
                    // read handler::onFundingApplyClick
                    handlerOnFundingApplyClickAndroidViewViewOnClickListener = (((mFundingApplyListener == null) ? (mFundingApplyListener = new OnClickListenerImpl8()) : mFundingApplyListener).setValue(handler));
                    // read handler::onLoanSubmitClick
                    handlerOnLoanSubmitClickAndroidViewViewOnClickListener = (((mLoanSubmitListener == null) ? (mLoanSubmitListener = new OnClickListenerImpl9()) : mLoanSubmitListener).setValue(handler));
                    // read handler::onCreateApplyClick
                    handlerOnCreateApplyClickAndroidViewViewOnClickListener = (((mCreateApplyListener == null) ? (mCreateApplyListener = new OnClickListenerImpl10()) : mCreateApplyListener).setValue(handler));
                    // read handler::onDealerSettingClick
                    handlerOnDealerSettingClickAndroidViewViewOnClickListener = (((mDealerSettingListener == null) ? (mDealerSettingListener = new OnClickListenerImpl11()) : mDealerSettingListener).setValue(handler));
                }
                }
        // Mask 0x6 covers a new user (0x2) or a full refresh; with flags 0x2, 0x2 & 0x6 is 2 and
        // only the title is updated.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null user leaves userSpName null, which clears tvTitle.
                if (user != null) {
                    // read user.spName
                    userSpName = user.getSpName();
                }
        }
        // Views are changed only after all values are computed; each of the twelve views gets its
        // listener, or null, in one pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvCreateApply.setOnClickListener(handlerOnCreateApplyClickAndroidViewViewOnClickListener);
            this.tvDatumMail.setOnClickListener(handlerOnDatumMailClickAndroidViewViewOnClickListener);
            this.tvDatumPerfect.setOnClickListener(handlerOnDatumPerfectClickAndroidViewViewOnClickListener);
            this.tvDealerSetting.setOnClickListener(handlerOnDealerSettingClickAndroidViewViewOnClickListener);
            this.tvFundingApply.setOnClickListener(handlerOnFundingApplyClickAndroidViewViewOnClickListener);
            this.tvLoanSubmit.setOnClickListener(handlerOnLoanSubmitClickAndroidViewViewOnClickListener);
            this.tvLoanUncommit.setOnClickListener(handlerOnLoanUnCommitClickAndroidViewViewOnClickListener);
            this.tvMyMsg.setOnClickListener(handlerOnMyMsgClickAndroidViewViewOnClickListener);
            this.tvOrderQuery.setOnClickListener(handlerOnOrderQueryClickAndroidViewViewOnClickListener);
            this.tvReportAnnual.setOnClickListener(handlerOnReportAnnualClickAndroidViewViewOnClickListener);
            this.tvReportDaily.setOnClickListener(handlerOnReportDailyClickAndroidViewViewOnClickListener);
            this.tvReportMonth.setOnClickListener(handlerOnReportMonthClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the
            // update when it is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, userSpName);
        }
    }
    // Listener Stub Implementations
    @NBSInstrumented
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; replaced on each rebind that has a non-null
         * handler.
         */
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl11 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and detach the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        // The enter and exit calls bracket the handler call for click instrumentation; if the
        // handler throws, the exit call is not reached.
        NBSActionInstrumentation.onClickEventEnter(view, this);
            // value is non-null here, because executeBindings only calls setValue when the handler
            // is non-null.
            this.value.onDealerSettingClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern as OnClickListenerImpl11, forwarding tvCreateApply clicks to
     * onCreateApplyClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl10 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onCreateApplyClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvLoanSubmit clicks to onLoanSubmitClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl9 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onLoanSubmitClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvFundingApply clicks to onFundingApplyClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl8 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onFundingApplyClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvOrderQuery clicks to onOrderQueryClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl7 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onOrderQueryClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvDatumPerfect clicks to onDatumPerfectClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl6 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onDatumPerfectClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvDatumMail clicks to onDatumMailClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl5 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onDatumMailClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvReportAnnual clicks to onReportAnnualClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl4 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onReportAnnualClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvMyMsg clicks to onMyMsgClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl3 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onMyMsgClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvReportDaily clicks to onReportDailyClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl2 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onReportDailyClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvLoanUncommit clicks to onLoanUnCommitClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl1 setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onLoanUnCommitClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding tvReportMonth clicks to onReportMonthClick.
     */
    @NBSInstrumented
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.handler.MainHandler value;
        public OnClickListenerImpl setValue(com.welbera.mobile.cheryfs2.handler.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
            this.value.onReportMonthClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
