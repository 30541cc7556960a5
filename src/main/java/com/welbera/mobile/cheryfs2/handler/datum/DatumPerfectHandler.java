/*
 * Drives a paged, searchable list of funding applications. init sets up an XRecyclerView whose
 * refresh and load-more callbacks call getFundingList with the shared request req, which carries
 * the page, the keyword and a status filter. The search callbacks change req.keyword and then call
 * refresh, which restarts at page 1. Tapping a row records its adapter position and opens
 * ViewCustomerActivity. When the screen resumes, onResume fetches that one application again and
 * update replaces or drops its row. Adapter positions run one ahead of dataList indices, so every
 * lookup subtracts one, and onBackPressed collapses an open search field before letting the
 * activity close.
 */
package com.welbera.mobile.cheryfs2.handler.datum;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityDatumPerfectBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.ViewCustomerActivity;
import com.welbera.mobile.cheryfs2.view.adapter.FundingAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DatumPerfectHandler extends ActivityHandler {

    private ActivityDatumPerfectBinding mBinding;
    private XRecyclerView mRecyclerView;
    private FundingAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place and the adapter is notified each
     * time, and it is never replaced.
     */
    private ArrayList<FundingApply> dataList;

    /**
     * Adapter position of the row last opened, or -1 when no row is waiting to be refreshed;
     * onItemClick sets it and update puts it back to -1.
     */
    private int selectPosition = -1;
    /**
     * Shared request for every list fetch; it is created in initRecyclerView, so the search
     * callbacks and setupSearchEvent depend on init having run.
     */
    private FundingBean.ReqFundingApplyList req;

    private SearchView mSearchView;
    /**
     * Text field inside mSearchView, found by the support library's search_src_text id;
     * onBackPressed checks whether it is shown.
     */
    private SearchView.SearchAutoComplete mSearchAutoComplete;

    public DatumPerfectHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // Any other binding type leaves the views and req unset, so the handler does no further
        // setup.
        if (!(binding instanceof ActivityDatumPerfectBinding)) {
            return;
        }

        mBinding = (ActivityDatumPerfectBinding) binding;

        // The recycler is set up first because it creates req, which the search listeners write.
        initRecyclerView();
        initSearchListener();
    }

    private void initSearchListener() {
        mSearchView = mBinding.searchView;
        mSearchAutoComplete = (SearchView.SearchAutoComplete) mSearchView.findViewById(R.id.search_src_text);

        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                try {
                    req.keyword = "";
                    mRecyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The title is hidden while the search field is expanded, and onClose shows it
                // again.
                mBinding.tvTitle.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    // Submitting trims the text and reloads from page 1 through the refresh
                    // callback; returning false leaves the default submit handling to SearchView.
                    req.keyword = query.trim();
                    mRecyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke updates the keyword, but only an emptied field reloads, so typed
                // text takes effect on the next submit, refresh or load-more.
                req.keyword = newText.trim();

                if (TextUtils.isEmpty(req.keyword)) {
                    req.keyword = "";
                    mRecyclerView.refresh();
                }
                return false;
            }
        });
    }

    public void onResume() {
        // After returning from ViewCustomerActivity, this fetches only the opened application by
        // its instance id, so its row can show changes made there; nothing is requested when no
        // row was opened.
        if (selectPosition != -1) {
            FundingApply rowsBean = dataList.get(selectPosition - 1);
            String instanceId = rowsBean.getInstanceId();
            getFundingApply(instanceId);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView = mBinding.rvFundingApply;
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // Pull-to-refresh restarts at page 1 and load-more asks for the next page; both go through
        // getFundingList, which uses req.page to choose between replacing the list and appending
        // to it.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                req.page = 1;
                getFundingList();
            }

            @Override
            public void onLoadMore() {
                req.page++;
                getFundingList();
            }
        });

        dataList = new ArrayList<>();
        mAdapter = new FundingAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setAdapterListener(new FundingAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position) {
                // Stored so onResume knows which row to refresh; the position is one ahead of the
                // dataList index, so position 1 reads dataList.get(0).
                selectPosition = position;

                FundingApply rowsBean = dataList.get(position - 1);
                ViewCustomerActivity.start(activity, rowsBean.getInstanceId(), rowsBean.getLoanType(), rowsBean.getStatus());
            }
        });

        // req is built before refresh() because the refresh callback writes req.page at once.
        req = new FundingBean.ReqFundingApplyList();
        req.status = -2;
        mRecyclerView.refresh();
    }

    private void getFundingApply(String instanceId) {
        // The result goes to update, which reads only its first element.
        FundingRepository.getInstance().getDatumPerfectApply(instanceId)
                .compose(new ActivityTransformer<List<FundingApply>>(activity))
                .subscribe(new Observer<List<FundingApply>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FundingApply> dataArrayList) {
                        update(dataArrayList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes the stale row, then puts the fresh copy back at the same index only when its status
     * is one of the two listed codes; an empty result or any other status leaves the row removed.
     * For example, selectPosition 3 removes dataList index 2 and notifies adapter position 3.
     */
    private void update(List<FundingApply> dataArrayList) {
        // Guards against a result arriving when no row is being tracked.
        if (selectPosition == -1) {
            return;
        }
        dataList.remove(selectPosition - 1);

        if (dataArrayList.size() == 0) {
            mAdapter.notifyItemRemoved(selectPosition);
        } else {
            FundingApply rowsBean = dataArrayList.get(0);

            // Items in these statuses stay in the list; others are dropped
            int status = rowsBean.getStatus();
            if (status == 252376 || status == 940362303) {
                dataList.add(selectPosition - 1, rowsBean);
                mAdapter.notifyItemChanged(selectPosition);
            } else {
                mAdapter.notifyItemRemoved(selectPosition);
            }
        }

        // Reset so that a later onResume does not fetch the same row again.
        selectPosition = -1;
    }

    private void getFundingList() {
        // The page is captured now because req.page can change before the response arrives, and
        // the callbacks must act on the page this request asked for.
        final int page = req.page;
        FundingRepository.getInstance().fundingApplyList(req)
                .compose(new ActivityTransformer<List<FundingApply>>(activity))
                .subscribe(new Observer<List<FundingApply>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<FundingApply> rows) {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            dataList.clear();
                        }

                        dataList.addAll(rows);

                        if (page == 1) {
                            mAdapter.notifyDataSetChanged();
                            mRecyclerView.refreshComplete();
                        } else if (page > 1) {
                            mRecyclerView.loadMoreComplete();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page is treated as the end of the list, and the list
                        // keeps what it has; a failed first page empties the list.
                        if (page > 1) {
                            mRecyclerView.setNoMore(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            dataList.clear();
                            mAdapter.notifyDataSetChanged();
                            mRecyclerView.refreshComplete();
                        }

                        // A BusinessException goes to BusinessErrorUtils and every other error
                        // goes to NetErrorUtils.
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mRecyclerView.refreshComplete();
                    }
                });
    }

    /**
     * Wires a given SearchView the same way as initSearchListener, and also replaces its submit
     * icon and makes its close button clear the text and reload. Setting its query listener
     * replaces any earlier one on that view. It writes req, so it must run after init.
     */
    public void setupSearchEvent(SearchView searchView) {
        ImageView close_icon = (ImageView) searchView.findViewById(R.id.search_close_btn);
        ImageView search_icon = (ImageView) searchView.findViewById(R.id.search_go_btn);
        search_icon.setImageResource(R.mipmap.btn_search);
        searchView.setSubmitButtonEnabled(true);

        SearchView.SearchAutoComplete mSearchSrcTextView = (SearchView.SearchAutoComplete) searchView
                .findViewById(R.id.search_src_text);

        /***edit里面的内容删除**/
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                try {
                    mSearchSrcTextView.setText("");
                    req.keyword = "";
                    mRecyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    req.keyword = query.trim();
                    mRecyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                req.keyword = newText.trim();

                if (TextUtils.isEmpty(req.keyword)) {
                    req.keyword = "";
                    mRecyclerView.refresh();
                }
                return false;
            }
        });


    }

    /**
     * Returns true to consume the back press while the search field is visible. It clears the
     * field's text and calls SearchView's private onCloseClicked through reflection, so the view
     * collapses as if its close button were tapped. Returning false tells the caller to close the
     * activity normally. If the reflective call fails, the error is only printed and the press is
     * still consumed.
     */
    public boolean onBackPressed() {
        if (mSearchAutoComplete.isShown()) {
            //搜索栏已经显示
            try {
                mSearchAutoComplete.setText("");
                //执行onCloseClicked方法
                Method method = mSearchView.getClass().getDeclaredMethod("onCloseClicked");
                method.setAccessible(true);
                method.invoke(mSearchView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            //搜索栏没有显示，直接关闭当前Activity
            return false;
        }
    }

}
