/*
 * Shows a paged list of customer mails for the login name from UserInfoHelper. The user can tick
 * mails into a selection and send their instance ids to ExpressInfoActivity. init builds the
 * request, sets up the XRecyclerView, loads a notice dialog for one user type and then triggers
 * the first refresh. The list's refresh and load-more callbacks set reqMailInfo.page and call
 * loadMails. selectedMails is shared by the main adapter's listener, the bottom mailbox popup and
 * setButtonsEnabled, which keeps the buttons and the count badge in line with its size. The popup
 * is built on its first toggle and dims the window while open.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseFundingBinding;
import com.welbera.mobile.cheryfs2.binding.MailBoxBinding2;
import com.welbera.mobile.cheryfs2.binding.SummaryItemBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.ScreenUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.MailNotice;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.ExpressInfoActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MailAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MailListPresenter extends ActivityPresenter {
    /**
     * Set in init only for a BaseFundingBinding; every other method uses it without a null check.
     */
    private BaseFundingBinding mailBinding;

    private XRecyclerView recyclerView;

    /**
     * Backing list of mailAdapter; a page-1 answer replaces it and later pages are appended.
     */
    private List<CustMailInfo> mailList;
    /**
     * Holds the same CustMailInfo objects as mailList, in the order they were ticked. It is also
     * the backing list of selectedAdapter, so any change to it must be followed by notifying both
     * adapters.
     */
    private List<CustMailInfo> selectedMails;
    /**
     * One shared request: spAccount and status are set once in init, and page is changed by the
     * loading listener before each request.
     */
    private DatumBean.ReqMailInfo reqMailInfo;
    private MailAdapter mailAdapter;

    private MailBoxBinding2 mailBoxBinding;

    private MailAdapter selectedAdapter;

    /**
     * Null until the mailbox is first toggled, when togglePopup builds it through initMailBox.
     */
    private PopupWindow popupWindow;

    /**
     * Set by loadNotice just before showNotice reads it.
     */
    private MailNotice mailNotice;

    public MailListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof BaseFundingBinding)) {
            return;
        }

        mailBinding = (BaseFundingBinding) binding;

        // The request is built before initList so the loading listener has something to change.
        reqMailInfo = new DatumBean.ReqMailInfo();
        reqMailInfo.spAccount = UserInfoHelper.getLoginName();
        reqMailInfo.status = -1;

        initList();

        // The notice is requested only when the user type is 1; for any other user, showNotice
        // never runs and mailNotice stays null.
        if (UserInfoHelper.getUserType() == 1) {
            loadNotice();
        }

        // Runs after initList has registered the loading listener, so the first load takes the
        // refresh path with page 1.
        recyclerView.refresh();
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView = mailBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        mailList = new ArrayList<>();
        selectedMails = new ArrayList<>();

        mailAdapter = new MailAdapter(mailList);
        recyclerView.setAdapter(mailAdapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and onMailsLoaded then replaces the list
                // and clears the selection.
                reqMailInfo.page = 1;
                loadMails();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. loadMails keeps the page it was sent
                // with, and onMailsLoaded and onError use it to tell a load-more from a refresh.
                reqMailInfo.page++;
                loadMails();
            }
        });

        mailAdapter.setListener(new MailAdapter.OnMailSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // 位置包含刷新头，需减一
                CustMailInfo info = mailList.get(position - 1);
                // The mail's isSelect flag at this point decides whether it joins or leaves the
                // selection; remove compares with equals, so a mail that isn't in the list is
                // ignored.
                if (info.isSelect()) {
                    selectedMails.add(info);
                } else {
                    selectedMails.remove(info);
                }
                // One or more selected mails enables the buttons and shows the count; zero
                // disables them and hides the badge.
                if (selectedMails.size() == 0) {
                    setButtonsEnabled(false);
                } else {
                    setButtonsEnabled(true);
                }
            }
        });
    }

    @Deprecated
    public void onMailBoxClick(View view) {
        // Unlike the calculator handlers, the debounce also applies when view is null, as when the
        // popup's close icon calls this.
        if (ClickFilter.isFastClick()) return;

        togglePopup();
    }

    @Deprecated
    public void onGoMailClick(View view) {
        if (ClickFilter.isFastClick()) return;

        // ids follows the order of selectedMails; with nothing selected, an empty array is passed.
        String[] ids = new String[selectedMails.size()];
        for (int i = 0; i < selectedMails.size(); i++) {
            ids[i] = selectedMails.get(i).getInstanceId();
        }

        ExpressInfoActivity.start(activity, ids);
    }

    private void showNotice() {
        // Each call inflates a fresh layout and builds a new dialog.
        SummaryItemBinding noticeBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_mail_list_notice, null, false);

        ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_red));

        String notice1_1 = activity.getString(R.string.notice1_1);
        String notice1_2 = activity.getString(R.string.notice1_2);
        String noticeText1 = notice1_1 + mailNotice.getNoSend() + notice1_2;

        SpannableString spannableString = new SpannableString(noticeText1);

        // The red span covers only the inserted count: if notice1_1 is 6 characters and
        // getNoSend() is 12, start is 6 and end is 8, just the two digits.
        int start = notice1_1.length();
        int end = start + String.valueOf(mailNotice.getNoSend()).length();

        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String notice2_1 = activity.getString(R.string.notice2_1);
        String notice2_2 = activity.getString(R.string.notice2_2);
        String notice2_3 = activity.getString(R.string.notice2_3);
        String noticeText2 = notice2_1 + mailNotice.getDepositNum() + notice2_2 + mailNotice.getDepositMoney() + notice2_3;

        SpannableString spannableString2 = new SpannableString(noticeText2);

        // The offsets walk through the concatenation: start2 skips notice2_2 after the first
        // number, so each red span covers exactly one inserted value.
        int start1 = notice2_1.length();
        int end1 = start1 + String.valueOf(mailNotice.getDepositNum()).length();
        int start2 = end1 + notice2_2.length();
        int end2 = start2 + String.valueOf(mailNotice.getDepositMoney()).length();

        // 同一个 span 对象再次设置会被移动，第二段需单独的 span
        ForegroundColorSpan span2 = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_red));

        spannableString2.setSpan(span, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(span2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String notice3_1 = activity.getString(R.string.notice3_1);
        String notice3_2 = activity.getString(R.string.notice3_2);
        String noticeText3 = notice3_1 + mailNotice.getOverdueNum() + notice3_2;

        SpannableString spannableString3 = new SpannableString(noticeText3);

        int start3 = notice3_1.length();
        int end3 = start3 + String.valueOf(mailNotice.getOverdueNum()).length();

        spannableString3.setSpan(span, start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The fourth line has no inserted value and stays uncoloured.
        String noticeText4 = activity.getString(R.string.notice4);

        noticeBinding.tvNoticeNoSend.setText(spannableString);
        noticeBinding.tvNoticeDeposit.setText(spannableString2);
        noticeBinding.tvNoticeOverdue.setText(spannableString3);
        noticeBinding.tvNoticeTip.setText(noticeText4);

        // The dialog's only handler closes it; nothing else reads the notice afterwards.
        DialogHelper.showViewDialog(
                activity, R.string.title_tips,
                noticeBinding.getRoot(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null);
    }

    @Deprecated
    private void initMailBox() {
        // Built once; its list shows selectedMails, so it reflects the main list's current
        // selection.
        mailBoxBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_mail_box, null, false);
        mailBoxBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selected mail is unticked before the list is emptied, so the main list's
                // checkboxes match once both adapters refresh.
                for (CustMailInfo info : selectedMails) {
                    info.setSelect(false);
                }
                selectedMails.clear();
                setButtonsEnabled(false);
                selectedAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                mailAdapter.notifyDataSetChanged();
            }
        });
        mailBoxBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through onMailBoxClick, which toggles the showing popup shut.
                onMailBoxClick(null);
            }
        });
        mailBoxBinding.btnGoMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoMailClick(null);
            }
        });

        XRecyclerView selectedRecyclerView = mailBoxBinding.rvSelectedMail;
        // The selected list neither refreshes nor pages; it shows only what selectedMails holds.
        selectedRecyclerView.setPullRefreshEnabled(false);
        selectedRecyclerView.setLoadingMoreEnabled(false);
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        selectedAdapter = new MailAdapter(selectedMails);
        selectedRecyclerView.setAdapter(selectedAdapter);

        selectedAdapter.setListener(new MailAdapter.OnMailSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // Uses the same one-position offset as the main list; after each removal the count
                // label and the main list are refreshed.
                selectedMails.remove(position - 1);
                selectedAdapter.notifyItemRemoved(position);
                mailBoxBinding.tvCount.setText("" + selectedMails.size());
                mailAdapter.notifyDataSetChanged();

                // Removing the last mail also closes the popup.
                if (selectedMails.size() == 0) {
                    setButtonsEnabled(false);
                    popupWindow.dismiss();
                } else {
                    setButtonsEnabled(true);
                }
            }
        });

        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(mailBoxBinding.getRoot());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A screen 1920 pixels high, for example, gives a popup 1280 pixels high.
        int height = ScreenUtils.getScreenHeight(activity) * 2 / 3;
        popupWindow.setHeight(height);
        // With focus, outside touches and a background set, a tap outside or the back key closes
        // the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // Every way the popup closes ends here, so the dimming set in togglePopup is undone each
        // time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });
    }

    @Deprecated
    private void togglePopup() {
        // Built on the first toggle only; later toggles reuse the same popup and bindings.
        if (popupWindow == null) {
            initMailBox();
        }

        if (!popupWindow.isShowing()) {
            // The selection may have changed since the popup last opened, so the list and the
            // count are refreshed before it shows.
            selectedAdapter.notifyDataSetChanged();
            setWindowAlpha(0.7f);

            mailBoxBinding.tvCount.setText("" + selectedMails.size());
            popupWindow.showAtLocation(mailBinding.basketLayout, Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.dismiss();
        }
    }

    @Deprecated
    private void setButtonsEnabled(boolean enable) {
        mailBinding.mailBoxButton.setEnabled(enable);
        mailBinding.contentLayout.setEnabled(enable);
        mailBinding.primaryButton.setEnabled(enable);
        if (enable) {
            mailBinding.messageCountText.setVisibility(View.VISIBLE);
            mailBinding.messageCountText.setText("" + selectedMails.size());
        } else {
            mailBinding.messageCountText.setVisibility(View.GONE);
        }
    }

    private void setWindowAlpha(float alpha) {
        // Changes the whole activity window's alpha: 0.7 while the popup is open, 1 to restore it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    private void loadNotice() {
        DatumRepository.getInstance()
                .getMailNotice()
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<MailNotice>() {
                    @Override
                    public void onNext(MailNotice mailNotice) {
                        onNoticeLoaded(mailNotice);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike loadMails, the notice request shows the loading indicator, which
                        // onError or onComplete hides.
                        showLoading();
                    }

                    // Stores the notice in the presenter field because showNotice reads it from
                    // there.
                    public void onNoticeLoaded(MailNotice mailNotice) {
                        MailListPresenter.this.mailNotice = mailNotice;
                        showNotice();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if(e instanceof ApiException){
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void loadMails() {
        final int page = reqMailInfo.page;
        DatumRepository.getInstance()
                .queryCustMails(reqMailInfo)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<CustMailInfo>>() {
                    @Override
                    public void onNext(List<CustMailInfo> list) {
                        onMailsLoaded(list);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {}

                    public void onMailsLoaded(List<CustMailInfo> list) {
                        // An answer for an outdated page is dropped. For example, a load-more is
                        // sent for page 3, then a refresh sets page back to 1. When page 3's
                        // answer arrives, 3 differs from 1, so only the load-more spinner is
                        // stopped and the rows are discarded.
                        if (page != reqMailInfo.page) {
                            if (page > 1) {
                                recyclerView.loadMoreComplete();
                            }
                            return;
                        }
                        // A page-1 answer replaces the list and drops the selection, since the old
                        // CustMailInfo objects are no longer shown.
                        if (page == 1) {
                            mailList.clear();
                            selectedMails.clear();
                            setButtonsEnabled(false);
                        }
                        mailList.addAll(list);
                        if (page == 1) {
                            mailAdapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        } else if (page > 1) {
                            recyclerView.loadMoreComplete();
                            // An empty later page marks the end, so no further load-more is
                            // offered.
                            if (list.isEmpty()) {
                                recyclerView.setNoMore(true);
                            }
                            mailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page stops further paging, while a failed refresh empties
                        // the list.
                        if (page > 1) {
                            recyclerView.setNoMore(true);
                            mailAdapter.notifyDataSetChanged();
                        } else {
                            mailList.clear();
                            mailAdapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        }
                        if(e instanceof ApiException){
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs when any request completes, load-more ones included.
                        recyclerView.refreshComplete();
                    }
                });
    }

    public boolean interceptBackPressed() {
        return false;
    }
}
