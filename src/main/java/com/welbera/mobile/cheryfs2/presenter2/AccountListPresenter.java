/*
 * Drives a paged, searchable account list. initRecyclerView builds the list, the adapter and the
 * shared query object, then starts the first pull-to-refresh, which calls loadAccounts with page
 * 1. The query object is shared state: the keyword field, the filter menu and the load-more
 * callback all change it, and each refresh or load-more sends it as it stands. Loaded pages either
 * clear or extend the accounts list that the adapter renders. Tapping a row remembers its position
 * and opens the detail screen; refreshSelected later re-fetches that one account and swaps it in
 * place.
 */
package com.welbera.mobile.cheryfs2.presenter2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseToolbarListBinding;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.KeyboardUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountDetailActivity;
import com.welbera.mobile.cheryfs2.view.adapter.AccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountListPresenter extends ActivityPresenter {
    private BaseToolbarListBinding toolbarListBinding;
    private UserBean.ReqQueryAccounts queryRequest;
    private XRecyclerView recyclerView;
    private List<UserInfo> accounts;
    private AccountAdapter adapter;
    /**
     * Adapter position of the row opened last, or -1 when none is selected. Positions here are one
     * larger than the index into accounts, which is why refreshAccount and the click listener
     * subtract one.
     */
    private int selectedPosition = -1;

    public AccountListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Only this binding type carries the keyword field, title and list that this presenter
        // wires up. With any other binding, init stops here and every field stays null.
        if (!(binding instanceof BaseToolbarListBinding)) {
            return;
        }
        toolbarListBinding = (BaseToolbarListBinding) binding;
        initRecyclerView();
        bindSearchListeners();
    }

    /**
     * Always false, so this presenter never asks to take over the back press.
     */
    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * Every edit copies the text into queryRequest.keyword, but typing alone sends nothing. A
     * search runs only when the title is tapped or the keyboard's search action fires; each of
     * these starts a refresh and hides the soft keyboard.
     */
    private void bindSearchListeners() {
        toolbarListBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                queryRequest.keyword = s.toString();
            }
        });
        toolbarListBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.refresh();
                KeyboardUtils.hideSoftInput(v);
            }
        });
        toolbarListBinding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    recyclerView.refresh();
                    KeyboardUtils.hideSoftInput(v);
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs after the search starts.
                return false;
            }
        });
    }

    /**
     * Re-fetches only the account opened last; with selectedPosition at -1 it does nothing.
     */
    public void refreshSelected() {
        if (selectedPosition > -1) {
            refreshAccount(selectedPosition);
        }
    }

    /**
     * Swaps the fetched user in at index position - 1 and redraws that adapter position; for
     * example, position 3 replaces accounts[2] and notifies item 3. Clearing selectedPosition
     * afterwards means another refreshSelected call does nothing until a row is tapped again.
     */
    private void replaceAccount(int position, UserInfo user) {
        accounts.remove(position - 1);
        accounts.add(position - 1, user);
        adapter.notifyItemChanged(position);
        if (selectedPosition == position) {
            selectedPosition = -1;
        }
    }

    /**
     * Reads the login name of the row's current entry and asks for a fresh copy, which
     * replaceAccount writes back on success. An ApiException goes to ErrorHandler and any other
     * throwable to the generic error toast; in both cases the list is left unchanged.
     */
    private void refreshAccount(int position) {
        UserInfo user = accounts.get(position - 1);
        String loginName = user.getLoginName();
        UserApi.getInstance().getUserInfo(loginName)
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onNext(UserInfo user) {
                        replaceAccount(position, user);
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

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView = toolbarListBinding.rvList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        //xrecyclerview下拉刷新和上拉加载的回调
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and loadAccounts reads that value to decide
                // whether to replace or append.
                queryRequest.page = 1;
                loadAccounts();
            }

            @Override
            public void onLoadMore() {
                // Load-more raises the shared page counter before the request. For example, a
                // refresh followed by two load-mores sends page 3.
                queryRequest.page++;
                loadAccounts();
            }
        });

        // loadAccounts and replaceAccount change this list in place and then notify the adapter;
        // they never assign a new list.
        accounts = new ArrayList<>();
        adapter = new AccountAdapter(accounts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Adapter positions run one past the list index, hence position-1 when reading the
                // tapped user.
                selectedPosition = position;
                UserInfo user = accounts.get(position-1);
                AccountDetailActivity.start(activity, user.getLoginName());
            }
        });
        // The query object must exist before the refresh below triggers the loading callback,
        // which sets queryRequest.page. It is also created before bindSearchListeners runs, since
        // those listeners write into it.
        queryRequest = new UserBean.ReqQueryAccounts();
        recyclerView.refresh();
    }

    /**
     * Sends the shared query and merges the reply by page number. Page 1 replaces the list and
     * ends the pull-to-refresh. A later page is appended and ends load-more, and an empty later
     * page marks the list as having no more data.
     */
    private void loadAccounts() {
        UserApi.getInstance().queryAccounts(queryRequest)
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<UserInfo>>() {
                    @Override
                    public void onNext(List<UserInfo> list) {
                        if (queryRequest.page == 1) {
                            accounts.clear();
                        }
                        accounts.addAll(list);
                        if (queryRequest.page == 1) {
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        } else if (queryRequest.page > 1) {
                            recyclerView.loadMoreComplete();
                            if (list.isEmpty()) {
                                recyclerView.setNoMore(true);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more marks the end of data and keeps the rows already
                        // shown. A failed first page empties the list and ends the refresh
                        // spinner. In both cases the error is then reported by its type.
                        if (queryRequest.page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            accounts.clear();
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
                        // Runs after every completed request, whether it was page 1 or a
                        // load-more.
                        recyclerView.refreshComplete();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }
                });
    }


    /**
     * Each matched menu item writes its status value into the query and restarts from page 1
     * through refresh; an unmatched item changes nothing. The method returns true for every item,
     * so the selection counts as handled even when no case matches.
     */
    public boolean onFilterSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.account_all:
                queryRequest.status = -1;
                recyclerView.refresh();
                break;
            case R.id.account_auditing:
                queryRequest.status = 0;
                recyclerView.refresh();
                break;
            case R.id.account_audited:
                queryRequest.status = 1;
                recyclerView.refresh();
                break;
            case R.id.account_rejected:
                queryRequest.status = 2;
                recyclerView.refresh();
                break;
            case R.id.account_disable:
                queryRequest.status = 3;
                recyclerView.refresh();
                break;
        }
        return true;
    }
}
