/*
 * Drives a list screen of requisitions with filtering, paging and phone calls. `init` builds one
 * shared query object, `req`, and wires an XRecyclerView. Pull-to-refresh resets `req.page` to 1
 * and load-more increments it; both call `getApplyList`, which fills `dataList`, the list the
 * adapter was built on. Menu items change `req.status`, the search activity's result fills the
 * keyword and dates, and tapping a condition label clears them; each then triggers a refresh. A
 * row's phone tap stores the number, asks for call permission and dials only after a confirmation
 * dialog.
 */
package com.welbera.mobile.cheryfs2.handler.apply;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityApplySubmittedBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.ApplyBean;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.apply.ApplyDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ApplySubmitAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 已报件列表控制器
 */
@NBSInstrumented
public class ApplySubmittedHandler extends ActivityHandler {

    /**
     * Request code compared in `onRequestPermissionsResult` to recognise the call-permission
     * answer.
     */
    private static final int REQ_PHONE_CALL_PERM = 11;
    /**
     * Request code passed when starting the search screen; `onActivityResult` does not check it.
     */
    private static final int REQ_CODE = 12;

    /**
     * Single query state shared by every path: page, status, keyword and date range are changed
     * here and then sent as they stand by `getApplyList`.
     */
    private ApplyBean.ReqQueryRequestions req;
    private ActivityApplySubmittedBinding mBinding;
    private XRecyclerView rvApply;
    /**
     * The adapter is built on this same list, so clearing or adding to it and then notifying the
     * adapter is how the view changes.
     */
    private List<Requisition> dataList;
    private ApplySubmitAdapter mAdapter;
    /**
     * Set when a row's phone is tapped and read later, possibly after an asynchronous permission
     * answer.
     */
    private String phoneNum;

    public ApplySubmittedHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Any other binding type returns here, leaving `req`, `rvApply` and the adapter unset.
        if (!(binding instanceof ActivityApplySubmittedBinding)) return;
        mBinding = (ActivityApplySubmittedBinding) binding;
        initRecyclerView();
        // `req` is created before the first refresh because the refresh listener reads and writes
        // `req.page`.
        req = new ApplyBean.ReqQueryRequestions();
        req.status = 11;
        rvApply.refresh();
    }

    private void initRecyclerView() {
        rvApply = mBinding.rvApply;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvApply.setLayoutManager(layoutManager);

        rvApply.setRefreshProgressStyle(22);
        rvApply.setLoadingMoreProgressStyle(7);
        rvApply.setArrowImageView(R.drawable.iconfont_downgrey);

        rvApply.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes `onNext` replace the list instead of appending to it.
                req.page = 1;
                getApplyList();
            }

            @Override
            public void onLoadMore() {
                // Advances to the next page; `onNext` then appends its rows to the ones already
                // shown.
                req.page++;
                getApplyList();
            }
        });

        dataList = new ArrayList<>();
        mAdapter = new ApplySubmitAdapter(dataList);
        rvApply.setAdapter(mAdapter);
        mAdapter.setAdapterListener(new ApplySubmitAdapter.AdapterListener() {
            @Override
            public void onPhoneCall(int position) {
                // Subtracts one from the reported position, so position 1 reads `dataList.get(0)`.
                // `onItemClick` uses the same offset.
                phoneNum = dataList.get(position - 1).getPhone();
                // When this returns true, the dialog opens at once. Otherwise `showPhoneCallAlert`
                // is reached from `onRequestPermissionsResult` under the same request code.
                if (PermissionUtils.requestCallPhonePerm(activity, REQ_PHONE_CALL_PERM)) {
                    showPhoneCallAlert();
                }
            }

            @Override
            public void onItemClick(int position) {
                Requisition obj = dataList.get(position - 1);
                ApplyDetailActivity.actionStart(activity, obj.getRId());
            }
        });
    }

    /**
     * Each filter item only rewrites `req.status` and refreshes, which resets the page to 1 while
     * the keyword and dates are kept. The search item's result arrives in `onActivityResult`. True
     * is returned for every item, matched or not.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            case R.id.sort_all:
                req.status = 11;
                rvApply.refresh();
                break;
            case R.id.sort_committed:
                req.status = 1;
                rvApply.refresh();
                break;
            case R.id.sort_rejected:
                req.status = 6;
                rvApply.refresh();
                break;
            case R.id.sort_returned:
                req.status = 7;
                rvApply.refresh();
                break;
            case R.id.sort_preaudited:
                req.status = 3;
                rvApply.refresh();
                break;
            case R.id.sort_audited:
                req.status = 4;
                rvApply.refresh();
                break;
            case R.id.sort_prereject:
                req.status = 5;
                rvApply.refresh();
                break;
            case R.id.search:
                SearchActivity.actionStartForResult(activity, "type_apply", REQ_CODE);
                break;
        }
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return true;
    }

    /**
     * Clears the keyword filter, hides its label and reloads from page 1.
     */
    public void onConditionKeywordClick(View view) {
        req.keyword = "";
        updateLabel();
        rvApply.refresh();
    }

    /**
     * Both dates are cleared together, since the date filter is shown only as a pair.
     */
    public void onConditionDateClick(View view) {
        req.beginDate = "";
        req.endDate = "";
        updateLabel();
        rvApply.refresh();
    }

    /**
     * The condition bar shows when a keyword exists or both dates exist. For example, with only
     * `beginDate` set and no keyword, the bar and the date label stay hidden.
     */
    private void updateLabel() {
        if (TextUtils.isEmpty(req.keyword)
                && (TextUtils.isEmpty(req.beginDate) || TextUtils.isEmpty(req.endDate))) {
            mBinding.llCondition.setVisibility(View.GONE);
        } else {
            mBinding.llCondition.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(req.keyword)) {
            mBinding.tvConditionKeyword.setVisibility(View.GONE);
        } else {
            mBinding.tvConditionKeyword.setVisibility(View.VISIBLE);
            mBinding.tvConditionKeyword.setText(req.keyword);
        }

        if (TextUtils.isEmpty(req.beginDate) || TextUtils.isEmpty(req.endDate)) {
            mBinding.tvConditionDate.setVisibility(View.GONE);
        } else {
            mBinding.tvConditionDate.setVisibility(View.VISIBLE);
            mBinding.tvConditionDate.setText(req.beginDate + "/" + req.endDate);
        }
    }

    /**
     * Only null is rejected; an empty number still opens the dialog.
     */
    private void showPhoneCallAlert() {
        if (phoneNum == null) {
            ToastUtils.showShort("未获取到手机号");
            return;
        }
        // The second listener has an empty body, so choosing it just closes the dialog without
        // calling.
        DialogUtils.showAlert(activity, "拨打电话", phoneNum,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        phoneCall();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * `ACTION_CALL` places the call directly rather than opening the dialer, which is why the call
     * permission is requested first.
     */
    private void phoneCall() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        activity.startActivity(intent);
    }

    /**
     * Each call sends the current `req`; `ActivityTransformer` is applied to the result before
     * subscribing.
     */
    private void getApplyList() {
        ApplyRepository.getInstance()
                .queryRequisitions(req)
                .compose(new ActivityTransformer<List<Requisition>>(activity))
                .subscribe(new Observer<List<Requisition>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Requisition> list) {
                        // Page 1 replaces the list, and any later page appends. For example, page
                        // 3 adds its rows below those of pages 1 and 2.
                        if (req.page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(list);
                        if (req.page == 1) {
                            mAdapter.notifyDataSetChanged();
                            rvApply.refreshComplete();
                        } else if (req.page > 1) {
                            rvApply.loadMoreComplete();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure past page 1 stops further load-more and keeps the rows loaded
                        // so far. A first-page failure empties the list.
                        if (req.page > 1) {
                            rvApply.setNoMore(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            dataList.clear();
                            mAdapter.notifyDataSetChanged();
                            rvApply.refreshComplete();
                        }
                        // Business-level failures and other failures such as network errors go to
                        // separate handlers.
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh indicator after the stream completes, for both refresh
                        // and load-more requests.
                        rvApply.refreshComplete();
                    }
                });
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only the first grant result is read; the dialog is shown only when that result is
        // granted.
        if (requestCode == REQ_PHONE_CALL_PERM
                && grantResults != null
                && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPhoneCallAlert();
            } else {
                ToastUtils.showShort("获取拨打电话权限失败，请开启此程序的相机权限");
            }
        } else {
            ToastUtils.showShort("获取拨打电话权限失败，请开启此程序的相机权限");
        }
    }

    /**
     * Only `RESULT_OK` applies the search. It reads the `search_arg` extra as
     * `OrderBean.ReqSearch` and uses its `custName` as the keyword.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            OrderBean.ReqSearch reqSearch = (OrderBean.ReqSearch) data.getSerializableExtra("search_arg");
            req.keyword = reqSearch.custName;
            req.beginDate = reqSearch.beginDate;
            req.endDate = reqSearch.endDate;
            // Reloads from page 1 with the new keyword and dates, then shows them as removable
            // labels.
            rvApply.refresh();
            updateLabel();
        }
    }
}
