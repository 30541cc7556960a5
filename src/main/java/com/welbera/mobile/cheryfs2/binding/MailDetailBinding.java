/*
 * Fills a mail detail layout from a ReqMailInfo record and sends seven click targets to a
 * DatumQueryPresenter. The constructors map the view tree into 21 slots, pass most views to the
 * superclass, keep five RelativeLayouts in this class and call invalidateAll. setViewModel sets
 * dirty bit 0x1, setMailInfo sets 0x2 and invalidateAll sets 0x4. executeBindings copies and
 * clears these bits under a lock, then refreshes only the listeners, only the texts, or both. Each
 * of the seven listener classes holds the presenter and forwards a click to one presenter method.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class MailDetailBinding extends BaseMailInfoEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 20; slots 0 to 14 are the tagged views that the private
        // constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.myDivider, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.space_mail_status, 19);
        sViewsWithIds.put(R.id.space_over_due, 20);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * layoutOverdue and the three layouts after it are kept here, not passed to the superclass,
     * because executeBindings attaches click listeners to them.
     */
    @NonNull
    private final RelativeLayout layoutOverdue;
    @NonNull
    private final RelativeLayout layoutCustomer;
    @NonNull
    private final RelativeLayout layoutFastFreight;
    @NonNull
    private final RelativeLayout layoutMailStatus;
    // listeners
    private MailDetailBackListener mBackListener;
    /**
     * These seven listener objects are created on the first bind that has a presenter and are then
     * reused, so each rebind only changes the presenter they forward to.
     */
    private MailDetailViewListener mViewListener;
    private MailDetailShareListener mShareListener;
    private MailDetailMoreListener mMoreListener;
    private MailDetailEditListener mEditListener;
    private MailDetailCallListener mCallListener;
    private MailDetailCopyListener mCopyListener;

    public MailDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the tagged views at 0 to 14 plus the six id-mapped views at 15 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MailDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; the cast order must
        // match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.saveButton.setTag(null);
        this.submitButton.setTag(null);
        this.clearButton.setTag(null);
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        // These fields belong to this class, so they can only be assigned after super returns;
        // each view's tag is cleared once the view is in the array.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutOverdue = (android.widget.RelativeLayout) bindings[11];
        this.layoutOverdue.setTag(null);
        this.layoutCustomer = (android.widget.RelativeLayout) bindings[13];
        this.layoutCustomer.setTag(null);
        this.layoutFastFreight = (android.widget.RelativeLayout) bindings[7];
        this.layoutFastFreight.setTag(null);
        this.layoutMailStatus = (android.widget.RelativeLayout) bindings[9];
        this.layoutMailStatus.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass sees all views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both 4),
                // so listeners and texts are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public void setViewModel(@Nullable com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 reaches only the listener block, whose mask 0x5 includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMailInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean.ReqMailInfo mailInfo) {
        this.mailInfo = mailInfo;
        synchronized(this) {
            // Bit 0x2 reaches only the text block, whose mask 0x6 includes it; 13 below is the id
            // setVariable routes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 13 are recognised; any other id returns false, and a wrong object type fails
        // in the cast.
        if (2 == variableId) {
            setViewModel((com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter) variable);
        }
        else if (13 == variableId) {
            setMailInfo((com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean.ReqMailInfo) variable);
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
            // Copies and clears under the setters' lock, so a change made during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter viewModel = this.viewModel;
        com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean.ReqMailInfo mailInfo = this.mailInfo;
        // The locals start as null so that a null record leaves them null and the text calls below
        // write null text.
        java.lang.String mailInfoFunEndDate = null;
        java.lang.String mailInfoFunStartDate = null;
        java.lang.String mailInfoFastFreightNo = null;
        java.lang.String mailInfoOverdueNum = null;
        java.lang.String mailInfoCustomerName = null;
        java.lang.String mailInfoStatusName1 = null;
        java.lang.String mailInfoStatusName = null;
        MailDetailBackListener viewModelBackBindingProcess = null;
        MailDetailViewListener viewModelViewBindingProcess = null;
        MailDetailShareListener viewModelShareBindingProcess = null;
        MailDetailMoreListener viewModelMoreBindingProcess = null;
        MailDetailEditListener viewModelEditBindingProcess = null;
        MailDetailCallListener viewModelCallBindingProcess = null;
        MailDetailCopyListener viewModelCopyBindingProcess = null;

        // Mask 0x5 is the presenter bit or the invalidateAll bit. For example, after setMailInfo
        // alone the flags are 0x2: 0x2 & 0x5 = 0 leaves the listeners untouched, while 0x2 & 0x6 =
        // 2 rewrites the texts.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null presenter all seven locals stay null, and the views below lose their
                // click handlers.
                if (viewModel != null) {
                    if(mBackListener == null){
                        mBackListener = new MailDetailBackListener();
                    }
                    viewModelBackBindingProcess = mBackListener.setValue(viewModel);
                    if(mViewListener == null){
                        mViewListener = new MailDetailViewListener();
                    }
                    viewModelViewBindingProcess = mViewListener.setValue(viewModel);
                    if(mShareListener == null){
                        mShareListener = new MailDetailShareListener();
                    }
                    viewModelShareBindingProcess = mShareListener.setValue(viewModel);
                    if(mMoreListener == null){
                        mMoreListener = new MailDetailMoreListener();
                    }
                    viewModelMoreBindingProcess = mMoreListener.setValue(viewModel);
                    if(mEditListener == null){
                        mEditListener = new MailDetailEditListener();
                    }
                    viewModelEditBindingProcess = mEditListener.setValue(viewModel);
                    if(mCallListener == null){
                        mCallListener = new MailDetailCallListener();
                    }
                    viewModelCallBindingProcess = mCallListener.setValue(viewModel);
                    if(mCopyListener == null){
                        mCopyListener = new MailDetailCopyListener();
                    }
                    viewModelCopyBindingProcess = mCopyListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null record every field stays null, so all seven bound text views are
                // cleared.
                if (mailInfo != null) {
                    // read mailInfo::funEndDate
                    mailInfoFunEndDate = mailInfo.funEndDate;
                    // read mailInfo::funStartDate
                    mailInfoFunStartDate = mailInfo.funStartDate;
                    // read mailInfo::fastFreightNo
                    mailInfoFastFreightNo = mailInfo.fastFreightNo;
                    // read mailInfo::overdueName
                    mailInfoOverdueNum = mailInfo.overdueName;
                    // read mailInfo::customerName
                    mailInfoCustomerName = mailInfo.customerName;
                    // read mailInfo::customerId
                    mailInfoStatusName1 = mailInfo.customerId;
                    // read mailInfo::mailStatusName
                    mailInfoStatusName = mailInfo.mailStatusName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // saveButton goes to onResetClick, submitButton to onQueryClick, clearButton to
            // onScanClick, layoutOverdue to onMailStatusClick, layoutCustomer to onOverdueClick,
            // layoutFastFreight to onStartDateClick and layoutMailStatus to onEndDateClick.
            this.saveButton.setOnClickListener(viewModelViewBindingProcess);
            this.submitButton.setOnClickListener(viewModelBackBindingProcess);
            this.clearButton.setOnClickListener(viewModelMoreBindingProcess);
            this.layoutOverdue.setOnClickListener(viewModelShareBindingProcess);
            this.layoutCustomer.setOnClickListener(viewModelCallBindingProcess);
            this.layoutFastFreight.setOnClickListener(viewModelCopyBindingProcess);
            this.layoutMailStatus.setOnClickListener(viewModelEditBindingProcess);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // firstEdit shows customerName, secondEdit customerId, thirdEdit fastFreightNo,
            // titleText funEndDate, nameText mailStatusName, phoneText overdueName and addressText
            // funStartDate. The adapter skips the write when the text is unchanged, so rebinding
            // does not reset an edit field that already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, mailInfoCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, mailInfoStatusName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEdit, mailInfoFastFreightNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mailInfoFunEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mailInfoStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, mailInfoOverdueNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, mailInfoFunStartDate);
        }
    }
    // Listener Stub Implementations
    public static class MailDetailBackListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value;
        /**
         * Returns null for a null presenter so the caller can clear the handler directly;
         * otherwise returns this listener.
         */
        public MailDetailBackListener setValue(com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked; the listener is only attached after setValue received a
            // non-null presenter.
            this.value.onQueryClick(arg0); 
        }
    }
    public static class MailDetailViewListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value;
        public MailDetailViewListener setValue(com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    public static class MailDetailShareListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value;
        public MailDetailShareListener setValue(com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMailStatusClick(arg0); 
        }
    }
    public static class MailDetailMoreListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value;
        public MailDetailMoreListener setValue(com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScanClick(arg0); 
        }
    }
    public static class MailDetailEditListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value;
        public MailDetailEditListener setValue(com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDateClick(arg0); 
        }
    }
    public static class MailDetailCallListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value;
        public MailDetailCallListener setValue(com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOverdueClick(arg0); 
        }
    }
    public static class MailDetailCopyListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value;
        public MailDetailCopyListener setValue(com.welbera.mobile.cheryfs2.presenter.mail.DatumQueryPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartDateClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
