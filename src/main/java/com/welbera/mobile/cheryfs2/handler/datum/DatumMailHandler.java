/*
 * Drives a screen that lists the user's mail items in a paged, pull-to-refresh list and lets the
 * user pick items into a "mail box" before passing their instance ids to ExpressInfoActivity. init
 * builds one shared request, wires the list, and triggers the first refresh; refresh and load-more
 * both go through getMailList, which reads and advances req.page. Selected items live in
 * selectList, which is both the selection record and the data of the bottom popup's own adapter,
 * so edits from either list show in both. For user type 1 a summary notice is fetched once and
 * shown in a dialog with its numbers coloured.
 */
package com.welbera.mobile.cheryfs2.handler.datum;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.DisplayUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityDatumMailBinding;
import com.welbera.mobile.cheryfs2.databinding.LayoutMailBoxBinding;
import com.welbera.mobile.cheryfs2.databinding.LayoutMailListNoticeBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.MailNotice;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.ExpressInfoActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MailAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DatumMailHandler extends ActivityHandler {
    /**
     * Null until init sees an ActivityDatumMailBinding; every later view access depends on it.
     */
    private ActivityDatumMailBinding mBinding;
    /**
     * This field, mailPopup and boxMailAdapter are built together by initMailBox on the first
     * popup request, so they are null before that.
     */
    private LayoutMailBoxBinding mailBoxBinding;
    private PopupWindow mailPopup;
    private MailAdapter mailAdapter ;
    private MailAdapter boxMailAdapter;
    private XRecyclerView mRecyclerView;
    /**
     * Backs mailAdapter; it is cleared only when page 1 arrives or page 1 fails, so load-more
     * pages append to it.
     */
    private List<CustMailInfo> dataList;
    /**
     * Also the data list of boxMailAdapter, so removing an entry here removes it from the popup
     * list too.
     */
    private List<CustMailInfo> selectList;
    /**
     * Shared paging request: the loading listener sets or bumps page, and getMailList reads it
     * again in its callbacks to decide between replacing and appending.
     */
    private DatumBean.ReqMailInfo req;
    private MailNotice mailNotice;

    public DatumMailHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type nothing is set up and no request is sent.
        if(!(binding instanceof ActivityDatumMailBinding)){
            return;
        }
        mBinding = (ActivityDatumMailBinding) binding;

        req = new DatumBean.ReqMailInfo();
        req.spAccount = UserInfoUtils.getLoginName();
        // status is set to -1 once and never changed here, so each page request carries the same
        // filter.
        req.status = -1;


        initRecyclerView();
        // The notice request runs alongside the first list load; its dialog shows whenever that
        // response arrives.
        if (UserInfoUtils.getUserType() == 1){
            getMailNotice();
        }
        // XRecyclerView.refresh() starts the pull-to-refresh flow, which calls onRefresh, so the
        // first page is loaded through the same path as a manual pull.
        mRecyclerView.refresh();
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager =   new  LinearLayoutManager(activity);
        mRecyclerView = mBinding.rvFundingApply;

        mRecyclerView.setLayoutManager(layoutManager);
        //refresh
        mRecyclerView.setRefreshProgressStyle(22);
        //load
        mRecyclerView.setLoadingMoreProgressStyle(7);
        //arrow
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        dataList = new ArrayList<>();
        selectList = new ArrayList<>();
        mailAdapter = new MailAdapter(dataList);
        mRecyclerView.setAdapter(mailAdapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getMailList's onNext clear both lists and the selection
                // before adding the new results.
                req.page = 1;
                getMailList();
            }

            @Override
            public void onLoadMore() {
                // page is bumped before the call and never rolled back on error; only the next
                // refresh resets it.
                req.page++;
                getMailList();
            }
        });
        mailAdapter.setAdapterListener(new MailAdapter.AdapterListener() {
            @Override
            public void onAddClick(int position) {
                // The position from the adapter is treated as one past the index in dataList,
                // hence the -1.
                CustMailInfo mail = dataList.get(position - 1);
                // The item's select flag is read as already switched, so this only mirrors it into
                // selectList.
                if (mail.isSelect()){
                    selectList.add(mail);
                } else {
                    selectList.remove(mail);
                }

                // Keeps the mail-box controls enabled only while at least one item is selected.
                if (selectList.size() == 0 ){
                    setMailBoxEnable(false);
                } else {
                    setMailBoxEnable(true);
                }
            }
        });
    }

    public boolean onBackPressed(){
        return false;
    }

    @Deprecated
    public void onMailBoxClick(View view) {
        if (ClickableUtils.isFastClick()) {
            return;
        }
        showMailBoxList();
    }

    @Deprecated
    public void onGoMailClick(View view) {
        if (ClickableUtils.isFastClick()) {
            return;
        }
        // Builds the id array in selection order; the go-mail button is disabled while selectList
        // is empty, so from that button the array has at least one id.
        String[] ids = new String[selectList.size()];
        for (int i =0 ; i <selectList.size(); i ++){
            ids[i] = selectList.get(i).getInstanceId();
        }
        ExpressInfoActivity.start(activity, ids);
    }

    /**
     * Needs mailNotice to be set first; getMailNotice's onNext sets it just before calling this.
     */
    private void showNotice(){
        LayoutMailListNoticeBinding noticeBinding;
        noticeBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_mail_list_notice, null, false);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_red));

        String notice1_1 = activity.getString(R.string.notice1_1);
        String notice1_2 = activity.getString(R.string.notice1_2);
        String notice1 = notice1_1 + mailNotice.getNoSend() + notice1_2;
        SpannableString spanNotice1 = new SpannableString(notice1);
        // Span offsets are the prefix length plus the printed length of the number, e.g. a 5-char
        // prefix and noSend 12 colour characters 5 to 7.
        int start1 = notice1_1.length();
        int end1 = start1 + String.valueOf(mailNotice.getNoSend()).length();
        spanNotice1.setSpan(colorSpan,start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String notice2_1 = activity.getString(R.string.notice2_1);
        String notice2_2 = activity.getString(R.string.notice2_2);
        String notice2_3 = activity.getString(R.string.notice2_3);
        String notice2 = notice2_1 + mailNotice.getDepositNum() + notice2_2 + mailNotice.getDepositMoney() + notice2_3;
        SpannableString spanNotice2 = new SpannableString(notice2);
        int start2_1 = notice2_1.length();
        int end2_1 = start2_1 + String.valueOf(mailNotice.getDepositNum()).length();
        // The second number starts after the first number and the middle text, e.g. prefix 4,
        // depositNum 3, middle 6, gives start2_2 = 4 + 1 + 6 = 11.
        int start2_2 = end2_1 + notice2_2.length();
        int end2_2 = start2_2 + String.valueOf(mailNotice.getDepositMoney()).length();
        spanNotice2.setSpan(colorSpan, start2_1, end2_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A fresh span is needed here: setting the same span object twice on one Spannable moves
        // it rather than adding a second range, so the first number would lose its colour.
        spanNotice2.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()),start2_2, end2_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String notice3_1 = activity.getString(R.string.notice3_1);
        String notice3_2 = activity.getString(R.string.notice3_2);
        String notice3 = notice3_1 + mailNotice.getOverdueNum() + notice3_2;
        SpannableString spanNotice3 = new SpannableString(notice3);
        int start3 = notice3_1.length();
        int end3 = start3 + String.valueOf(mailNotice.getOverdueNum()).length();
        spanNotice3.setSpan(colorSpan,start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String notice4 = activity.getString(R.string.notice4);

        noticeBinding.tvNotice1.setText(spanNotice1);
        noticeBinding.tvNotice2.setText(spanNotice2);
        noticeBinding.tvNotice3.setText(spanNotice3);
        noticeBinding.tvNotice4.setText(notice4);
        // The dialog's button simply dismisses; nothing else depends on the user's answer.
        DialogUtils.showAlert(activity, R.string.title_tips, noticeBinding.getRoot(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null);
    }

    @Deprecated
    private void initMailBox(){
        mailBoxBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_mail_box, null, false);
        mailBoxBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears each selected item's flag before emptying the list so the main list draws
                // them unselected after notifyDataSetChanged.
                for (CustMailInfo mailInfo: selectList) {
                    mailInfo.setSelect(false);
                }
                selectList.clear();
                setMailBoxEnable(false);
                boxMailAdapter.notifyDataSetChanged();
                // Dismissal also runs the OnDismissListener below, which restores full window
                // opacity.
                mailPopup.dismiss();
                mailAdapter.notifyDataSetChanged();
            }
        });
        //透明显示，关闭浮动窗口
        mailBoxBinding.llMailBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is showing at this point, so going through showMailBoxList takes its
                // dismiss branch.
                onMailBoxClick(null);
            }
        });
        mailBoxBinding.btnGoMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoMailClick(null);
            }
        });
        XRecyclerView rvBoxMail = mailBoxBinding.rvMail;
        // The popup list is a fixed view of selectList, so paging and pull-to-refresh are turned
        // off.
        rvBoxMail.setPullRefreshEnabled(false);
        rvBoxMail.setLoadingMoreEnabled(false);
        LinearLayoutManager layoutManager =   new  LinearLayoutManager(activity);
        rvBoxMail.setLayoutManager(layoutManager);
        boxMailAdapter = new MailAdapter(selectList);
        rvBoxMail.setAdapter(boxMailAdapter);
        boxMailAdapter.setAdapterListener(new MailAdapter.AdapterListener() {
            @Override
            public void onAddClick(int position) {
                // Removes by index, again treating the given position as one past the list index;
                // boxMailAdapter is told the unadjusted position because that is the displayed
                // row.
                selectList.remove(position - 1);
                boxMailAdapter.notifyItemRemoved(position);
                // The main list is redrawn in full so its rows reflect the smaller selection.
                mailAdapter.notifyDataSetChanged();
                if (selectList.size() == 0 ){
                    setMailBoxEnable(false);
                    // An empty selection closes the popup and disables the controls, so the user
                    // cannot open an empty box.
                    mailPopup.dismiss();

                } else {
                    setMailBoxEnable(true);
                    mailBoxBinding.tvMessageCount.setText("" + selectList.size());
                }
            }
        });

        mailPopup = new PopupWindow(activity);
        mailPopup.setContentView(mailBoxBinding.getRoot());
        mailPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The product is formed in int before the cast, so the division truncates, e.g. 1000 * 2 /
        // 3 gives 666.
        int height = (int) ((float)(DisplayUtils.getScreenHeight(activity)* 2 / 3));
        mailPopup.setHeight(height);
        mailPopup.setFocusable(true);

        // 设置背景透明  这样才完全透明（透明度为非0）
        mailPopup.setBackgroundDrawable(new BitmapDrawable());
        // With focus, a background and outside touches enabled, tapping outside or pressing back
        // closes the popup.
        mailPopup.setOutsideTouchable(true);

        // 响应返回键，设置背景透明度1.0完全不透明
        mailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Covers every way the popup closes, so the dimming set when showing is always
                // undone.
                setBackgroundAlpha(1.0f);
            }
        });

    }

    @Deprecated
    private void showMailBoxList(){
        // Lazy setup: the popup and its bindings exist only after the first open.
        if (mailPopup == null){
            initMailBox();
        }
        if (!mailPopup.isShowing()){
            // Refreshes the popup's list and count from selectList each time it opens, because the
            // main list may have changed the selection while it was closed.
            boxMailAdapter.notifyDataSetChanged();
            setBackgroundAlpha(0.7f);
            mailBoxBinding.tvMessageCount.setText("" + selectList.size());
            // Anchored to the bottom of the coordinator layout, full width and two-thirds of the
            // screen tall.
            mailPopup.showAtLocation(mBinding.coordinatorLayout, Gravity.BOTTOM, 0, 0);
        } else {
            mailPopup.dismiss();
        }
    }

    @Deprecated
    private void setMailBoxEnable(boolean isEnable){
        // The same flag drives all three controls, so the box button and go-mail button are
        // enabled and disabled together.
        mBinding.llMailBox.setEnabled(isEnable);
        mBinding.btnMailBox.setEnabled(isEnable);
        mBinding.btnGoMail.setEnabled(isEnable);
        if (isEnable){
            mBinding.tvMessageCount.setVisibility(View.VISIBLE);
            mBinding.tvMessageCount.setText("" + selectList.size());
        } else {
            mBinding.tvMessageCount.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the alpha of the whole activity window, which dims the screen behind the popup; 1.0
     * is fully opaque.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    private void getMailNotice(){
        DatumRepository.getInstance().getMailNotice()
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<MailNotice>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator shown here is hidden in onError or onComplete,
                        // whichever ends the stream.
                        showLoading();
                    }

                    @Override
                    public void onNext(MailNotice mailNotice) {
                        DatumMailHandler.this.mailNotice = mailNotice;
                        showNotice();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Business errors and network or other errors go to different handlers.
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void getMailList(){
        DatumRepository.getInstance().getMailList(req)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<CustMailInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CustMailInfo> result) {
                        // A page-1 result replaces the list and drops any selection, since the old
                        // selected objects are no longer shown.
                        if (req.page == 1){
                            dataList.clear();
                            selectList.clear();
                            setMailBoxEnable(false);
                        }
                        dataList.addAll(result);
                        if (req.page == 1) {
                            mailAdapter.notifyDataSetChanged();
                            mRecyclerView.refreshComplete();
                        } else if (req.page > 1) {
                            mRecyclerView.loadMoreComplete();
                            mailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure on a later page is shown as the end of the list; on page 1
                        // the list is emptied and the refresh spinner stopped.
                        if (req.page > 1){
                            mRecyclerView.setNoMore(true);
                            mailAdapter.notifyDataSetChanged();
                        } else {
                            dataList.clear();
                            mailAdapter.notifyDataSetChanged();
                            mRecyclerView.refreshComplete();
                        }
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Called for every page, so it also runs after a load-more completes.
                        mRecyclerView.refreshComplete();
                    }
                });
    }

}
