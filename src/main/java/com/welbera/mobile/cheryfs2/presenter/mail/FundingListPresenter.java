/*
 * Shows a paged list of funding applications that can be filtered by a search keyword. One request
 * object carries the page number and keyword; the loading listener sets the page and
 * loadFundingList fills fundingList in place. Tapping an item remembers its position and opens the
 * customer detail screen. refreshPendingItem later re-queries that item and either replaces it or
 * removes it from the list. init must see a BaseToolbarBinding2 before anything else runs, since
 * every path uses toolbarBinding, recyclerView and request.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseToolbarBinding2;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.ViewCustomerActivity;
import com.welbera.mobile.cheryfs2.view.adapter.FundingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 垫资列表页
 */
public class FundingListPresenter extends ActivityPresenter {

    /**
     * Shared by paging and search. The loading listener changes page, and the search handlers
     * change keyword before calling refresh().
     */
    private FundingBean.ReqFundingApplyList request;
    private FundingAdapter adapter;
    /**
     * Adapter position of the last tapped item, which is one greater than its list index; -1 means
     * nothing is pending.
     */
    private int pendingPosition = -1;
    private ArrayList<FundingApply> fundingList;
    private BaseToolbarBinding2 toolbarBinding;
    private XRecyclerView recyclerView;

    public FundingListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof BaseToolbarBinding2)) return;
        toolbarBinding = (BaseToolbarBinding2) binding;

        setupRecyclerView();
        setupData();
    }

    /**
     * Always reports false.
     */
    public boolean canLoadMore() {
        return false;
    }

    public void refreshPendingItem() {
        if (pendingPosition != -1) {
            // Looks up the pending item by its instanceId; the result is handled by
            // applyStatusUpdate.
            queryInstanceStatus(fundingList.get(pendingPosition - 1).getInstanceId());
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView = toolbarBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1; updateFundingList then clears the
                // list before adding the results.
                request.page = 1;
                loadFundingList();
            }

            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page, and loadFundingList records that page
                // number for its callbacks.
                request.page++;
                loadFundingList();
            }
        });

        // 初始化RecyclerViewAdapter
        fundingList = new ArrayList<>();
        adapter = new FundingAdapter(fundingList);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new FundingAdapter.OnFundingClickListener() {
            @Override
            public void onItemClick(int position) {
                pendingPosition = position;
                // The position is one greater than the list index, so position 1 is fundingList
                // index 0.
                FundingApply funding = fundingList.get(position - 1);
                // 跳转到客户详细信息界面
                ViewCustomerActivity.start(activity, funding.getInstanceId(), funding.getLoanType(), funding.getStatus());
            }
        });

        // The request is created before refresh() because the loading listener reads and writes
        // request.page.
        request = new FundingBean.ReqFundingApplyList();
        request.status = -2;
        recyclerView.refresh();
    }

    private void queryInstanceStatus(String instanceId) {
        // Errors are reported, but the list is not changed on failure.
        FundingRepository.getInstance().listRejectedFundingApplies(instanceId)
                .compose(new ActivityTransformer<List<FundingApply>>(activity))
                .subscribe(new Observer<List<FundingApply>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(List<FundingApply> cases) {
                        handleStatusList(cases);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleStatusList(List<FundingApply> cases) {
                        applyStatusUpdate(cases);
                    }
                });
    }

    /**
     * Uses pendingPosition and does nothing once it has been reset. The old item is always
     * removed first, and it is reinserted at the same index only for the two listed statuses.
     */
    private void applyStatusUpdate(List<FundingApply> cases) {
        // Nothing pending, so there is nothing to update.
        if (pendingPosition == -1) {
            return;
        }
        // 先删除整个待审批项
        fundingList.remove(pendingPosition - 1);

        // 查询是否还有待审批的垫资项，没有则将整个Item删除
        if (cases.size() == 0) {
            // For example, with pendingPosition 3, list index 2 is removed and adapter position 3
            // is announced as removed.
            adapter.notifyItemRemoved(pendingPosition);
        } else {
            FundingApply funding = cases.get(0);
            // Only these two statuses keep the row. The returned first case is put back at the
            // same index and the row is redrawn; any other status removes it.
            if (funding.getStatus() == 252376 || funding.getStatus() == 940362303) {

                fundingList.add(pendingPosition - 1, funding);

                adapter.notifyItemChanged(pendingPosition);
            } else {
                // 刷新界面
                adapter.notifyItemRemoved(pendingPosition);
            }
        }
        // The reset means that later calls do nothing until the next tap sets a position again.
        pendingPosition = -1;
    }

    private void loadFundingList() {
        // The page is captured when the request is made, so the callbacks act on that page even if
        // request.page changes meanwhile.
        final int page = request.page;
        FundingRepository.getInstance().listFundingApplies(request)
                .compose(new ActivityTransformer<List<FundingApply>>(activity))
                .subscribe(new Observer<List<FundingApply>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(List<FundingApply> cases) {
                        updateFundingList(cases);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure on a later page stops further load-more and keeps the rows
                        // already loaded. A failure on page 1 empties the list.
                        if (page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            fundingList.clear();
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
                        // Also ends the refresh indicator after a later page, where
                        // updateFundingList only ends load-more.
                        recyclerView.refreshComplete();
                    }

                    private void updateFundingList(List<FundingApply> cases) {
                        // Page 1 replaces the list contents; later pages append to them.
                        if (page == 1) {
                            fundingList.clear();
                        }

                        fundingList.addAll(cases);

                        if (page == 1) {
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        } else if (page > 1) {
                            recyclerView.loadMoreComplete();
                            // An empty later page marks the end of the data, so no further
                            // load-more is triggered.
                            if (cases.isEmpty()) {
                                recyclerView.setNoMore(true);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 设置SearchView搜索监听
     */
    public void bindSearchView(SearchView searchView) {
        final ImageView btnClean = searchView.findViewById(R.id.search_close_btn);
        ImageView searchGoBtn = searchView.findViewById(R.id.search_go_btn);
        searchGoBtn.setImageResource(R.mipmap.btn_search);
        searchView.setSubmitButtonEnabled(true);

        final SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);

        // The clear button empties the text and the keyword, then reloads the first page without a
        // filter.
        btnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    searchText.setText("");
                    request.keyword = "";
                    recyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                try {
                    // A submitted query is trimmed, stored as the keyword and loaded from page 1.
                    request.keyword = s.trim();
                    recyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets SearchView carry out its default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing leaves the keyword alone. A reload happens only when the field becomes
                // blank, so clearing the text restores the unfiltered list.
                if (TextUtils.isEmpty(newText.trim())) {
                    request.keyword = "";
                    recyclerView.refresh();
                }
                return false;
            }
        });
    }

    private void setupData() {

    }

}
