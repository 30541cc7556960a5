/*
 * Shows a paged, filterable list of funding applications in an XRecyclerView and sends a tapped
 * row to the screen that matches its status. A single request object holds the page, the status
 * filter and the keyword. The menu sets the status and the search view sets the keyword, and each
 * change reloads from page 1 through recyclerView.refresh(), whose listener calls
 * loadFundingApplies. The tapped position is kept in selectedPosition so refreshSelected can later
 * re-fetch that one application and replace, update or drop its row. SearchView's private open and
 * close methods are invoked by reflection so the menu item and the back key can open and close the
 * search field.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ToolbarRecyclerBinding;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalNoticeActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.AutoInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.CheckInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.HintActivity;
import com.welbera.mobile.cheryfs2.view.adapter.FundingAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FundingListPresenter extends ActivityPresenter {

    private int[] statusCodes;
    private ToolbarRecyclerBinding viewBinding;

    private XRecyclerView recyclerView;
    /**
     * The adapter holds this same list, so rows are changed in place and followed by notify calls.
     * Click positions are one greater than the index here, so the list index is position - 1
     * throughout.
     */
    private ArrayList<FundingApply> fundingApplies;
    private FundingAdapter adapter;
    private FundingBean.ReqFundingApplyList request;

    /**
     * -1 means no row is waiting for a refresh; it is reset after updateSelected and whenever page
     * 1 reloads, because the old position no longer matches the new list.
     */
    private int selectedPosition = -1;

    public FundingListPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        if (!(binding instanceof ToolbarRecyclerBinding)) {
            return;
        }

        viewBinding = (ToolbarRecyclerBinding) binding;

        statusCodes = new int[]{1565, 513739, 1463, 115, 162, 163};

        initRecyclerView();

        initSearchView();
    }

    private SearchView searchView;
    private SearchView.SearchAutoComplete searchInput;

    private void initSearchView() {
        // searchInput is the SearchView's own text field, found by its framework id; onKeyBack
        // uses it to tell whether search is open.
        searchView = viewBinding.searchView;

        searchInput = searchView.findViewById(R.id.search_src_text);

        searchView.setSubmitButtonEnabled(true);
        // Returning false keeps SearchView's default close behaviour. The title and menu come back
        // and the keyword is reset to empty before recyclerView.refresh() is called.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Restores what the search click listener hid, before the keyword is reset and the
                // list reloaded.
                viewBinding.titleView.setVisibility(View.VISIBLE);
                viewBinding.actionMenuView.setVisibility(View.VISIBLE);

                searchView.setVisibility(View.GONE);

                // Errors from the reload are printed and swallowed, so closing the search still
                // goes ahead.
                try {
                    request.keyword = "";

                    recyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the title and menu while the expanded search field takes over the toolbar.
                viewBinding.titleView.setVisibility(View.GONE);
                viewBinding.actionMenuView.setVisibility(View.GONE);
            }
        });

        // Submitting stores the trimmed query and calls refresh(). Changes leave the keyword alone
        // and call refresh() only once the trimmed text is empty, which includes text of spaces only.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    request.keyword = query.trim();

                    recyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Example: typing "ab" leaves the list as it is; deleting back to "" or "  "
                // clears the keyword and reloads the unfiltered page 1.
                if (TextUtils.isEmpty(newText.trim())) {
                    request.keyword = "";

                    recyclerView.refresh();
                }
                return false;
            }
        });
    }

    /**
     * Public hook that re-fetches only the last tapped application; it does nothing when no row is
     * selected.
     */
    public void refreshSelected() {
        if (selectedPosition > -1) {
            refreshApply(selectedPosition);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);

        recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // onRefresh restarts at page 1; onLoadMore moves to the next page. loadFundingApplies keeps the request.page
        // it was sent with to decide whether to replace the list or append to it.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page numbers start at 1.
                request.page = 1;
                loadFundingApplies();
            }

            @Override
            public void onLoadMore() {
                request.page++;
                loadFundingApplies();
            }
        });

        fundingApplies = new ArrayList<>();
        adapter = new FundingAdapter(fundingApplies);
        adapter.setListener(new FundingAdapter.OnFundingClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stored before navigating so refreshSelected can find this row later.
                selectedPosition = position;

                // Example: a tap on position 3 reads index 2 of fundingApplies.
                FundingApply fundingApply = fundingApplies.get(position - 1);
                // A status outside the six handled values leaves the tap with no effect beyond
                // recording selectedPosition.
                switch (fundingApply.getStatus()) {
                    case 1565: // funding back
                        HintActivity.start(activity, 12);
                        break;

                    case 513739: // auto price modification
                        HintActivity.start(activity, 12);
                        break;

                    case 1463:
                        ApprovalNoticeActivity.start(activity, fundingApply.getInstanceId());
                        break;

                    case 115:
                        AutoInfoActivity.start(activity, fundingApply);
                        break;

                    case 162:// contract print
                        HintActivity.start(activity, 11);
                        break;

                    case 163: // contract upload
                        CheckInfoActivity.start(activity, fundingApply);
                        break;

                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

        request = new FundingBean.ReqFundingApplyList();
        // -1 is the unfiltered status, the same value the "all" menu item sets.
        request.status = -1;

        // Triggers onRefresh, so the first page loads as soon as the list is set up.
        recyclerView.refresh();
    }

    private void updateSelected(List<FundingApply> newApplies) {
        if (selectedPosition == -1) {
            return;
        }
        // The old row is removed first; it is put back only when the re-fetch returns an
        // application whose status this list still handles.
        fundingApplies.remove(selectedPosition - 1);

        // An empty result drops the row from the list.
        if (newApplies.size() == 0) {
            adapter.notifyItemRemoved(selectedPosition);
        } else {
            FundingApply newFundingApply = newApplies.get(0);
            // These are the same six statuses the click handler routes; any other status drops the
            // row.
            switch (newFundingApply.getStatus()) {
                case 115:
                case 162:
                case 1565:
                case 513739:
                case 1463:
                case 163:
                    // Reinserting at the same index keeps the row in place, while
                    // notifyItemChanged takes the adapter position, which is one higher.
                    fundingApplies.add(selectedPosition - 1, newFundingApply);
                    adapter.notifyItemChanged(selectedPosition);
                    break;

                default:
                    adapter.notifyItemRemoved(selectedPosition);
                    break;
            }
        }

        // Cleared so a second refreshSelected without a new tap does nothing.
        selectedPosition = -1;
    }

    private void refreshApply(int position) {
        // Sends the instance id of the row at call time; the reply is applied to whatever row
        // selectedPosition names when it arrives.
        FundingApply fundingApply = fundingApplies.get(position - 1);

        FundingRepository.getInstance()
                .listPendingFundingApplies(fundingApply.getInstanceId())
                .compose(new ActivityTransformer<List<FundingApply>>(activity))
                .subscribe(new Observer<List<FundingApply>>() {
                    // No loading indicator is shown for this single-row refresh.
                    @Override
                    public void onNext(List<FundingApply> newApplies) {
                        updateSelected(newApplies);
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
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void loadFundingApplies() {
        // The page is captured when the request is sent so the reply can be matched against it.
        final int page = request.page;
        FundingRepository.getInstance()
                .listFundingApplies(request)
                .compose(new ActivityTransformer<List<FundingApply>>(activity))
                .subscribe(new Observer<List<FundingApply>>() {
                    @Override
                    public void onNext(List<FundingApply> pageApplies) {
                        // A reply for a page that is no longer current is dropped. Example:
                        // load-more sends page 3, then a refresh sets page 1; the page 3 reply
                        // only ends the load-more spinner and leaves the list untouched.
                        if (page != request.page) {
                            if (page > 1) {
                                recyclerView.loadMoreComplete();
                            }
                            return;
                        }
                        // Page 1 replaces the whole list, so any stored row position is
                        // meaningless and is cleared.
                        if (page == 1) {
                            fundingApplies.clear();
                            selectedPosition = -1;
                        }

                        fundingApplies.addAll(pageApplies);

                        if (page == 1) {
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        } else if (page > 1) {
                            recyclerView.loadMoreComplete();
                            // An empty later page tells XRecyclerView there is nothing more to
                            // load.
                            if (pageApplies.isEmpty()) {
                                recyclerView.setNoMore(true);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page stops further paging but keeps the rows already
                        // shown; a failed first page empties the list.
                        if (page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            fundingApplies.clear();
                            selectedPosition = -1;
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
                        // Called for every completed load, including later pages.
                        recyclerView.refreshComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Each filter item sets request.status and reloads from page 1 while keeping the current
     * keyword; the method always returns true, so every item counts as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.funding_step_all:
                request.status = -1;
                recyclerView.refresh();
                break;

            case R.id.funding_step_back:
                request.status = 1565;
                recyclerView.refresh();
                break;

            case R.id.funding_step_modify_auto_price:
                request.status = 513739;
                recyclerView.refresh();
                break;

            case R.id.funding_step_approval:
                request.status = 1463;
                recyclerView.refresh();
                break;

            case R.id.funding_step_contract_input:
                request.status = 115;
                recyclerView.refresh();
                break;

            case R.id.funding_step_contract_print:
                request.status = 162;
                recyclerView.refresh();
                break;

            case R.id.funding_step_contract_upload:
                request.status = 163;
                recyclerView.refresh();
                break;

            case R.id.search:
                // Made visible first, then expanded by calling SearchView's private
                // onSearchClicked through reflection; a failure is printed and the item still
                // counts as handled.
                searchView.setVisibility(View.VISIBLE);

                try {
                    Method methodOnSearch = searchView.getClass().getDeclaredMethod("onSearchClicked");
                    methodOnSearch.setAccessible(true);
                    methodOnSearch.invoke(searchView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Not close activity when search input is visible.
     *
     * @return true when the search input was closed
     */
    public boolean onKeyBack() {
        // isShown is true only while the field and all its ancestors are visible.
        if (searchInput.isShown()) { // check whether the input is shown.
            try {
                // Clearing the text fires the query-change listener, which resets the keyword and
                // reloads the list.
                searchInput.setText("");

                // The private onCloseClicked is called by reflection to collapse the field; a
                // failure is printed and the back press is still reported as handled.
                Method methodClose = searchView.getClass().getDeclaredMethod("onCloseClicked");
                methodClose.setAccessible(true);
                methodClose.invoke(searchView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        return false;
    }
}
