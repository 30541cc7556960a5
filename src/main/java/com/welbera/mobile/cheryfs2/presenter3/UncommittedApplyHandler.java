/*
 * Lists the user's uncommitted requisitions (query.status 0) in a paged, pull-to-refresh
 * XRecyclerView and handles row actions: opening a row by its step, deleting, calling the
 * customer, and a batch mode for cancelling several at once. All filter and paging state lives in
 * the one query object. Refresh, load-more, search results and the clear actions change it before
 * loadRequisitions sends it. Adapter positions are one ahead of list indexes because of the
 * refresh header, so row callbacks subtract one. The host must forward search results, back
 * presses and the permission outcomes that call back into the public methods.
 */
package com.welbera.mobile.cheryfs2.presenter3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ApplyLayoutBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.ApplyBean;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.IdentityVerifyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.GuarantorActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.PreviewInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ApplyUnCommitAdapter;

import java.util.ArrayList;
import java.util.List;

public class UncommittedApplyHandler extends ActivityPresenter {
    private ApplyLayoutBinding applyLayoutBinding;
    private XRecyclerView recyclerView;
    private ApplyBean.ReqQueryRequestions query;
    private List<Requisition> requisitions;
    private List<Requisition> selectedRequisitions;
    private ApplyUnCommitAdapter adapter;
    private boolean batchMode;
    private String phone;
    /**
     * -1 means no row is open. Otherwise it holds the adapter position (list index + 1) of the row
     * opened by openByStep.
     */
    private int selectedPosition = -1;

    public UncommittedApplyHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Bindings of another type leave the presenter uninitialised, but every later method
        // assumes applyLayoutBinding is set.
        if (!(binding instanceof ApplyLayoutBinding)) return;
        // From here on, every method depends on this binding.
        this.applyLayoutBinding = (ApplyLayoutBinding) binding;

        initRecyclerView();

        query = new ApplyBean.ReqQueryRequestions();
        query.status = 0; // 加载未提交的申请单
        // The refresh triggers onRefresh, which reads query.page. That is why query is created
        // just before this call and after initRecyclerView.
        recyclerView.refresh();

        setupSearchListener();
    }

    private void setupSearchListener() {
        applyLayoutBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 11 is passed to SearchActivity. Its OK result is applied by
                // applySearchResult.
                if (!ClickFilter.isFastClick())
                    SearchActivity.startForResult(activity, "type_apply", 11);
            }
        });
    }

    public void refreshSelected() {
        // A value above 0 means a row was opened. For example, selectedPosition 3 re-fetches list
        // index 2.
        if (selectedPosition > 0) {
            fetchRequisition(requisitions.get(selectedPosition-1).getRId());
        }
    }

    // Adapter positions include the refresh header, list indexes do not
    private void updateRequisition(Requisition requisition) {
        // Ignores fetch results that arrive when no row is remembered.
        if (selectedPosition < 1) return;
        // A requisition still at status 0 belongs in this list, so it replaces the old entry in
        // place and that row is redrawn. Any other status removes the row.
        if (requisition.getStatus() == 0) {
            requisitions.remove(selectedPosition - 1);
            requisitions.add(selectedPosition - 1, requisition);
            adapter.notifyItemChanged(selectedPosition);
        } else {
            requisitions.remove(selectedPosition - 1);
            adapter.notifyItemRemoved(selectedPosition);
        }
        // Resetting the position means a repeated refreshSelected does nothing until another row
        // is opened.
        selectedPosition = -1;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView = applyLayoutBinding.rvApply;
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 tells loadRequisitions to replace the list rather than append to it.
                query.page = 1;
                loadRequisitions();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so onNext sees a page above 1 and
                // appends.
                query.page++;
                loadRequisitions();
            }
        });

        requisitions = new ArrayList<>();
        selectedRequisitions = new ArrayList<>();
        adapter = new ApplyUnCommitAdapter(requisitions, selectedRequisitions);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ApplyUnCommitAdapter.OnActionListener() {
            @Override
            public void onDeleteClick(int position) {
                // deleteRequisition takes a list index, so the header offset is removed here.
                deleteRequisition(position-1);
            }

            @Override
            public void onSelectClick(int position) {
                Requisition requisition = requisitions.get(position-1);
                // Tapping a row's select control toggles it in or out of the batch selection.
                if (selectedRequisitions.contains(requisition)) {
                    selectedRequisitions.remove(requisition);
                } else {
                    selectedRequisitions.add(requisition);
                }
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onPhoneCallClick(int position) {
                // The phone is kept in a field so the public showCallDialog can use it, both here
                // and in any later call. The dialog opens now when the permission helper returns
                // true.
                phone = requisitions.get(position-1).getPhone();
                if (PermissionHelper.requestCallPhonePermission(activity, 32)) {
                    showCallDialog();
                }
            }

            @Override
            public void onDetailClick(int position) {
                openByStep(position);
            }

            @Override
            public void onLongClick2(int position) {
                // A long press toggles batch mode. Leaving it also drops the selection.
                if (batchMode) exitBatchMode();
                else enterBatchMode(position);
            }
        });
    }

    private void openByStep(int position) {
        // The position is remembered before opening so that refreshSelected can update this row
        // afterwards.
        selectedPosition = position;
        Requisition requisition = requisitions.get(position - 1);
        // The requisition is saved through ApplyInfoHelper for every step, including steps that
        // open no screen.
        ApplyInfoHelper.saveRequisition(requisition);
        // The step picks the next screen. Steps 1–3, 44 and 55 go through the camera permission
        // and the liveness scan. 4–5 open the guarantor screen, 6 and 11 the preview, 7, 8 and 10
        // the template, and 9 the apply info screen. Any other step opens nothing.
        switch (requisition.getStep()) {
            case 1:
            case 2:
            case 3:
                ensurePermissionThenStart();
                break;
            case 4:
            case 5:
                GuarantorActivity.start(activity);
                break;
            case 6:
            case 11:
                PreviewInfoActivity.start(activity);
                break;
            case 7:
            case 8:
            case 10:
                TemplateActivity.start((Context) activity);
                break;
            case 9:
                ApplyInfoActivity.start(activity);
                break;
            case 44:
                ensurePermissionThenStart();
                break;
            case 55:
                ensurePermissionThenStart();
                break;
            default:
                break;
        }
    }

    private void ensurePermissionThenStart() {
        // Request code 34 is used for the camera permission. startIfAuthorized is public so it can
        // also run after the permission result.
        if (PermissionHelper.requestCameraPermission(activity, 34))
            startIfAuthorized();
    }

    public void startIfAuthorized() {
        // The warranted flag is shared through CheryApplication. When it is false, the license is
        // activated first. On success this method runs again, finds the flag true and starts the
        // scan with request code 3. On failure a toast is shown and nothing retries.
        if (!CheryApplication.warranted) {
            verifyWarrant();
        } else {
            ScanLauncher.startLivenessScan(activity, 3);
        }
    }

    @SuppressLint("CheckResult")
    private void verifyWarrant() {
        // Only the success value is consumed. The result is stored globally, so later opens skip
        // activation once it succeeds.
        IdentityVerifyRepository.getInstance().activateLicenseAsync()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        CheryApplication.warranted = result;
                        if (result)
                            startIfAuthorized();
                        else
                            ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                    }
                });
    }

    public void onClearKeyword(View view) {
        // Clearing the keyword keeps any date range. The refresh reloads from page 1 with the
        // remaining filters.
        query.keyword = "";
        refreshFilterViews();
        recyclerView.refresh();
    }

    public void onClearDateRange(View view) {
        // Both dates are cleared together, because a single date is never shown as a condition.
        query.beginDate = "";
        query.endDate = "";
        refreshFilterViews();
        recyclerView.refresh();
    }

    private void refreshFilterViews() {
        // The condition bar shows when a keyword exists or both dates exist. For example, only
        // beginDate set keeps it hidden.
        if (!TextUtils.isEmpty(query.keyword)
                || (!TextUtils.isEmpty(query.beginDate) && !TextUtils.isEmpty(query.endDate))) {
            applyLayoutBinding.llCondition.setVisibility(View.VISIBLE);
        } else {
            applyLayoutBinding.llCondition.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(query.keyword)) {
            applyLayoutBinding.tvSubmit.setVisibility(View.GONE);
        } else {
            applyLayoutBinding.tvSubmit.setVisibility(View.VISIBLE);
            applyLayoutBinding.tvSubmit.setText(query.keyword);
        }
        // The date chip needs both dates. It shows them joined as "begin/end".
        if (TextUtils.isEmpty(query.beginDate) || TextUtils.isEmpty(query.endDate)) {
            applyLayoutBinding.tvRight.setVisibility(View.GONE);
        } else {
            applyLayoutBinding.tvRight.setVisibility(View.VISIBLE);
            applyLayoutBinding.tvRight.setText(query.beginDate + '/' + query.endDate);
        }
    }

    public void showCallDialog() {
        // Without a stored phone, a toast is shown instead of the dialog.
        if (null == phone) {
            ToastUtils.showShort("未获取到手机号");
            return;
        }
        DialogHelper.showMessageDialog(activity, "拨打电话", phone, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialCall();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    private void dialCall() {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly, which needs the CALL_PHONE permission requested in
        // onPhoneCallClick.
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }

    private void enterBatchMode(int position) {
        batchMode = true;
        adapter.setEditMode(true);

        // Entering batch mode starts the selection with just the long-pressed row.
        selectedRequisitions.clear();
        selectedRequisitions.add(requisitions.get(position-1));

        adapter.notifyDataSetChanged();
        applyLayoutBinding.tvTitle.setVisibility(View.VISIBLE);
        applyLayoutBinding.ivRight.setVisibility(View.GONE);

        // Refresh and load-more are disabled so the list cannot change while rows are selected.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
    }

    private void exitBatchMode() {
        batchMode = false;
        adapter.setEditMode(false);

        // Leaving batch mode always empties the selection and re-enables refresh and load-more.
        selectedRequisitions.clear();

        adapter.notifyDataSetChanged();
        applyLayoutBinding.tvTitle.setVisibility(View.GONE);
        applyLayoutBinding.ivRight.setVisibility(View.VISIBLE);

        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void fetchRequisition(String requisitionId) {
        ApplyRepository.getInstance().getRequisition(requisitionId)
                .compose(new ActivityTransformer<Requisition>(activity))
                .subscribe(new Observer<Requisition>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        UncommittedApplyHandler.this.showLoading();
                    }

                    @Override
                    public void onNext(Requisition requisition) {
                        updateRequisition(requisition);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onComplete does not follow an error, so the indicator is hidden here as
                        // well.
                        UncommittedApplyHandler.this.hideLoading();
                        if (t instanceof ApiException)
                            ErrorHandler.handleError(t);
                        else
                            ExceptionToaster.showErrorToast(t);
                    }

                    @Override
                    public void onComplete() {
                        UncommittedApplyHandler.this.hideLoading();
                    }
                });
    }

    public void onCancelSelected(View view) {
        // An empty selection shows a toast and sends no request.
        if (selectedRequisitions.size() == 0) {
            ToastUtils.showShort("请选择要撤销的申请单");
            return;
        }
        // Only the requisition ids are sent, together with the login name from UserInfoHelper.
        final List<String> list = new ArrayList<String>();
        for (Requisition requisition : selectedRequisitions) {
            list.add(requisition.getRId());
        }
        final String loginName = UserInfoHelper.getLoginName();
        ApplyRepository.getInstance().submitDocumentIds(list, loginName)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        UncommittedApplyHandler.this.showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // Removal must happen before exitBatchMode, which clears
                        // selectedRequisitions. In the other order nothing would be removed.
                        // exitBatchMode's notifyDataSetChanged then redraws the shortened list.
                        requisitions.removeAll(selectedRequisitions);
                        exitBatchMode();
                    }

                    @Override
                    public void onError(Throwable t) {
                        UncommittedApplyHandler.this.hideLoading();
                        if (t instanceof ApiException)
                            ErrorHandler.handleError(t);
                        else
                            ExceptionToaster.showErrorToast(t);
                    }

                    @Override
                    public void onComplete() {
                        UncommittedApplyHandler.this.hideLoading();
                    }
                });
    }

    private void deleteRequisition(final int position) {
        // position is a list index. The id is read before the request, and onNext removes that
        // same index, then notifies adapter position index + 1.
        final String documentID = requisitions.get(position).getRId();
        ApplyRepository.getInstance().cancelRequisition(documentID)
                .compose(new NullableActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        UncommittedApplyHandler.this.showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        requisitions.remove(position);
                        adapter.notifyItemRemoved(position + 1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        UncommittedApplyHandler.this.hideLoading();
                        if (t instanceof ApiException)
                            ErrorHandler.handleError(t);
                        else
                            ExceptionToaster.showErrorToast(t);
                    }

                    @Override
                    public void onComplete() {
                        UncommittedApplyHandler.this.hideLoading();
                    }
                });
    }

    private void loadRequisitions() {
        ApplyRepository.getInstance().queryRequisitions(query)
                .compose(new ActivityTransformer<List<Requisition>>(activity))
                .subscribe(new Observer<List<Requisition>>() {
                    // No loading dialog is shown here. The XRecyclerView's own refresh or
                    // load-more indicator covers the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Requisition> list) {
                        // Page 1 replaces the rows, and later pages append. For example, an empty
                        // page 2 calls setNoMore(true), so no further load-more is offered.
                        if (query.page == 1) requisitions.clear();
                        requisitions.addAll(list);

                        if (query.page == 1) {
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        } else if (query.page > 1) {
                            recyclerView.loadMoreComplete();
                            if (list.isEmpty()) recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed later page keeps the rows already shown and stops load-more. A
                        // failed first page empties the list and ends the refresh indicator.
                        if (query.page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            requisitions.clear();
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        }

                        if (t instanceof ApiException)
                            ErrorHandler.handleError(t);
                        else
                            ExceptionToaster.showErrorToast(t);
                    }

                    @Override
                    public void onComplete() {
                        // refreshComplete runs after every successful load, load-more pages
                        // included.
                        recyclerView.refreshComplete();
                    }
                });
    }

    /**
     * Returns true when the back press was used to leave batch mode. The caller then skips its
     * default back handling.
     */
    public boolean handleBack() {
        if (batchMode) {
            exitBatchMode();
            return true;
        }
        return false;
    }

    /**
     * requestCode is not checked, so any OK result passed in is read as a search result.
     */
    public void applySearchResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The "search_arg" extra carries a ReqSearch. Its custName becomes the list keyword,
            // and its dates become the date filter.
            OrderBean.ReqSearch search = (OrderBean.ReqSearch) data.getSerializableExtra("search_arg");
            query.keyword = search.custName;
            query.beginDate = search.beginDate;
            query.endDate = search.endDate;
            recyclerView.refresh();
            refreshFilterViews();
        }
    }
}
