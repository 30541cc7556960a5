/*
 * Binds the home screen layout to a HomePresenter and a UserInfo. The constructor finds 31 views,
 * passes most of them to FragmentHomeBinding, keeps the rest privately and calls invalidateAll.
 * Each setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the object's lock, then tests them against the masks 0x5 and
 * 0x6. It rewires click listeners only when the presenter changed and rewrites the title only when
 * the user changed; the 0x4 bit from invalidateAll matches both masks. Each click listener is a
 * small reusable object forwarding one view's clicks to one presenter method.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class HomeFragmentBinding extends FragmentHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // IDs take slots 15 to 30, the highest index below the size 31 passed to mapBindings. The
        // lower slots, starting with the root at 0, are not listed in this table.
        sViewsWithIds.put(R.id.mswipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.iv_message, 18);
        sViewsWithIds.put(R.id.shape_count, 19);
        sViewsWithIds.put(R.id.iv_right, 20);
        sViewsWithIds.put(R.id.tv_message, 21);
        sViewsWithIds.put(R.id.tv_task1, 22);
        sViewsWithIds.put(R.id.tv_task2, 23);
        sViewsWithIds.put(R.id.tv_task3, 24);
        sViewsWithIds.put(R.id.tv_task4, 25);
        sViewsWithIds.put(R.id.tv_task5, 26);
        sViewsWithIds.put(R.id.tv_task6, 27);
        sViewsWithIds.put(R.id.tv_task7, 28);
        sViewsWithIds.put(R.id.rv_tool, 29);
        sViewsWithIds.put(R.id.ll_report_query, 30);
    }
    // views
    private final RelativeLayout mRootLayout;
    /**
     * These private views come from fixed slots in the constructor. executeBindings sets click
     * listeners on the layouts and the user's spName on mTitleView.
     */
    private final LinearLayout mBannerLayout;
    private final LinearLayout mLogoutLayout;
    private final LinearLayout mNoticeLayout;
    private final LinearLayout mProfileLayout;
    private final LinearLayout mQueryLayout;
    private final LinearLayout mReportLayout;
    private final LinearLayout mSettingsLayout;
    private final LinearLayout mTaskLayout;
    private final TextView mTitleView;
    // listeners
    private HomeFragmentBinding.BannerClickListener mBannerListener;
    /**
     * These listener fields, together with mBannerListener above, start null. Each is created on
     * the first pass with a non-null presenter and then reused; later passes only swap the
     * presenter inside it.
     */
    private HomeFragmentBinding.LogoutClickListener mLogoutListener;
    private HomeFragmentBinding.MenuClickListener mMenuListener;
    private HomeFragmentBinding.MessageClickListener mMessageListener;
    private HomeFragmentBinding.NoticeClickListener mNoticeListener;
    private HomeFragmentBinding.ProfileClickListener mProfileListener;
    private HomeFragmentBinding.QueryClickListener mQueryListener;
    private HomeFragmentBinding.ReportClickListener mReportListener;
    private HomeFragmentBinding.ScanClickListener mScanListener;
    private HomeFragmentBinding.SettingsClickListener mSettingsListener;
    private HomeFragmentBinding.ShareClickListener mShareListener;
    private HomeFragmentBinding.TaskClickListener mTaskListener;

    /**
     * Public entry point: mapBindings walks the root and fills a 31-slot array, which the private
     * constructor unpacks.
     */
    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views from these slots in this exact order, so the order
        // must match its parameter list and each slot must hold the cast type.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[17]
            , (com.welbera.mobile.cheryfs2.view.widget.DragView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Each tagged view has its tag cleared once it is stored. The inherited auditorLayout,
        // createApplyImage, messageLayout, uploaderLayout and needDealLayout are cleared the same
        // way further down.
        this.mBannerLayout = (android.widget.LinearLayout) bindings[9];
        this.mBannerLayout.setTag(null);
        this.mLogoutLayout = (android.widget.LinearLayout) bindings[12];
        this.mLogoutLayout.setTag(null);
        this.auditorLayout.setTag(null);
        this.mNoticeLayout = (android.widget.LinearLayout) bindings[10];
        this.mNoticeLayout.setTag(null);
        this.mProfileLayout = (android.widget.LinearLayout) bindings[5];
        this.mProfileLayout.setTag(null);
        this.mQueryLayout = (android.widget.LinearLayout) bindings[13];
        this.mQueryLayout.setTag(null);
        this.mReportLayout = (android.widget.LinearLayout) bindings[11];
        this.mReportLayout.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.createApplyImage.setTag(null);
        this.mSettingsLayout = (android.widget.LinearLayout) bindings[8];
        this.mSettingsLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.uploaderLayout.setTag(null);
        this.mTaskLayout = (android.widget.LinearLayout) bindings[7];
        this.mTaskLayout.setTag(null);
        this.needDealLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[1];
        this.mTitleView.setTag(null);
        // setRootTag stores this binding on the root. invalidateAll then sets the 0x4 bit, so the
        // first pass sets every listener and the title even before any variable has been given.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any bits already set are replaced. Because 0x4
            // falls inside both masks used in executeBindings, no block is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work; bits are cleared only there.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPresenter(com.welbera.mobile.cheryfs2.home.HomePresenter Presenter) {
        this.mPresenter = Presenter;
        // The bit is set under the same lock executeBindings holds while taking and clearing its
        // snapshot. If this lands after a pass has taken its snapshot, the bit stays set for the
        // next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id that setVariable routes here. notifyPropertyChanged reports it to observers
        // of this binding, and requestRebind schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x6 mask, so a new user rewrites the title without
            // touching any listener.
            mDirtyFlags |= 0x2L;
        }
        // 10 is the id that setVariable routes to setUserInfo.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter called during the rest of
        // this pass therefore marks a fresh rebind instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one presenter and
        // one user.
        com.welbera.mobile.cheryfs2.home.HomePresenter presenter = mPresenter;
        com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo user = mUser;
        HomeFragmentBinding.ProfileClickListener mProfileLayoutPresenterOnNeedDeal2ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.LogoutClickListener mLogoutLayoutPresenterOnLink2ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.TaskClickListener mTaskLayoutPresenterOnNeedDeal4ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.NoticeClickListener mNoticeLayoutPresenterOnNeedDeal7ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.ShareClickListener mShareViewPresenterOnMessageClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.SettingsClickListener mSettingsLayoutPresenterOnNeedDeal5ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.MenuClickListener mMenuViewPresenterOnNeedDeal3ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.ReportClickListener mReportLayoutPresenterOnLink1ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.BannerClickListener mBannerLayoutPresenterOnNeedDeal6ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.ScanClickListener mScanViewPresenterOnCreateApplyClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.QueryClickListener mQueryLayoutPresenterOnLink3ClickAndroidViewViewOnClickListener = null;
        HomeFragmentBinding.MessageClickListener mTaskViewPresenterOnNeedDeal1ClickAndroidViewViewOnClickListener = null;
        java.lang.String userSpName = null;

        // Example: after setUserInfo alone the snapshot is 0x2. Since 0x2 & 0x5 is 0, this block
        // and the listener block below are skipped, while 0x2 & 0x6 is 2, so the title is
        // rewritten. After invalidateAll the snapshot is 0x4, which passes both masks.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null presenter every listener local stays null, so the views below get
                // null listeners and stop reacting to clicks. Otherwise each listener object is
                // created once and pointed at the current presenter by setValue, which returns the
                // listener itself for a non-null presenter.
                if (presenter != null) {
                    // read presenter::onNeedDeal2Click
                    mProfileLayoutPresenterOnNeedDeal2ClickAndroidViewViewOnClickListener = (((mProfileListener == null) ? (mProfileListener = new HomeFragmentBinding.ProfileClickListener()) : mProfileListener).setValue(presenter));
                    // read presenter::onLink2Click
                    mLogoutLayoutPresenterOnLink2ClickAndroidViewViewOnClickListener = (((mLogoutListener == null) ? (mLogoutListener = new HomeFragmentBinding.LogoutClickListener()) : mLogoutListener).setValue(presenter));
                    // read presenter::onNeedDeal4Click
                    mTaskLayoutPresenterOnNeedDeal4ClickAndroidViewViewOnClickListener = (((mTaskListener == null) ? (mTaskListener = new HomeFragmentBinding.TaskClickListener()) : mTaskListener).setValue(presenter));
                    // read presenter::onNeedDeal7Click
                    mNoticeLayoutPresenterOnNeedDeal7ClickAndroidViewViewOnClickListener = (((mNoticeListener == null) ? (mNoticeListener = new HomeFragmentBinding.NoticeClickListener()) : mNoticeListener).setValue(presenter));
                    // read presenter::onMessageClick
                    mShareViewPresenterOnMessageClickAndroidViewViewOnClickListener = (((mShareListener == null) ? (mShareListener = new HomeFragmentBinding.ShareClickListener()) : mShareListener).setValue(presenter));
                    // read presenter::onNeedDeal5Click
                    mSettingsLayoutPresenterOnNeedDeal5ClickAndroidViewViewOnClickListener = (((mSettingsListener == null) ? (mSettingsListener = new HomeFragmentBinding.SettingsClickListener()) : mSettingsListener).setValue(presenter));
                    // read presenter::onNeedDeal3Click
                    mMenuViewPresenterOnNeedDeal3ClickAndroidViewViewOnClickListener = (((mMenuListener == null) ? (mMenuListener = new HomeFragmentBinding.MenuClickListener()) : mMenuListener).setValue(presenter));
                    // read presenter::onLink1Click
                    mReportLayoutPresenterOnLink1ClickAndroidViewViewOnClickListener = (((mReportListener == null) ? (mReportListener = new HomeFragmentBinding.ReportClickListener()) : mReportListener).setValue(presenter));
                    // read presenter::onNeedDeal6Click
                    mBannerLayoutPresenterOnNeedDeal6ClickAndroidViewViewOnClickListener = (((mBannerListener == null) ? (mBannerListener = new HomeFragmentBinding.BannerClickListener()) : mBannerListener).setValue(presenter));
                    // read presenter::onCreateApplyClick
                    mScanViewPresenterOnCreateApplyClickAndroidViewViewOnClickListener = (((mScanListener == null) ? (mScanListener = new HomeFragmentBinding.ScanClickListener()) : mScanListener).setValue(presenter));
                    // read presenter::onLink3Click
                    mQueryLayoutPresenterOnLink3ClickAndroidViewViewOnClickListener = (((mQueryListener == null) ? (mQueryListener = new HomeFragmentBinding.QueryClickListener()) : mQueryListener).setValue(presenter));
                    // read presenter::onNeedDeal1Click
                    mTaskViewPresenterOnNeedDeal1ClickAndroidViewViewOnClickListener = (((mMessageListener == null) ? (mMessageListener = new HomeFragmentBinding.MessageClickListener()) : mMessageListener).setValue(presenter));
                }
        }
        // With a null user, userSpName stays null and the title is set to null rather than keeping
        // the previous name.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.spName
                    userSpName = user.getSpName();
                }
        }
        // This uses the same mask as the block that computed the listeners, so views only receive
        // listeners that were just recomputed. uploaderLayout and mTaskLayout both get the one
        // TaskClickListener, so both call onNeedDeal4Click.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBannerLayout.setOnClickListener(mBannerLayoutPresenterOnNeedDeal6ClickAndroidViewViewOnClickListener);
            this.mLogoutLayout.setOnClickListener(mLogoutLayoutPresenterOnLink2ClickAndroidViewViewOnClickListener);
            this.auditorLayout.setOnClickListener(mMenuViewPresenterOnNeedDeal3ClickAndroidViewViewOnClickListener);
            this.mNoticeLayout.setOnClickListener(mNoticeLayoutPresenterOnNeedDeal7ClickAndroidViewViewOnClickListener);
            this.mProfileLayout.setOnClickListener(mProfileLayoutPresenterOnNeedDeal2ClickAndroidViewViewOnClickListener);
            this.mQueryLayout.setOnClickListener(mQueryLayoutPresenterOnLink3ClickAndroidViewViewOnClickListener);
            this.mReportLayout.setOnClickListener(mReportLayoutPresenterOnLink1ClickAndroidViewViewOnClickListener);
            this.createApplyImage.setOnClickListener(mScanViewPresenterOnCreateApplyClickAndroidViewViewOnClickListener);
            this.mSettingsLayout.setOnClickListener(mSettingsLayoutPresenterOnNeedDeal5ClickAndroidViewViewOnClickListener);
            this.messageLayout.setOnClickListener(mShareViewPresenterOnMessageClickAndroidViewViewOnClickListener);
            this.uploaderLayout.setOnClickListener(mTaskLayoutPresenterOnNeedDeal4ClickAndroidViewViewOnClickListener);
            this.mTaskLayout.setOnClickListener(mTaskLayoutPresenterOnNeedDeal4ClickAndroidViewViewOnClickListener);
            this.needDealLayout.setOnClickListener(mTaskViewPresenterOnNeedDeal1ClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with the same name leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, userSpName);
        }
    }
    // Listener Stub Implementations
    public static class BannerClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter whose onNeedDeal6Click receives mBannerLayout's clicks. It is replaced on
         * each pass that has a non-null presenter.
         */
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        /**
         * The field is overwritten either way. Returning null for a null presenter lets the caller
         * hand null straight to setOnClickListener.
         */
        public BannerClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked here. The listener is attached only when setValue returned it,
            // which requires a non-null presenter.
            this.value.onNeedDeal6Click(arg0);
        }
    }
    /**
     * Same pattern as BannerClickListener, forwarding mLogoutLayout's clicks to onLink2Click.
     */
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public LogoutClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLink2Click(arg0);
        }
    }
    /**
     * Forwards to onNeedDeal3Click; executeBindings attaches it to the inherited auditorLayout.
     */
    public static class MenuClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public MenuClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNeedDeal3Click(arg0);
        }
    }
    /**
     * Forwards to onNeedDeal1Click and is attached to needDealLayout.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public MessageClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNeedDeal1Click(arg0);
        }
    }
    /**
     * Forwards mNoticeLayout's clicks to onNeedDeal7Click.
     */
    public static class NoticeClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public NoticeClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNeedDeal7Click(arg0);
        }
    }
    /**
     * Forwards mProfileLayout's clicks to onNeedDeal2Click.
     */
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public ProfileClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNeedDeal2Click(arg0);
        }
    }
    /**
     * Forwards mQueryLayout's clicks to onLink3Click.
     */
    public static class QueryClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public QueryClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLink3Click(arg0);
        }
    }
    /**
     * Forwards mReportLayout's clicks to onLink1Click.
     */
    public static class ReportClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public ReportClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLink1Click(arg0);
        }
    }
    /**
     * Forwards createApplyImage's clicks to onCreateApplyClick.
     */
    public static class ScanClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public ScanClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreateApplyClick(arg0);
        }
    }
    /**
     * Forwards mSettingsLayout's clicks to onNeedDeal5Click.
     */
    public static class SettingsClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public SettingsClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNeedDeal5Click(arg0);
        }
    }
    /**
     * Forwards messageLayout's clicks to onMessageClick.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public ShareClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageClick(arg0);
        }
    }
    /**
     * Forwards to onNeedDeal4Click; a single instance serves both uploaderLayout and mTaskLayout.
     */
    public static class TaskClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.home.HomePresenter value;
        public TaskClickListener setValue(com.welbera.mobile.cheryfs2.home.HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNeedDeal4Click(arg0);
        }
    }
    /**
     * Routes by variable id: 2 goes to setPresenter and 10 to setUserInfo. Any other id returns
     * false and changes nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.home.HomePresenter) variable);
        }
        else if (10 == variableId) {
            setUserInfo((com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A local field count of 0 was passed to the superclass, so no observable field is tracked and
     * every change is reported as needing no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
