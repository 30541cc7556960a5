/*
 * Shows a paged, searchable list of funding applications filtered by status, and opens the screen
 * that matches a tapped item's status. The search keyword and the menu-chosen status are written
 * into the shared req. They take effect through mRecyclerView.refresh(), whose listener resets
 * req.page to 1 and calls getFundingList, while load-more increments the page. listGeneration tags
 * each first-page load so results from older loads are dropped. After the user returns from an
 * item's screen, onResume refetches that one application and updates or removes its row.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityFundingApplyBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalNoticeActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.AutoInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.CheckInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.HintActivity;
import com.welbera.mobile.cheryfs2.view.adapter.FundingAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class FundingApplyHandler extends ActivityHandler {

    private ActivityFundingApplyBinding mBinding;
    private FundingAdapter mAdapter;
    /**
     * The status codes used as menu filters; they are the same six values routed in onItemClick
     * and kept by updateModifyItem.
     */
    private int[] fundStatus;
    /**
     * Adapter position of the last tapped row, or -1 for none. Adapter positions run one ahead of
     * dataList indexes, hence every position - 1 below.
     */
    private int selectPosition = -1;
    /**
     * Incremented on each first-page load; responses carrying an older value are ignored.
     */
    private int listGeneration;

    private ArrayList<FundingApply> dataList;
    private FundingBean.ReqFundingApplyList req;
    private XRecyclerView mRecyclerView;
    private SearchView.SearchAutoComplete mSearchAutoComplete;
    private SearchView mSearchView;

    public FundingApplyHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityFundingApplyBinding)) {
            return;
        }
        mBinding = (ActivityFundingApplyBinding) binding;
        fundStatus = new int[]{1565, 513739, 1463, 115, 162, 163};
        initRecyclerView();
        initSearchListener();
    }

    private void initSearchListener() {
        mSearchView = mBinding.searchView;
        // The inner text field of the SearchView; onBackPressed uses its visibility to tell
        // whether search is open.
        mSearchAutoComplete = (SearchView.SearchAutoComplete) mSearchView.findViewById(R.id.search_src_text);
        // 显示提交按钮
        mSearchView.setSubmitButtonEnabled(true);
        // 设置关闭监听
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.actionMenuView.setVisibility(View.VISIBLE);
                mSearchView.setVisibility(View.GONE);
                try {
                    //刷新列表
                    req.keyword = "";
                    mRecyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves SearchView's default close behaviour in place.
                return false;
            }
        });
        // 设置展开监听
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvTitle.setVisibility(View.GONE);
                mBinding.actionMenuView.setVisibility(View.GONE);
            }
        });
        // 监听文本变化
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    //刷新列表
                    req.keyword = query.trim();
                    mRecyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            // 用户输入字符时激发该方法
            @Override
            public boolean onQueryTextChange(String newText) {
                // Non-empty text is only stored in req.keyword without reloading, so it also
                // applies to any later page request. Only an emptied box triggers a reload.
                req.keyword = newText.trim();
                if (TextUtils.isEmpty(req.keyword)){
                    req.keyword = "";
                    mRecyclerView.refresh();
                }
                return false;
            }
        });
    }

    public void onResume() {
        // A row tapped before leaving the screen is refetched so it shows the current status.
        if (selectPosition > -1) {
            getFundingApply(selectPosition);
        }

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView = mBinding.rvFundingApply;
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, which getFundingList treats as a new
                // generation.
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
                // The selection is stored before the switch, so any tapped row is refetched on the
                // next onResume even when its status opens nothing.
                selectPosition = position;
                FundingApply fundingApply = dataList.get(position - 1);
                // 513739 falls through to 1565, so both show hint 12. A status outside the six
                // cases opens nothing.
                switch (fundingApply.getStatus()) {
                    case 1463:
                        //待发起通知
                        ApprovalNoticeActivity.start(activity, fundingApply.getInstanceId());
                        break;
                    case 513739:
                        //车型利润
                    case 1565:
                        //审批退单
                        HintActivity.start(activity, 12);
                        break;
                    case 115:
                        //录入基本信息
                        AutoInfoActivity.start(activity, fundingApply);
                        break;
                    case 162:
                        HintActivity.start(activity, 11);
                        break;
                    case 163:
                        //合同扫描
                        CheckInfoActivity.start(activity, fundingApply);
                        break;
                }
            }
        });

        req = new FundingBean.ReqFundingApplyList();
        // -1 is the same value the "all" menu item sets, so the first load has no status filter.
        req.status = -1;
        mRecyclerView.refresh();
    }

    private void updateModifyItem(List<FundingApply> list) {
        // The stale row is always removed first. A copy still in one of the six statuses is put
        // back at the same index; otherwise the removal is notified. For example, selectPosition 3
        // maps to dataList index 2.
        dataList.remove(selectPosition - 1);
        if (list.size() == 0) {
            mAdapter.notifyItemRemoved(selectPosition);
        } else {
            FundingApply instance = list.get(0);
            boolean isFundingStatus = instance.getStatus() == 1565
                    || instance.getStatus() == 513739
                    || instance.getStatus() == 1463
                    || instance.getStatus() == 115
                    || instance.getStatus() == 162
                    || instance.getStatus() == 163;
            if (isFundingStatus) {
                dataList.add(selectPosition - 1, instance);
                mAdapter.notifyItemChanged(selectPosition);
            } else {
                mAdapter.notifyItemRemoved(selectPosition);
            }
        }

        // Cleared so the next onResume does not refetch the same row.
        selectPosition = -1;
    }

    private void getFundingApply(int position) {
        // The object is captured so the response can be checked against what is at that index when
        // it arrives.
        FundingApply apply = dataList.get(position - 1);
        FundingRepository.getInstance()
                .getFundingApply(apply.getInstanceId())
                .compose(new ActivityTransformer<List<FundingApply>>(activity))
                .subscribe(new Observer<List<FundingApply>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<FundingApply> list) {
                        // The result is applied only if the selection is unchanged and the same
                        // object still sits there. A reload in the meantime resets selectPosition
                        // to -1 or replaces the objects, so a stale response is discarded.
                        if (position == selectPosition && dataList.get(position - 1) == apply) {
                            updateModifyItem(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getFundingList() {
        // The page is captured now because req.page may change through load-more before this
        // response arrives.
        final int page = req.page;
        if (page == 1) {
            // Only first-page loads start a new generation. A load-more still in flight when a
            // refresh starts is therefore dropped, while load-mores within one generation are all
            // kept.
            listGeneration++;
        }
        final int generation = listGeneration;
        FundingRepository.getInstance()
                .fundingApplyList(req)
                .compose(new ActivityTransformer<List<FundingApply>>(activity))
                .subscribe(new Observer<List<FundingApply>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FundingApply> fundingApplies) {
                        if (generation != listGeneration) {
                            return;
                        }
                        // A first page replaces the list, so the old selection no longer points at
                        // the right row and is reset.
                        if (page == 1) {
                            dataList.clear();
                            selectPosition = -1;
                        }
                        dataList.addAll(fundingApplies);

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
                        if (generation != listGeneration) {
                            return;
                        }
                        // A failed later page turns off further load-more. A failed first page
                        // empties the list so no stale results remain.
                        if (page > 1) {
                            mRecyclerView.setNoMore(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            dataList.clear();
                            selectPosition = -1;
                            mAdapter.notifyDataSetChanged();
                            mRecyclerView.refreshComplete();
                        }
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (generation != listGeneration) {
                            return;
                        }
                        // Ends the refresh indicator for both first and later pages once the
                        // request completes.
                        mRecyclerView.refreshComplete();
                    }
                });
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Each filter item sets req.status from fundStatus in array order and reloads from
            // page 1.
            case R.id.funding_step_all:
                req.status = -1;
                mRecyclerView.refresh();
                break;
            case R.id.funding_step_back:
                req.status = fundStatus[0];
                mRecyclerView.refresh();
                break;
            case R.id.funding_step_modify_auto_price:
                req.status = fundStatus[1];
                mRecyclerView.refresh();
                break;
            case R.id.funding_step_approval:
                req.status = fundStatus[2];
                mRecyclerView.refresh();
                break;
            case R.id.funding_step_contract_input:
                req.status = fundStatus[3];
                mRecyclerView.refresh();
                break;
            case R.id.funding_step_contract_print:
                req.status = fundStatus[4];
                mRecyclerView.refresh();
                break;
            case R.id.funding_step_contract_upload:
                req.status = fundStatus[5];
                mRecyclerView.refresh();
                break;
            case R.id.search:
                //打开搜索框
                mSearchView.setVisibility(View.VISIBLE);
                //开启搜索框的响应
                try {
                    // 通过反射调用SearchView中的onSearchClicked展开搜索框
                    Method m = mSearchView.getClass().getDeclaredMethod("onSearchClicked");
                    m.setAccessible(true);
                    m.invoke(mSearchView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return true;
    }

    /**
     * Returns true when it consumed the back press by closing an open search; false lets the
     * caller handle back normally.
     */
    public boolean onBackPressed() {
        if(mSearchAutoComplete.isShown()) {
            //恢复为原始状态
            try {
                // Clearing the text fires onQueryTextChange with an empty string, which resets the
                // keyword and reloads the list before the box closes.
                mSearchAutoComplete.setText("");
                Method m = mSearchView.getClass().getDeclaredMethod("onCloseClicked");
                m.setAccessible(true);
                m.invoke(mSearchView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }
}
