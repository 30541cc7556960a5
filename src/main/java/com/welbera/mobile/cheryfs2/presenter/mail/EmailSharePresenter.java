/*
 * Shows a paged list of customer mail records and lets the user share the matching mail package
 * through WeChat or by email. After init, a caller passes the query through setReqMailInfo, which
 * triggers a pull refresh; refresh and load-more move the query's page counter and both go through
 * loadMailList. The share button passes a fast-click filter and a storage permission check, then
 * calls loadShareInfo, which stores the result in shareInfo and opens the bottom share dialog. The
 * dialog's WeChat and email actions both read shareInfo, and email goes on to sendEmail. The
 * query, the list that backs the adapter and the share info are shared state across these calls.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RecyclerPageBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.EmailInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.EmailShareInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.CustomerDetailActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MailQueryAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmailSharePresenter extends ActivityPresenter {
    /**
     * Stays null when the activity's binding is not a RecyclerPageBinding; in that case init sets
     * up neither the list nor the share button.
     */
    private RecyclerPageBinding pageBinding;

    private XRecyclerView recyclerView;
    private MailQueryAdapter adapter;
    /**
     * The adapter gets this same list instance, so rows change through edits here followed by
     * notifyDataSetChanged, never by giving the adapter a new list.
     */
    private ArrayList<CustMailInfo> custMailList;
    /**
     * Query used both for the mail list and for the share info; its page field is the paging
     * cursor that refresh resets and load-more advances.
     */
    private DatumBean.ReqMailInfo reqMailInfo;
    /**
     * Set by loadShareInfo on success and read later by the dialog's WeChat handler and by
     * sendEmail.
     */
    private EmailShareInfo shareInfo;
    private EmailInfo emailInfo;
    private Dialog shareDialog;
    private View dialogView;

    public EmailSharePresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Requires init to have run with a RecyclerPageBinding, because recyclerView is used here. The
     * refresh call fires onRefresh, which sets the page to 1 and loads the first page with the
     * query just stored.
     */
    public void setReqMailInfo(DatumBean.ReqMailInfo reqMailInfo) {
        this.reqMailInfo = reqMailInfo;
        recyclerView.refresh();
    }

    @Override
    protected void init() {
        super.init();
        // An early return leaves pageBinding, recyclerView and adapter null.
        if (!(binding instanceof RecyclerPageBinding)) return;
        pageBinding = (RecyclerPageBinding) this.binding;
        initRecyclerView();
        bindShareButton();
    }

    private void bindShareButton() {
        pageBinding.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) return;
                // Share info is fetched only when the permission helper returns true. When it
                // returns false, this click loads nothing.
                if (PermissionHelper.requestStoragePermission(activity, 31)) {
                    loadShareInfo();
                }
            }
        });
    }

    private void initRecyclerView() {
        custMailList = new ArrayList<>();
        recyclerView = pageBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Arguments 22 and 7 are passed to XRecyclerView's progress style setters as they are.
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        adapter = new MailQueryAdapter(custMailList);
        recyclerView.setAdapter(adapter);

        // Both callbacks dereference reqMailInfo, so setReqMailInfo must be called before the user
        // can pull or scroll.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Example: after two load-mores the page is 3, and a pull refresh sets it back to
                // 1 so the next result replaces the list.
                reqMailInfo.page = 1;
                loadMailList();
            }

            @Override
            public void onLoadMore() {
                reqMailInfo.page += 1;
                loadMailList();
            }
        });
        adapter.setListener(new MailQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转客户详细资料页面
                CustomerDetailActivity.start(activity, custMailList.get(position - 1));
            }
        });
    }

    public void loadMailList() {
        // Captures the page this request was made for, so onSuccess can tell whether the query has
        // moved on since.
        final int page = reqMailInfo.page;
        DatumRepository.getInstance().queryCustMails(reqMailInfo)
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<CustMailInfo>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(List<CustMailInfo> custMailInfos) {
                        onSuccess(custMailInfos);
                    }

                    public void onSuccess(List<CustMailInfo> pageInfo) {
                        // Drops responses that are out of date. Example: a load-more for page 3 is
                        // in flight and the user refreshes, which sets the page to 1. The page-3
                        // result then sees 3 != 1, only ends the footer's loading state, and adds
                        // no rows.
                        if (page != reqMailInfo.page) {
                            if (page > 1)
                                recyclerView.loadMoreComplete();
                            return;
                        }
                        // The first page replaces the list contents, and later pages are appended.
                        if (page == 1)
                            custMailList.clear();
                        custMailList.addAll(pageInfo);
                        if (page == 1) {
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        } else if (page > 1) {
                            recyclerView.loadMoreComplete();
                            // An empty later page is taken as the end of the data and stops
                            // further load-more.
                            if (pageInfo.isEmpty())
                                recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Branches on the current page. A failed load-more keeps the rows already
                        // shown and stops loading more, while a failed first page empties the
                        // list.
                        if (reqMailInfo.page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            custMailList.clear();
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        }
                        // API errors go to the shared error handler and any other throwable is
                        // shown as a toast; the same split is used by every request in this class.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh header after each request. The load-more footer is
                        // ended in onSuccess instead.
                        recyclerView.refreshComplete();
                    }
                });
    }

    /**
     * Requests share info for the same query as the list. The loading indicator is shown on
     * subscribe and hidden on either completion or error.
     */
    public void loadShareInfo() {
        DatumRepository.getInstance().queryEmailShare(reqMailInfo)
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<EmailShareInfo>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(EmailShareInfo emailShareInfo) {
                        onSuccess(emailShareInfo);
                    }

                    public void onSuccess(EmailShareInfo emailShareInfo) {
                        shareInfo = emailShareInfo;
                        // A fresh EmailInfo is created for each share info load, and sendEmail
                        // fills in its file fields just before sending.
                        emailInfo = new EmailInfo();
                        showShareDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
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

    public void showShareDialog() {
        // Builds a new dialog on every call and replaces the previous reference in shareDialog.
        shareDialog = new Dialog(activity, R.style.DialogTheme);
        dialogView = View.inflate(activity, R.layout.dialog_save_list, null);
        shareDialog.setContentView(dialogView);

        Window window = shareDialog.getWindow();
        // Anchors the dialog to the bottom of the screen at full width and content height, applied
        // after the content view is set.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.show();

        shareDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams shareParams = new ShareParams();
                // Title and text come from the share info's subject and remark, with a fixed
                // default text used when no share info is held.
                if (shareInfo != null) {
                    shareParams.setTitle(shareInfo.getSubject());
                    shareParams.setText(shareInfo.getRemark());
                } else {
                    shareParams.setTitle("文件下载");
                    shareParams.setText("文件下载");
                }
                shareParams.setShareType(3);
                // The shared link is ApiClient.secondaryBaseUrl with the share info's base64 value
                // appended. It is passed to JShare's WeChat platform with a null listener, so no
                // share result comes back here.
                shareParams.setUrl(ApiClient.secondaryBaseUrl + shareInfo.getBase64());
                JShareInterface.share(Wechat.Name, shareParams, null);
            }
        });
        shareDialog.findViewById(R.id.ll_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the send and closes the dialog at once, without waiting for the request's
                // result.
                sendEmail();
                shareDialog.dismiss();
            }
        });
        shareDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
    }

    private void sendEmail() {
        // File type and file path must be set before the request, and the path is taken from the
        // share info loaded earlier.
        emailInfo.setFileType("10");
        emailInfo.setFilePath(shareInfo.getFilePath());
        DatumRepository.getInstance().sendEmail(emailInfo)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        onSuccess(s);
                    }

                    public void onSuccess(String response) {
                        // Shows a long success toast for the send result.
                        ToastUtils.showLong("发送成功！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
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
}
