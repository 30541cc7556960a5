/*
 * Runs a keyword search over the need-deal list service with status 8 and shows the results in a
 * paged, pull-to-refresh list inside an activity. The keyboard search action, onSearchClick and
 * the list's refresh and load-more callbacks all set currentPage on one shared request and then
 * call search. search reads the keyword from the input field only on page 1, and it sends no
 * request when that keyword is empty. Tapping an item opens its details screen. The action button
 * stores the item's phone number and, if call permission is already granted, shows a dialog that
 * dials it.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.NeedDealBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.KeyboardUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.NeedDealBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MyClientsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NeedDealSearchPresenter extends ActivityPresenter {
    private NeedDealBinding searchBinding;

    /**
     * Shared by every search; search sets keyword on it and the callers set currentPage.
     */
    private NeedDealBean.ReqNeedDealList request;

    private XRecyclerView recyclerView;
    private MyClientsAdapter adapter;
    private List<NeedDealInfo> infos;
    private String phoneNum;
    /**
     * Null until the first page-1 search reads the input field.
     */
    private String keyword;

    public NeedDealSearchPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void setupView() {
        super.setupView();

        if (!(binding instanceof NeedDealBinding)) return;

        searchBinding = (NeedDealBinding) binding;

        request = new NeedDealBean.ReqNeedDealList();
        request.status = 8;

        setupList();

        // The editor listener is a method reference, so the keyboard's search key goes through
        // onEditorAction.
        searchBinding.etKeyword.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for other actions leaves them to the
        // TextView's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            request.currentPage = 1;
            search();

            // The keyboard is hidden right after the search starts, without waiting for its
            // result.
            KeyboardUtils.hideSoftInput(activity);

            return true;
        }

        return false;
    }

    private void setupList() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView = searchBinding.rvNeedDeal;

        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        infos = new ArrayList<>();
        adapter = new MyClientsAdapter(infos);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Because refresh sets page 1, it reads the input field again rather than reusing
                // the last keyword.
                request.currentPage = 1;
                search();
            }

            @Override
            public void onLoadMore() {
                request.currentPage++;
                search();
            }
        });
        adapter.setListener(new MyClientsAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // position - 1 turns the reported position into an index in infos, so position 1
                // is the first item.
                NeedDealInfo entity = infos.get(position - 1);
                NeedDealDetailsActivity.startForInstance(activity, entity.getApplicationId(), "", 1);
            }

            @Override
            public void onActionClick(int position) {
                // 拨打电话
                phoneNum = infos.get(position - 1).getPhoneNum();
                // When the helper returns false, the dialog is not shown from this call.
                if (PermissionHelper.requestCallPhonePermission(activity, 11)) {
                    showCallDialog();
                }
            }
        });
    }

    /**
     * A row without a phone number shows a toast instead of the dialog.
     */
    private void showCallDialog() {
        if (phoneNum == null) {
            ToastUtils.showShort("未获取到手机号");
            return;
        }
        DialogHelper.showMessageDialog(activity, "拨打电话", phoneNum, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialPhone();
            }
        }, (DialogInterface dialog, int which) -> dismissDialog(dialog, which));
    }

    private void dialPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        activity.startActivity(intent);
    }

    /**
     * Empty handler used as the negative button's listener.
     */
    private static void dismissDialog(DialogInterface dialog, int which) { }

    public void onSearchClick(View view) {
        if (view == null || !ClickFilter.isFastClick()) {
            request.currentPage = 1;
            search();
        }
    }

    private void search() {
        // First-page loads (search and refresh) read the field; later pages keep the last keyword,
        // so a load-more continues the same search.
        if (request.currentPage == 1) keyword = searchBinding.etKeyword.getText().toString().trim();
        // With no keyword, no request is sent: a load-more undoes its increment, for example page
        // 2 goes back to 1, and the matching spinner is stopped.
        if (TextUtils.isEmpty(keyword)) {
            if (request.currentPage > 1) {
                request.currentPage--;
                recyclerView.loadMoreComplete();
            } else {
                recyclerView.refreshComplete();
            }
            return;
        }

        // The keyword is set on the request just before every load, so later pages send the same
        // keyword as page 1.
        request.keyword = keyword;

        FundingRepository.getInstance().listNeedDeals(request)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<NeedDealInfo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<NeedDealInfo> infoList) {
                        onInfosLoaded(infoList);
                    }

                    private void onInfosLoaded(List<NeedDealInfo> infoList) {
                        // Page 1 replaces the rows and later pages append; load-more stays enabled
                        // after a short page, and only onError sets no-more.
                        if (request.currentPage == 1) {
                            infos.clear();
                        }

                        infos.addAll(infoList);
                        if (request.currentPage == 1) {
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        } else if (request.currentPage > 1) {
                            recyclerView.loadMoreComplete();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // A failed later page sets no-more; a failed first page clears the
                        // previous results.
                        if (request.currentPage > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            infos.clear();
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        }

                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        // refreshComplete also runs when the request completes, whatever page was
                        // loaded.
                        recyclerView.refreshComplete();
                    }
                });
    }
}
