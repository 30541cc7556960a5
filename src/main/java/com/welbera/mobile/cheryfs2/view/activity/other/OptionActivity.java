/*
 * Shows a paged, searchable list for picking one seller, ticket issuer or car trim, chosen by the
 * "arg_type" extra that the static starters set, and returns the picked object to the caller in
 * the "option" extra with RESULT_OK. onCreate builds the request that matches the mode from the
 * extras. releaseOrientation then wires the XRecyclerView and adapter, and its loading listener
 * sets the page number and calls the matching load method. Each result handler keeps displayNames
 * in step with tickets or fldTrims, so an adapter row index maps to a stored object. Search input
 * is kept in the shared keyword field, which each refresh copies into the seller or ticket
 * request.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SearchBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.FldTrim;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.reqbean.AutoBean;
import com.welbera.mobile.cheryfs2.model.repository.AutoRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.apply.SimplePresenter;
import com.welbera.mobile.cheryfs2.view.adapter.OptionAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:选项列表
 */
public class OptionActivity extends BaseActivity {
    private SearchBaseBinding activityOptionBinding;

    private SearchView searchView;

    private SearchView.SearchAutoComplete searchText;

    /**
     * Holds the current search text, trimmed, and is empty when there is no filter. It is copied
     * into the request only on refresh, so load-more keeps the filter that the last refresh used.
     */
    private String keyword = "";

    private XRecyclerView recyclerView;

    private OptionAdapter adapter;

    private String argType;

    /**
     * Only the request that matches argType is created in onCreate; the other two stay null.
     */
    private AutoBean.ReqTicket ticketRequest;
    private AutoBean.ReqFldTrim fldTrimRequest;
    private AutoBean.ReqSeller sellerRequest;

    /**
     * Holds the row labels shown by the adapter. Index i here matches index i in tickets or
     * fldTrims.
     */
    private List<String> displayNames;
    /**
     * Serves both seller and ticket mode, because both queries return Ticket objects.
     */
    private List<Ticket> tickets;
    private List<FldTrim> fldTrims;

    @Deprecated
    public static void startFldTrimSelect(Activity activity, String modeId, int requestCode) {
        // Trim mode needs only the model id, and the search box is hidden for it.
        Intent intent = new Intent(activity, OptionActivity.class);
        intent.putExtra("arg_type", "fld_trim");
        intent.putExtra("mode_id", modeId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSellerSelect(Activity activity, String instanceId, String custId, int requestCode) {
        // Seller mode carries the same instance and customer extras as ticket mode, without
        // cooperation mode or city.
        Intent intent = new Intent(activity, OptionActivity.class);
        intent.putExtra("arg_type", "seller");
        intent.putExtra("instanceId", instanceId);
        intent.putExtra("cust_id", custId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * coorModel becomes the ticket request's cooperatemode; onCreate reads it back with -1 as the
     * default when it is absent.
     */
    public static void startTicketSelect(Activity activity, String instanceId, String custId, int coorModel, String ticketCity, int requestCode) {
        Intent intent = new Intent(activity, OptionActivity.class);
        intent.putExtra("arg_type", "ticket");
        intent.putExtra("instanceId", instanceId);
        intent.putExtra("cust_id", custId);
        intent.putExtra("coor_model", coorModel);
        intent.putExtra("ticket_city", ticketCity);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOptionBinding = DataBindingUtil.setContentView(OptionActivity.this, R.layout.activity_option);

        bindToolbar(activityOptionBinding.toolbar, activityOptionBinding.ivBack);
        SimplePresenter simplePresenter = new SimplePresenter(activityOptionBinding, this);
        activityOptionBinding.setHandler(simplePresenter);

        Intent intent = getIntent();
        argType = intent.getStringExtra("arg_type");
        // The request has to be built here, before the refresh below, because onRefresh writes
        // page and keyword into it.
        switch (argType) {
            case "seller":
                activityOptionBinding.tvTitle.setText("选择销售方");
                tickets = new ArrayList<>();
                sellerRequest = new AutoBean.ReqSeller();

                sellerRequest.instanceId = intent.getStringExtra("instanceId");
                sellerRequest.custId = intent.getStringExtra("cust_id");
                break;
            case "ticket":
                activityOptionBinding.tvTitle.setText("选择开票方");
                tickets = new ArrayList<>();
                ticketRequest = new AutoBean.ReqTicket();

                ticketRequest.instanceId = intent.getStringExtra("instanceId");
                ticketRequest.custId = intent.getStringExtra("cust_id");
                ticketRequest.cooperatemode = intent.getIntExtra("coor_model", -1);
                ticketRequest.ticketCity = intent.getStringExtra("ticket_city");
                break;
            case "fld_trim":
                activityOptionBinding.tvTitle.setText("选择汽车款式");
                fldTrims = new ArrayList<>();
                fldTrimRequest = new AutoBean.ReqFldTrim();

                fldTrimRequest.fldModelid = intent.getStringExtra("mode_id");
                break;
            default:
                break;
        }

        // releaseOrientation assigns recyclerView, so it must run before refresh. The first
        // refresh loads page 1 with an empty keyword.
        releaseOrientation();
        this.recyclerView.refresh();
        updateStatusBarForActivity();
    }

    /**
     * Sets up the search box. It is hidden in trim mode; otherwise closing, submitting or clearing
     * it resets keyword and reloads from page 1.
     */
    private void updateStatusBarForActivity() {
        if ("fld_trim".equals(argType)) {
            activityOptionBinding.searchView.setVisibility(View.GONE);
        }

        searchView = activityOptionBinding.searchView;

        // This is the SearchView's inner text field. onBackPressed checks whether it is shown to
        // tell if search is open.
        searchText = searchView.findViewById(R.id.search_src_text);

        searchView.setSubmitButtonEnabled(true);

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                activityOptionBinding.tvTitle.setVisibility(View.VISIBLE);
                try {
                    keyword = "";
                    recyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false keeps the SearchView's own close behaviour of clearing and
                // collapsing the field.
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title is hidden while search is expanded, and onClose shows it again.
                activityOptionBinding.tvTitle.setVisibility(View.GONE);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                try {
                    keyword = s.trim();
                    recyclerView.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing only updates keyword. A reload happens on submit, or here once the text
                // becomes empty; deleting the last character, for example, reloads the unfiltered
                // page 1.
                keyword = s.trim();
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                    recyclerView.refresh();
                }
                return false;
            }
        });
    }

    /**
     * Sets up the list view, its refresh and load-more listener, the row adapter and the click
     * handler. The adapter is built over displayNames, so the handlers change that list and then
     * notify.
     */
    private void releaseOrientation() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView = activityOptionBinding.rvOption;

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1. For sellers the keyword goes into the
                // request's ticket field, for tickets into kpfName; trim mode sends no keyword.
                switch (argType) {
                    case "seller":
                        sellerRequest.page = 1;
                        sellerRequest.ticket = keyword;
                        loadSellers();
                        break;
                    case "ticket":
                        ticketRequest.page = 1;
                        ticketRequest.kpfName = keyword;
                        isTranslucent();
                        break;
                    case "fld_trim":
                        fldTrimRequest.page = 1;
                        loadFldTrims();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more only raises the page. The keyword in the request stays as the last
                // refresh set it.
                switch (argType) {
                    case "seller":
                        sellerRequest.page += 1;
                        loadSellers();
                        break;
                    case "ticket":
                        ticketRequest.page += 1;
                        isTranslucent();
                        break;
                    case "fld_trim":
                        fldTrimRequest.page += 1;
                        loadFldTrims();
                        break;
                    default:
                        break;
                }
            }
        });

        displayNames = new ArrayList<>();
        adapter = new OptionAdapter(displayNames);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new OptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();

                // Seller and ticket mode both read from tickets. The row position is lowered by
                // one before the lookup, so position 1 returns the first stored item.
                switch (argType) {
                    case "seller":
                    case "ticket":
                        intent.putExtra("option", tickets.get(position - 1));
                        break;
                    case "fld_trim":
                        intent.putExtra("option", fldTrims.get(position - 1));
                        break;
                    default:
                        break;
                }

                // The picked object goes back in the "option" extra and the activity closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Loads one page of ticket issuers for ticketRequest through AutoRepository, applies
     * ActivityTransformer and hands each emitted list to handleTickets.
     */
    private void isTranslucent() {
        AutoRepository.getInstance().queryTickets(ticketRequest)
                .compose(new ActivityTransformer<List<Ticket>>(this))
                .subscribe(new Observer<List<Ticket>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Ticket> tickets) {
                        handleTickets(tickets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If a later page fails, the list is marked as having no more data and the
                        // loaded rows stay. If the first page fails, both lists are emptied so
                        // their indices stay aligned.
                        if (ticketRequest.page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            displayNames.clear();
                            tickets.clear();
                            adapter.notifyDataSetChanged();
                            recyclerView.refreshComplete();
                        }

                        // ApiException goes to ErrorHandler; any other error is shown as a toast.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // This also runs after load-more, ending the refresh state in either case.
                        recyclerView.refreshComplete();
                    }
                });
    }

    /**
     * Page 1 replaces both lists and later pages append to them. Names and objects are added in
     * the same order. For example, page 1 with 10 items and then page 2 with 5 grows both lists to
     * 15.
     */
    private void handleTickets(List<Ticket> tickets) {
        if (ticketRequest.page == 1) {
            displayNames.clear();
            this.tickets.clear();
        }

        this.tickets.addAll(tickets);

        for (Ticket ticket : tickets) {
            displayNames.add(ticket.getTicketName());
        }

        // Ends the pull-to-refresh indicator for page 1, or the load-more footer for later pages,
        // before the adapter redraws.
        if (ticketRequest.page == 1) {
            recyclerView.refreshComplete();
        } else if (ticketRequest.page > 1) {
            recyclerView.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Follows the same flow as isTranslucent but uses querySellers and sellerRequest. Sellers
     * arrive as Ticket objects and share the tickets list.
     */
    private void loadSellers() {
        AutoRepository.getInstance().querySellers(sellerRequest)
                .compose(new ActivityTransformer<List<Ticket>>(this))
                .subscribe(new Observer<List<Ticket>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Ticket> tickets) {
                        handleSellers(tickets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error handling matches the ticket loader: the loaded rows are kept
                        // after a later page fails, and both lists are cleared after page 1 fails.
                        if (sellerRequest.page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            displayNames.clear();
                            tickets.clear();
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
                        recyclerView.refreshComplete();
                    }
                });
    }

    /**
     * Follows the same paging rules as handleTickets, keyed on sellerRequest.page, and labels each
     * row with getTicketName.
     */
    private void handleSellers(List<Ticket> sellers) {
        if (sellerRequest.page == 1) {
            displayNames.clear();
            this.tickets.clear();
        }

        this.tickets.addAll(sellers);

        for (Ticket ticket : sellers) {
            displayNames.add(ticket.getTicketName());
        }

        if (sellerRequest.page == 1) {
            recyclerView.refreshComplete();
        } else if (sellerRequest.page > 1) {
            recyclerView.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads trim options for trim mode. Paging and errors follow the same rules as the other
     * loaders, but failures clear fldTrims.
     */
    @Deprecated
    private void loadFldTrims() {
        AutoRepository.getInstance().queryFldTrims(fldTrimRequest)
                .compose(new ActivityTransformer<List<FldTrim>>(this))
                .subscribe(new Observer<List<FldTrim>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FldTrim> trims) {
                        handleFldTrims(trims);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fldTrimRequest.page > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            displayNames.clear();
                            fldTrims.clear();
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
                        recyclerView.refreshComplete();
                    }
                });
    }

    /**
     * Fills fldTrims and, from each trim's getFldTrim, displayNames. Page 1 replaces both lists
     * and later pages append.
     */
    private void handleFldTrims(List<FldTrim> trims) {
        if (fldTrimRequest.page == 1) {
            displayNames.clear();
            fldTrims.clear();
        }

        fldTrims.addAll(trims);
        for (FldTrim trim : trims) {
            displayNames.add(trim.getFldTrim());
        }

        if (fldTrimRequest.page == 1) {
            adapter.notifyDataSetChanged();
            recyclerView.refreshComplete();
        } else if (fldTrimRequest.page > 1) {
            recyclerView.loadMoreComplete();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索框展开时，清空输入并通过反射调用SearchView的onCloseClicked关闭搜索
     */
    @Override
    public void onBackPressed() {
        // getDeclaredMethod looks only on the runtime class itself. Any failure is only printed
        // and the back press is still consumed. When the field is not shown, the default back
        // handling runs and no option is returned.
        if (searchText.isShown()) {
            try {
                searchText.setText("");
                Method method = searchView.getClass().getDeclaredMethod("onCloseClicked");
                method.setAccessible(true);
                method.invoke(searchView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
        }
    }
}
