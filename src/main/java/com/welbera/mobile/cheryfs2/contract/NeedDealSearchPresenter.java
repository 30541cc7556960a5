/*
 * Runs a keyword search over the pending-items list request, with the status fixed at 0. The IME
 * search action, onSearchClick, pull-to-refresh and load-more each set request.currentPage and
 * then call loadSearch. loadSearch takes the keyword, sends the request through FundingRepository,
 * and fills dataList, which NeedDealAdapter shows. A row tap opens the details screen for that
 * item. A row's action reuses the phone flow: permission request code 11, a confirmation dialog
 * and an ACTION_CALL intent. The activity must forward onPermissionsResult for that flow to
 * continue.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseSearchBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.KeyboardUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.BasePresenter;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.NeedDealBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.adapter.NeedDealAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 待办搜索页 - control
 */
public class NeedDealSearchPresenter extends BasePresenter {

    /**
     * Set only for a BaseSearchBinding; otherwise init returns before the list and the keyboard
     * listener are set up.
     */
    private BaseSearchBinding searchBinding;

    /**
     * Created once in init. Its status never changes after init; keyword and currentPage are
     * rewritten for each load.
     */
    private NeedDealBean.ReqNeedDealList request;
    private XRecyclerView recyclerView;
    private List<NeedDealInfo> dataList;
    private NeedDealAdapter adapter;
    /**
     * Holds the keyword of the last first-page load, which later pages reuse.
     */
    private String keyword;
    /**
     * Written by a row's action click and read by callPhone and dialCall, possibly only after the
     * permission result comes back.
     */
    private String phoneNumber;

    public NeedDealSearchPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof BaseSearchBinding)) return;
        searchBinding = (BaseSearchBinding) binding;

        request = new NeedDealBean.ReqNeedDealList();
        // Every search uses status 0; nothing in this class changes it.
        request.status = 0;
        // initList must run before any search, because loadSearch uses recyclerView, adapter and
        // dataList.
        initList();

        searchBinding.etKeyword.setOnEditorActionListener(this::onEditorAction);//软件盘搜索监听
    }

    /**
     * Only the IME search action starts a page-1 search and hides the keyboard. Returning true
     * marks the action as consumed; any other action returns false and is handled as usual.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { //修改回车键功能
            request.currentPage = 1;
            loadSearch();
            KeyboardUtils.hideSoftInput(activity);
            return true;
        }
        return false;
    }

    /**
     * Set up the same way as the list screen: the progress styles and arrow drawable are handed to
     * XRecyclerView, and the adapter shares dataList.
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView = searchBinding.rvNeedDeal;
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        dataList = new ArrayList<>();
        adapter = new NeedDealAdapter(dataList);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                request.currentPage = 1;
                loadSearch();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. loadSearch keeps the keyword of the
                // first page, so a load-more continues the same search.
                request.currentPage++;
                loadSearch();
            }
        });

        // positions are offset by one for the list header
        adapter.setListener(new NeedDealAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // Positions include the header. Example: a tap at adapter position 3 opens
                // dataList.get(2).
                NeedDealInfo item = dataList.get(position-1);
                NeedDealDetailsActivity.startForApplication(activity, item.getApplicationId());
            }

            @Override
            public void onActionClick(int position) {
                phoneNumber = dataList.get(position - 1).getPhoneNum();
                // When requestCallPhonePermission returns true, callPhone runs at once; otherwise
                // onPermissionsResult continues the flow.
                if (PermissionHelper.requestCallPhonePermission(activity, 11)) callPhone();
            }
        });
    }

    /**
     * Only request code 11 with a granted first result calls callPhone. A denial, a null or empty
     * result array, or any other code shows the same toast.
     */
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 11) {
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//已授权
                    callPhone();
                } else {
                    ToastUtils.showShort("\u83b7\u53d6\u62e8\u6253\u7535\u8bdd\u6743\u9650\u5931\u8d25\uff0c\u8bf7\u5f00\u542f\u6b64\u7a0b\u5e8f\u7684\u76f8\u673a\u6743\u9650");
                }
            } else {
                ToastUtils.showShort("\u83b7\u53d6\u62e8\u6253\u7535\u8bdd\u6743\u9650\u5931\u8d25\uff0c\u8bf7\u5f00\u542f\u6b64\u7a0b\u5e8f\u7684\u76f8\u673a\u6743\u9650");
            }
        } else {
            ToastUtils.showShort("\u83b7\u53d6\u62e8\u6253\u7535\u8bdd\u6743\u9650\u5931\u8d25\uff0c\u8bf7\u5f00\u542f\u6b64\u7a0b\u5e8f\u7684\u76f8\u673a\u6743\u9650");
        }
    }

    /**
     * A null number shows a toast. Otherwise a dialog shows the number; its first listener dials
     * and its second only closes the dialog.
     */
    private void callPhone() {
        if (phoneNumber == null) {
            ToastUtils.showShort("\u672a\u83b7\u53d6\u5230\u624b\u673a\u53f7");
            return;
        }
        DialogHelper.showMessageDialog(activity, "\u62e8\u6253\u7535\u8bdd", phoneNumber
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialCall();
                    }
                }
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing.
                    }
                });
    }

    /**
     * Builds a tel: URI from the stored number and starts ACTION_CALL, which needs the call
     * permission requested earlier.
     */
    private void dialCall() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse(new StringBuilder("tel:").append(phoneNumber).toString()));
        activity.startActivity(intent);
    }

    /**
     * Runs the search itself, resetting to page 1 so the keyword is read from the field again. A
     * null view bypasses the fast-click filter.
     */
    public void onSearchClick(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        request.currentPage = 1;
        loadSearch();
    }

    private void loadSearch() {
        // The keyword is read from the field on first-page loads (search and refresh); load-more
        // keeps the last keyword. An empty or all-space keyword sends no request; it ends the
        // refresh or load-more indicator and takes back the page step.
        if (request.currentPage == 1) keyword = searchBinding.etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            if (request.currentPage > 1) {
                request.currentPage--;
                recyclerView.loadMoreComplete();
            } else {
                recyclerView.refreshComplete();
            }
            return;
        }
        // The keyword is copied into the request only after the empty check, so an empty search
        // never overwrites the previous one.
        request.keyword = keyword;
        FundingRepository.getInstance().listNeedDeals(request).compose(new ActivityTransformer(activity)).subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                handleList((List<NeedDealInfo>) o);
            }

            // A failed later page marks the list as having no more pages and keeps its rows. A
            // failed first page empties the list and ends the refresh indicator. ApiException goes
            // to ErrorHandler; any other error becomes a toast.
            @Override
            public void onError(Throwable e) {
                hideLoading();
                if (request.currentPage > 1) {
                    recyclerView.setNoMore(true);
                    adapter.notifyDataSetChanged();
                } else {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    recyclerView.refreshComplete();
                }
                if (e instanceof ApiException) {
                    ErrorHandler.handleError(e);
                } else {
                    ExceptionToaster.showErrorToast(e);
                }
            }

            // Also ends the refresh indicator, which covers a first-page load that completes
            // without calling onNext.
            @Override
            public void onComplete() {
                hideLoading();
                recyclerView.refreshComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Each request shows the loading indicator when it subscribes, and onComplete or
                // onError hides it.
                showLoading();
            }

            // Page 1 replaces the rows and ends the refresh indicator; later pages append and end
            // load-more. No page-size check is made here, so load-more is only turned off by a
            // failed later page.
            void handleList(List<NeedDealInfo> list) {

                if (request.currentPage == 1) dataList.clear();
                dataList.addAll(list);
                if (request.currentPage == 1) {
                    adapter.notifyDataSetChanged();
                    recyclerView.refreshComplete();
                } else if (request.currentPage > 1) {
                    recyclerView.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
