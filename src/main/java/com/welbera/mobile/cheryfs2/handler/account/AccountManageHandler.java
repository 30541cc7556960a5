/*
 * Runs an account list screen that loads pages of accounts from UserRepository and shows them in
 * an XRecyclerView. One shared request object, req, holds the page number, search keyword and
 * status filter. Pull-to-refresh, load-more, the search box and the filter menu all change req and
 * then reload the list, so each new query keeps whatever filters were set before. Tapping a row
 * opens the account detail screen and records the row. When the screen resumes, onResume fetches
 * that one account again and swaps it into the list. init must run first, because it creates req
 * and the adapter before any listener can fire.
 */
package com.welbera.mobile.cheryfs2.handler.account;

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
import com.welbera.mobile.cheryfs2.databinding.ActivityAccountManageBinding;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.UserRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountDetailActivity;
import com.welbera.mobile.cheryfs2.view.adapter.AccountAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("JavaReflectionMemberAccess")
public class AccountManageHandler extends ActivityHandler {
    /**
     * 获取修改的位置
     */
    private int selectPosition = -1;
    /**
     * Backing list shared with the adapter; it is changed in place (cleared, appended, replaced),
     * so the adapter always sees the same list object.
     */
    private List<UserInfo> dataList;
    private AccountAdapter mAdapter;
    private ActivityAccountManageBinding mBinding;
    private SearchView mSearchView;
    private SearchView.SearchAutoComplete mSearchAutoComplete;
    private XRecyclerView mRecyclerView;
    /**
     * Query parameters reused for every request; page, keyword and status stay set between calls
     * until something changes them.
     */
    private UserBean.ReqQueryAccounts req;

    public AccountManageHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // If the binding is of another type, nothing below runs, and mBinding, req and the list
        // stay unset.
        if (!(binding instanceof ActivityAccountManageBinding)) return;
        mBinding = (ActivityAccountManageBinding) binding;
        // The list is set up first because it creates req; the search listeners set up next read
        // and write req.keyword.
        initRecyclerView();
        initSearchListener();
    }

    private void initSearchListener() {
        mSearchView = mBinding.searchView;
        // The inner text field is kept so onBackPressed can check whether search is open and clear
        // its text.
        mSearchAutoComplete = mSearchView.findViewById(R.id.search_src_text);
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {

            @Override
            public boolean onClose() {
                // Closing search brings back the title and menu, hides the search view, and
                // reloads with an empty keyword so the full list returns.
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.actionMenuView.setVisibility(View.VISIBLE);
                mSearchView.setVisibility(View.GONE);

                try {
                    req.keyword = "";
                    mRecyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves SearchView to run its own close handling as well.
                return false;
            }
        });

        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvTitle.setVisibility(View.GONE);
                mBinding.actionMenuView.setVisibility(View.GONE);
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    // The submitted text is trimmed before the reload, so "  abc " searches for
                    // "abc".
                    req.keyword = query.trim();
                    mRecyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Typing only stores the keyword; a reload happens here only when the text becomes
                // empty, so clearing the box brings back the unfiltered list without a submit.
                req.keyword = query.trim();
                if (TextUtils.isEmpty(req.keyword)) {
                    req.keyword = "";
                    mRecyclerView.refresh();
                }
                return false;
            }
        });
    }

    /**
     * selectPosition is above -1 only after a row was tapped, so coming back from the detail
     * screen refreshes just that account.
     */
    public void onResume() {
        if (selectPosition > -1) {
            // 更新修改的账号信息
            getAccountDetail(selectPosition);
        }
    }

    private void updateModifyItem(UserInfo userInfo) {
        // Removing and then inserting at the same index replaces the item. The index is one less
        // than the row position: row 3 maps to dataList index 2.
        dataList.remove(selectPosition - 1);
        dataList.add(selectPosition - 1, userInfo);
        // The adapter is notified with the raw row position, not the list index, which matches the
        // one-row offset used in onItemClick.
        mAdapter.notifyItemChanged(selectPosition);
        // Resetting to -1 means a later onResume does not fetch the same account again.
        selectPosition = -1;
    }

    /**
     * 获取账户详情
     */
    private void getAccountDetail(int position) {
        // Reads the tapped account's login name from the offset index, then replaces it once the
        // fetch succeeds; errors leave selectPosition set.
        UserInfo userInfo = dataList.get(position - 1);
        UserRepository.getInstance().getUserInfo(userInfo.getLoginName())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        updateModifyItem(userInfo);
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

    /**
     * 初始化XRecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView = mBinding.rvAccount;
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1; load-more moves req.page up by one,
                // and getAccountList uses that page to choose between replacing and appending.
                req.page = 1;
                getAccountList();
            }

            @Override
            public void onLoadMore() {
                req.page++;
                getAccountList();
            }
        });

        dataList = new ArrayList<>();
        mAdapter = new AccountAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setAdapterListener(new AccountAdapter.AdapterListener() {

            @Override
            public void onItemClick(int position) {
                // 修改选中位置
                AccountManageHandler.this.selectPosition = position;
                // The tapped row is stored before the detail screen opens, so onResume knows which
                // entry to update on return.
                UserInfo userInfo = dataList.get(position - 1);
                AccountDetailActivity.actionStart(activity, userInfo.getLoginName());
            }
        });


        // req is created before refresh() because the refresh listener sets req.page and sends
        // req.
        req = new UserBean.ReqQueryAccounts();
        mRecyclerView.refresh();
    }

    private void getAccountList() {
        UserRepository.getInstance().queryAccounts(req)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<UserInfo> userInfos) {
                        // Page 1 replaces the list's contents; later pages are appended, so
                        // loading page 3 adds to the rows from pages 1 and 2.
                        if (req.page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(userInfos);
                        if (req.page == 1) {
                            mAdapter.notifyDataSetChanged();
                            mRecyclerView.refreshComplete();
                        } else if (req.page > 1) {
                            mRecyclerView.loadMoreComplete();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more stops further paging but keeps the rows already
                        // shown; a failed first page empties the list.
                        if (req.page > 1) {
                            mRecyclerView.setNoMore(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            dataList.clear();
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
                        // The refresh indicator is stopped on completion whatever the page.
                        mRecyclerView.refreshComplete();
                    }
                });
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.account_all:
                // Each filter item sets its own status code and reloads from page 1; the current
                // keyword stays in req.
                req.status = -1;
                mRecyclerView.refresh();
                break;
            case R.id.account_auditing:
                req.status = 0;
                mRecyclerView.refresh();
                break;
            case R.id.account_audited:
                req.status = 1;
                mRecyclerView.refresh();
                break;
            case R.id.account_rejected:
                req.status = 2;
                mRecyclerView.refresh();
                break;
            case R.id.account_disable:
                req.status = 3;
                mRecyclerView.refresh();
                break;
            case R.id.search:
                // The search view is shown first, and then SearchView's private onSearchClicked is
                // called by reflection to open it as if its icon had been tapped; if that fails,
                // the error is only printed.
                mSearchView.setVisibility(View.VISIBLE);
                try {
                    Method method = mSearchView.getClass().getDeclaredMethod("onSearchClicked");
                    method.setAccessible(true);
                    method.invoke(mSearchView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return true;
    }


    public boolean onBackPressed() {
        // Back is consumed only while the search field is on screen: the text is cleared and
        // SearchView's private onCloseClicked runs, which fires the close listener above.
        if (mSearchAutoComplete.isShown()) {
            try {
                mSearchAutoComplete.setText("");
                Method method = mSearchView.getClass().getDeclaredMethod("onCloseClicked");
                method.setAccessible(true);
                method.invoke(mSearchView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        // Returning false lets the caller handle back in the usual way.
        return false;
    }
}
