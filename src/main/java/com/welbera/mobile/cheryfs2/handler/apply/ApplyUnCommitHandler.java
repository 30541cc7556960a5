/*
 * Lists the user's uncommitted requisitions (queried with status 0) in a paged pull-to-refresh
 * list and handles each row's actions. Tapping a row resumes the application on the page that
 * matches its step. Long-pressing toggles a multi-select mode for batch cancellation, and row
 * buttons delete one entry or dial its phone number. dataList and selectList are shared by
 * reference with the adapter, so every change to them is followed by a notify call, and adapter
 * positions run one ahead of dataList indices. selectPosition remembers the tapped row so onResume
 * can refetch it, and onActivityResult applies search filters from SearchActivity before
 * reloading.
 */
package com.welbera.mobile.cheryfs2.handler.apply;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.constants.FaceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.PermissionUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.databinding.ActivityApplyUncommitBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;
import com.welbera.mobile.cheryfs2.model.http.reqbean.ApplyBean;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.IntelligentRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ApplyInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.GuarantorActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.PreviewInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.SearchActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ApplyUnCommitAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**未提交申请列表
 */

public class ApplyUnCommitHandler extends ActivityHandler {

    /**
     * Request code passed to SearchActivity; the search result comes back through
     * onActivityResult.
     */
    public static final int REQ_SEARCH_CODE = 0x0B;

    private ActivityApplyUncommitBinding mBinding;
    private Dialog mLoading;
    private String phoneNum;
    /**
     * Loaded requisitions, shared with the adapter; a row's index here is its adapter position
     * minus 1.
     */
    private List<Requisition> dataList;
    /**
     * Rows checked in select mode, handed to the adapter alongside dataList and edited in place.
     */
    private List<Requisition> selectList;
    private XRecyclerView rvApply;
    private ApplyUnCommitAdapter mAdapter;
    /**
     * Query sent on every list load: status stays 0, the loading listener resets or advances page,
     * and keyword, beginDate and endDate hold the active search filter.
     */
    private ApplyBean.ReqQueryRequestions req;
    private boolean isSelectMode;
    /**
     * Adapter position of the row last opened through continueApply, or -1 when nothing is
     * pending; onResume refetches only while it is above 0.
     */
    private int selectPosition = -1;


    public ApplyUnCommitHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (binding instanceof ActivityApplyUncommitBinding) {
            mBinding = (ActivityApplyUncommitBinding) this.binding;

            // The list and its loading listener are set up first, and req is built before
            // rvApply.refresh(). refresh triggers onRefresh, which sets page to 1 and reads req,
            // so this order produces the first load.
            initRecyclerView();

            req = new ApplyBean.ReqQueryRequestions();
            req.status = 0;
            rvApply.refresh();

            initRightListener();
        }
    }

    /**
     * 进入搜索页面
     */
    private void initRightListener() {

        // Opens SearchActivity for a result with the apply search type; isFastClick filters rapid
        // repeated taps so only one search page starts.
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickableUtils.isFastClick()) {
                    SearchActivity.actionStartForResult(activity, "type_apply", REQ_SEARCH_CODE);
                }
            }
        });
    }

    /**
     * 从其他页面返回时，重新获取之前选中的申请单
     */
    public void onResume() {
        // -1 means no pending row, and position 0 is never a data row because rows start at
        // adapter position 1. For example, returning after tapping the row at position 3 fetches
        // dataList.get(2) by its rId.
        if (selectPosition > 0) {
            Requisition obj = dataList.get(selectPosition - 1);
            String rId = obj.getRId();
            getApplyDetail(rId);
        }
    }

    /**
     * Receives the freshly fetched copy of the row at selectPosition.
     */
    private void updateSelectApply(Requisition requisition) {
        int status = requisition.getStatus();
        if (status == 0) {
            // 仍为未提交状态，更新item
            dataList.remove(selectPosition - 1);
            // Status 0 means the requisition still matches this list's filter. The old object is
            // replaced at the same index (selectPosition - 1), and the adapter row at
            // selectPosition is redrawn.
            dataList.add(selectPosition - 1, requisition);
            mAdapter.notifyItemChanged(selectPosition);
        } else {
            //状态已改变，移除此条记录
            dataList.remove(selectPosition - 1);
            // Any other status means the requisition left the uncommitted set, so its row is
            // dropped.
            mAdapter.notifyItemRemoved(selectPosition);
        }
        // Cleared so later onResume calls do not refetch the same row. getApplyDetail's error path
        // never reaches this method, so selectPosition stays set and the next onResume tries
        // again.
        selectPosition = -1;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvApply = mBinding.rvApply;
        rvApply.setLayoutManager(layoutManager);
        rvApply.setRefreshProgressStyle(22);
        rvApply.setLoadingMoreProgressStyle(7);
        rvApply.setArrowImageView(R.drawable.iconfont_downgrey);
        rvApply.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh and rvApply.refresh() restart from page 1; getApplyList then
                // clears dataList for that page.
                req.page = 1;
                getApplyList();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the page before fetching, and getApplyList appends the
                // result.
                req.page++;
                getApplyList();
            }
        });

        dataList = new ArrayList<>();
        selectList = new ArrayList<>();
        // Both lists are passed by reference, so the handler edits them in place and notifies the
        // adapter rather than handing over new lists.
        mAdapter = new ApplyUnCommitAdapter(dataList, selectList);
        rvApply.setAdapter(mAdapter);
        mAdapter.setAdapterListener(new ApplyUnCommitAdapter.AdapterListener() {
            @Override
            public void onDeleteClick(int position) {
                // Converts the adapter position to a dataList index; deleteApply adds 1 back when
                // it notifies.
                deleteApply(position - 1);
            }

            @Override
            public void onCheckedClick(int position) {
                Requisition obj = dataList.get(position - 1);
                // Toggles membership; contains and remove match by Requisition.equals.
                if (selectList.contains(obj)) {
                    selectList.remove(obj);
                } else {
                    selectList.add(obj);
                }
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onPhoneCall(int position) {
                // Kept in a field so showPhoneCallAlert, which is public, can read it without a
                // position. It runs immediately only when requestCallPhonePerm (request code 32)
                // returns true.
                phoneNum = dataList.get(position - 1).getPhone();
                // 检查权限
                if (PermissionUtils.requestCallPhonePerm(activity, 32)) {
                    showPhoneCallAlert();
                }
            }

            @Override
            public void onItemClick(int position) {
                continueApply(position);
            }

            @Override
            public void onLongClick(int position) {
                // A long press toggles select mode: entering it preselects the pressed row, and
                // leaving it clears all selections.
                if (isSelectMode) {
                    cancelSelectMode();
                } else {
                    startSelectMode(position);
                }
            }
        });
    }

    /**
     * 继续申请，根据申请单所处步骤进入对应页面
     *
     * @param position 列表下标
     */
    private void continueApply(int position) {
        // Stored so onResume can refetch this row after the user returns from the step page.
        selectPosition = position;
        Requisition obj = dataList.get(selectPosition - 1);
        // Saved before navigating, including for steps the switch does not handle.
        ApplyInfoUtils.saveRequisition(obj);
        int step = obj.getStep();
        // Routes by the requisition's step. The first group goes through the camera permission and
        // the liveness check; the others open the guarantor, preview, template or apply-info
        // pages. Any other step only leaves the saved requisition and selectPosition set.
        switch (step) {
            case 1:
            case 2:
            case 3:
            case 44:
            case 55:
                startLivingPerm();
                break;
            case 4:
            case 5:
                GuarantorActivity.actionStart(activity);
                break;
            case 6:
            case 11:
                PreviewInfoActivity.actionStart(activity);
                break;
            case 7:
            case 8:
            case 10:
                TemplateActivity.actionStart(activity);
                break;
            case 9:
                ApplyInfoActivity.actionStart(activity);
                break;
            default:
                break;
        }
    }

    /**
     * 先请求拍照权限，获取权限后开启活体检测
     */
    private void startLivingPerm() {
        // Request code 34; liveness starts here only when requestCameraPerm returns true.
        if (PermissionUtils.requestCameraPerm(activity, 34)) {
            startLiving();
        }
    }

    /**
     * 开启活体检测
     */
    public void startLiving() {
        // isLivenessEnable is a static flag on CheryApplication, so authorization obtained once
        // carries over to later calls.
        if (!CheryApplication.isLivenessEnable) {
            // 尚未授权，先请求网络授权，然后去开启活体
            networkLive();
        } else {
            // Request code 3 is passed to FaceUtils.startLiveness.
            FaceUtils.startLiveness(activity, 3);
        }
    }

    /**
     * 网络请求活体授权
     */
    @SuppressLint("CheckResult")
    private void networkLive() {
        // Only the emitted value is handled. On true, the flag is set first, so the recursive
        // startLiving call takes the liveness branch instead of requesting authorization again.
        IntelligentRepository.getInstance().livenessNetworkAuthorize().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // Stores the result either way, so a false answer sends later calls through
                // networkLive again.
                CheryApplication.isLivenessEnable = aBoolean;
                if (aBoolean) {
                    // 成功
                    startLiving();
                } else {
                    ToastUtils.showShort(activity.getString(R.string.warrant_fail));
                }
            }
        });
    }

    /**
     * 删除搜索关键字label
     *
     * @param view
     */
    public void onConditionKeywordClick(View view) {
        // Clearing the keyword hides its label, and refresh reloads page 1 with the remaining
        // filters.
        req.keyword = "";
        updateLabel();
        rvApply.refresh();
    }

    /**
     * 删除搜索日期label
     *
     * @param view
     */
    public void onConditionDateClick(View view) {
        // Both dates are cleared together, because updateLabel shows the date label only when both
        // are set.
        req.beginDate = "";
        req.endDate = "";
        updateLabel();
        rvApply.refresh();
    }

    private void updateLabel() {
        // The condition bar hides only when there is no keyword and the date range is incomplete.
        // For example, an empty keyword with beginDate set and endDate empty hides it, while any
        // keyword keeps it shown.
        if (TextUtils.isEmpty(req.keyword) && (TextUtils.isEmpty(req.beginDate) || TextUtils.isEmpty(req.endDate))) {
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

        if (!TextUtils.isEmpty(req.beginDate) && !TextUtils.isEmpty(req.endDate)) {
            mBinding.tvConditionDate.setVisibility(View.VISIBLE);
            // Shown as beginDate, a slash, then endDate.
            mBinding.tvConditionDate.setText(req.beginDate + "/" + req.endDate);
        } else {
            mBinding.tvConditionDate.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出确认拨打电话alert
     */
    public void showPhoneCallAlert() {
        // Only null is rejected; an empty phone string would still open the alert.
        if (phoneNum == null) {
            ToastUtils.showShort("未获取到手机号");
            return;
        }

        DialogUtils.showAlert(activity, "拨打电话", phoneNum,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button dials, and the negative listener is empty.
                        phoneCall();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * 直接拨打电话
     */
    private void phoneCall() {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly without the dialer asking, which is why onPhoneCall
        // requests the call permission first.
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * 开启多选模式
     */
    private void startSelectMode(int position) {
        // Select mode starts with only the long-pressed row selected.
        isSelectMode = true;
        mAdapter.setSelectMode(true);
        selectList.clear();
        selectList.add(dataList.get(position - 1));
        mAdapter.notifyDataSetChanged();
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.tvRight.setVisibility(View.GONE);
        // Refresh and load-more are disabled so dataList cannot change while rows are being
        // selected.
        rvApply.setPullRefreshEnabled(false);
        rvApply.setLoadingMoreEnabled(false);
    }

    /**
     * 退出多选模式
     */
    private void cancelSelectMode() {
        // Reverses startSelectMode: clears selections, shows the search button again and
        // re-enables paging.
        isSelectMode = false;
        mAdapter.setSelectMode(false);
        selectList.clear();
        mAdapter.notifyDataSetChanged();
        mBinding.tvCancel.setVisibility(View.GONE);
        mBinding.tvRight.setVisibility(View.VISIBLE);
        rvApply.setPullRefreshEnabled(true);
        rvApply.setLoadingMoreEnabled(true);
    }

    /**
     * 请求接口获取申请单详情
     *
     * @param rId 申请单号
     */
    private void getApplyDetail(String rId) {
        // Fetches one requisition by rId; the loading dialog shows on subscribe and is dismissed
        // on completion or error.
        ApplyRepository.getInstance().queryRequisitionDetail(rId).compose(new ActivityTransformer<Requisition>(activity))
                .subscribe(new Observer<Requisition>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Requisition requisition) {
                        // updateSelectApply indexes with selectPosition, so it must still point at
                        // the row this rId came from.
                        updateSelectApply(requisition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // BusinessException goes to BusinessErrorUtils and every other error to
                        // NetErrorUtils, the same split every request here uses.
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

    /**
     * 撤销（取消）申请
     *
     * @param view view
     */
    public void onCancelClick(View view) {
        // An empty selection stops here with a toast and sends no request.
        if (selectList.size() == 0) {
            ToastUtils.showShort("请选择要撤销的申请单");
            return;
        }
        List<String> list = new ArrayList<>();
        for (Requisition obj : selectList) {
            list.add(obj.getRId());
        }
        // The batch request carries every selected rId plus the login name.
        String loginName = UserInfoUtils.getLoginName();
        ApplyRepository.getInstance().cancelBatchRequisitions(list, loginName).compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // 从集合中删除
                        dataList.removeAll(selectList);
                        // Must run after removeAll, because cancelSelectMode clears selectList; in
                        // the reverse order nothing would be removed. Its notifyDataSetChanged
                        // also redraws the shortened list.
                        cancelSelectMode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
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

    /**
     * 删除申请
     *
     * @param position The selected requisition pos in record list.
     */
    private void deleteApply(int position) {
        // position is already a dataList index, since the listener subtracted 1.
        Requisition apply = dataList.get(position);
        String rId = apply.getRId();
        ApplyRepository.getInstance().cancelRequisition(rId).compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        dataList.remove(position);
                        // Adds 1 back to get the adapter position for the removal notice; for
                        // example, index 2 notifies position 3.
                        mAdapter.notifyItemRemoved(position + 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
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

    /**
     * 请求接口获取申请列表
     */
    private void getApplyList() {
        // Loads the page in req. onNext replaces the list for page 1 and appends for later pages,
        // then ends the matching refresh or load-more spinner.
        ApplyRepository.getInstance().queryRequisitions(req).compose(new ActivityTransformer<List<Requisition>>(activity))
                .subscribe(new Observer<List<Requisition>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Requisition> list) {
                        // Page 1 replaces the data, so rows from an earlier filter or an earlier
                        // refresh are dropped.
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
                        // A failed load-more marks the list as having no more pages. A failed
                        // first page empties the list and stops the refresh spinner.
                        if (req.page > 1) {
                            rvApply.setNoMore(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            dataList.clear();
                            mAdapter.notifyDataSetChanged();
                            rvApply.refreshComplete();
                        }

                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Also ends the refresh spinner when the stream completes.
                        rvApply.refreshComplete();
                    }
                });
    }

    /**
     * Returns true when back was consumed by leaving select mode, and false otherwise.
     */
    public boolean onBackPressed() {
        if (isSelectMode) {
            cancelSelectMode();
            return true;
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked. The "search_arg" extra holds the search conditions, and its
        // customer name becomes the keyword.
        if (resultCode == Activity.RESULT_OK) {
            OrderBean.ReqSearch reqSearch = (OrderBean.ReqSearch) data.getSerializableExtra("search_arg");
            req.keyword = reqSearch.custName;
            req.beginDate = reqSearch.beginDate;
            req.endDate = reqSearch.endDate;
            // refresh reloads page 1 with the new filter, then updateLabel shows the matching
            // condition labels.
            rvApply.refresh();
            updateLabel();
        }
    }
}
