/*
 * Drives a paged list of pending items that can be filtered by type tabs. init builds one shared
 * request, starting from the status the hosting activity returns, and builds a tab strip of type
 * codes that drops one code chosen by the user type. It then builds a pull-to-refresh list. Tab
 * clicks, pull-to-refresh, load-more and refresh() each change request.status or
 * request.currentPage and then call loadData, which fetches through FundingRepository and merges
 * the result into dataList. A row's action button stores a phone number and runs the permission
 * request (code 11), then callPhone's dialog, then dialCall. The activity must forward
 * onPermissionsResult for the path where requestCallPhonePermission returns false.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseListBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.BasePresenter;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealTypeInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.NeedDealBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealListActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealListSearchActivity;
import com.welbera.mobile.cheryfs2.view.adapter.DealTypeAdapter;
import com.welbera.mobile.cheryfs2.view.adapter.NeedDealAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 待办列表页 - control
 */
public class NeedDealListPresenter extends BasePresenter {

    /**
     * Set only when init receives a BaseListBinding; otherwise init returns early and the tab and
     * list views are never set up.
     */
    private BaseListBinding listBinding;

    private List<NeedDealTypeInfo> dealTypes;
    private DealTypeAdapter typeAdapter;
    /**
     * Shared by every load path: status and currentPage are changed in place before each loadData
     * call, and loadData's callbacks read currentPage again to decide between replacing and
     * appending.
     */
    private NeedDealBean.ReqNeedDealList request;
    private int userRole;
    /**
     * The type code left out of the tab list; init sets it from userRole.
     */
    private int defaultTypeIndex;
    /**
     * Stays -1 until init reads the activity's status; afterwards it holds the code of the
     * selected tab.
     */
    private int currentStatus = -1;
    private XRecyclerView recyclerView;
    /**
     * This same list instance is given to NeedDealAdapter, so clearing or adding here changes what
     * the adapter shows at the next notifyDataSetChanged.
     */
    private List<NeedDealInfo> dataList;
    private NeedDealAdapter listAdapter;
    /**
     * Written by a row's action click and read later by callPhone and dialCall, possibly only
     * after the permission result has come back.
     */
    private String phoneNumber;

    public NeedDealListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof BaseListBinding)) return;
        listBinding = (BaseListBinding) binding;

        request = new NeedDealBean.ReqNeedDealList();
        // The cast assumes the host is a NeedDealListActivity; any other host throws
        // ClassCastException here.
        NeedDealListActivity act = (NeedDealListActivity) activity;
        // The returned value becomes the starting status code, used both in the request and for
        // the tab adapter's selection.
        currentStatus = act.updateStatusBarForActivity();
        request.status = currentStatus;
        // Must be read before initTypes, which uses it to pick the skipped code.
        userRole = UserInfoHelper.getUserType();

        // Order matters: initTypes needs userRole and currentStatus. initList creates recyclerView
        // and dataList, which loadData and the tab click handler both use.
        initTypes();
        initList();
    }

    private void initTypes() {
        dealTypes = new ArrayList<>();
        String[] typeNames = {"\u5168\u90e8", "\u5f85\u9884\u5ba1", "\u65b0\u589e\u672a\u63d0\u4ea4", "\u5f85\u5ba1\u6838",
                "\u9000\u56de\u5f85\u4fee\u6539", "\u6253\u5370\u5ba1\u6838\u7ed3\u679c", "\u653e\u6b3e\u7533\u8bf7",
                "\u653e\u6b3e\u9000\u56de"};
        // the type left out of the tab list depends on the user type
        defaultTypeIndex = -1;
        // Example: userRole 2 skips code 3, so the tabs hold codes 0,1,2,4,5,6,7. Any other role
        // skips code 1, so the tabs hold 0,2,3,4,5,6,7.
        if (userRole == 2) {
            defaultTypeIndex = 3;//待审核

        } else {
            defaultTypeIndex = 1;//待预审
        }
        NeedDealTypeInfo typeInfo;
        // Each kept array index becomes the tab's code, and that code is what is sent as
        // request.status. After the skipped index, a tab's position is one less than its code.
        for (int i = 0; i < typeNames.length; i++) {
            if (i != defaultTypeIndex) {
                typeInfo = new NeedDealTypeInfo();
                typeInfo.setCode(i);
                typeInfo.setName(typeNames[i]);
                dealTypes.add(typeInfo);
            }
        }

        initTypeAdapter();
    }

    /**
     * Restarts at page 1 and reloads. The scroll check reads dataList as it stands when loadData
     * returns.
     */
    public void refresh() {
        request.currentPage = 1;
        loadData();

        if (dataList.size() > 0) listBinding.rvNeedDeal.scrollToPosition(0);
    }

    private void initTypeAdapter() {
        // The adapter receives the starting code so it can mark the matching tab.
        typeAdapter = new DealTypeAdapter(dealTypes, currentStatus);
        listBinding.rvDealType.setAdapter(typeAdapter);
        // Only statuses above 3 scroll the tab strip. They come after the skipped type, so their
        // tab position is the code minus one.
        if (currentStatus > 3) listBinding.rvDealType.scrollToPosition(currentStatus - 1);
        typeAdapter.setOnItemClickListener(new DealTypeAdapter.OnDealTypeClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tab's code becomes the new status, not its position, so the skipped code is
                // never requested from a tab.
                currentStatus = dealTypes.get(position).getCode();
                typeAdapter.setSelectedCode(currentStatus);
                request.status = currentStatus;
                // Page 1 makes handleList replace the rows instead of appending to them.
                request.currentPage = 1;
                // Of the load paths here, only tab switches show the loading indicator. onComplete
                // or onError in loadData hides it.
                NeedDealListPresenter.this.showLoading();
                loadData();
                if (dataList.size() > 0) listBinding.rvNeedDeal.scrollToPosition(0);
            }
        });

    }

    /**
     * Only request code 11 with a first result of PERMISSION_GRANTED leads to callPhone. A denial,
     * a null or empty result array, or any other request code all show the same toast. Code 11
     * must match the code passed in onActionClick.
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
     * Sets up the pull-to-refresh list. The progress style numbers and the arrow drawable are
     * handed straight to XRecyclerView.
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView = listBinding.rvNeedDeal;
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        dataList = new ArrayList<>();
        listAdapter = new NeedDealAdapter(dataList);
        recyclerView.setAdapter(listAdapter);

        // Pull-to-refresh resets to page 1. Load-more advances the page before loading, so
        // loadData sees the new page number.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                request.currentPage = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                request.currentPage++;
                loadData();
            }
        });
        // positions are offset by one for the list header
        listAdapter.setListener(new NeedDealAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // Example: a tap at adapter position 1 opens dataList.get(0).
                NeedDealInfo item = dataList.get(position - 1);
                NeedDealDetailsActivity.startForApplication(activity, item.getApplicationId());
            }

            @Override
            public void onActionClick(int position) {
                // Kept in a field so the number is still available when onPermissionsResult calls
                // callPhone.
                phoneNumber = dataList.get(position - 1).getPhoneNum();
                // When requestCallPhonePermission returns true, the call flow starts at once;
                // otherwise it continues from onPermissionsResult.
                if (PermissionHelper.requestCallPhonePermission(activity, 11)) callPhone();
            }
        });
    }

    /**
     * A null number shows a toast and stops. Otherwise a message dialog shows the number; its
     * first listener dials and its second only dismisses.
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
     * ACTION_CALL places the call directly instead of opening the dialer, which is why the call
     * permission is requested first.
     */
    private void dialCall() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse(new StringBuilder("tel:").append(phoneNumber).toString()));
        activity.startActivity(intent);
    }

    /**
     * A null view skips the fast-click filter, so calls made without a view always open the search
     * screen.
     */
    public void onSearchClick(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        NeedDealListSearchActivity.start(activity);
    }

    private void loadData() {
        // A first-page load re-enables load-more and hides the footer, because an earlier short
        // page may have turned them off.
        if (request.currentPage == 1) {
            recyclerView.setLoadingMoreEnabled(true);
            listAdapter.setFooterVisible(false);
            listAdapter.notifyDataSetChanged();
        }
        // ActivityTransformer is applied before subscribing. onNext casts the untyped item to
        // List<NeedDealInfo> without a check.
        FundingRepository.getInstance().listNeedDeals(request).compose(new ActivityTransformer(activity)).subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                handleList((List<NeedDealInfo>) o);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A failed later page marks the list as having no more pages and keeps the rows
                // already loaded. A failed first page empties the list and ends the refresh
                // indicator.
                if (request.currentPage > 1) {
                    recyclerView.setNoMore(true);
                    listAdapter.notifyDataSetChanged();
                } else {
                    dataList.clear();
                    listAdapter.notifyDataSetChanged();
                    recyclerView.refreshComplete();
                }
                // An ApiException goes to ErrorHandler; any other throwable is shown as a toast.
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

            @Override
            public void onSubscribe(Disposable d) {
            }

            // Page 1 replaces the rows and ends the refresh indicator; later pages append and end
            // the load-more indicator. A page shorter than pageRows is treated as the last one.
            // For example, if pageRows is 10, a page of 7 rows turns off load-more and shows the
            // footer until the next first-page load.
            void handleList(List<NeedDealInfo> list) {
                if (request.currentPage == 1) dataList.clear();
                dataList.addAll(list);
                if (request.currentPage == 1) recyclerView.refreshComplete();
                else if (request.currentPage > 1) recyclerView.loadMoreComplete();
                if (list.size() < request.pageRows) {
                    recyclerView.setLoadingMoreEnabled(false);
                    listAdapter.setFooterVisible(true);
                }
                listAdapter.notifyDataSetChanged();
            }
        });
    }


}
