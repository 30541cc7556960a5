/*
 * Shows a pull-to-refresh list of orders, filtered by customer name and a date range taken from
 * the hosting OrderQueryActivity. The filter object is shared and edited in place. The clear
 * handlers blank one filter, update the labels and refresh, and each refresh reloads the whole
 * list from OrderRepository into the list the adapter holds. Tapping a row opens that order's
 * detail screen.
 */
package com.welbera.mobile.cheryfs2.presenter3;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.OrderListBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.model.repository.OrderRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderQueryActivity;
import com.welbera.mobile.cheryfs2.view.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderQueryPresenter extends ActivityPresenter {
    private OrderListBaseBinding binding;
    private XRecyclerView recyclerView;
    private OrderAdapter adapter;
    private List<OrderInfo> orders;
    /**
     * Filter object returned by the activity; its fields are changed directly and sent as they are
     * on each reload.
     */
    private OrderBean.ReqSearch searchParams;

    public OrderQueryPresenter(ViewDataBinding viewDataBinding, BaseActivity activity) {
        super(viewDataBinding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(super.binding instanceof OrderListBaseBinding)) {
            return;
        }
        binding = (OrderListBaseBinding) super.binding;
        initRecyclerView();
        // Setup order matters: the recycler view and its listener exist before the refresh, and
        // searchParams is set before the refresh triggers loadOrders through onRefresh.
        searchParams = ((OrderQueryActivity) activity).updateStatusBarForActivity();
        refreshFilterText();
        recyclerView.refresh();
    }

    public void onClearCustomerClick(View view) {
        // If the date filter is already empty, clearing the name would leave no filter, so the
        // screen closes instead of reloading.
        if (TextUtils.isEmpty(searchParams.beginDate) || TextUtils.isEmpty(searchParams.endDate)) {
            activity.finish();
        } else {
            searchParams.custName = "";
            refreshFilterText();
            recyclerView.refresh();
        }
    }

    public void onClearDateClick(View view) {
        // The same rule as onClearCustomerClick applies: with no customer name left, clearing the
        // dates closes the screen.
        if (TextUtils.isEmpty(searchParams.custName)) {
            activity.finish();
        } else {
            searchParams.beginDate = "";
            searchParams.endDate = "";
            refreshFilterText();
            recyclerView.refresh();
        }
    }

    private void refreshFilterText() {
        if (TextUtils.isEmpty(searchParams.custName)) {
            binding.tvRight.setVisibility(View.GONE);
        } else {
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.tvRight.setText(searchParams.custName);
        }


        // The date label needs both ends; for example, begin A and end B show A/B, while a missing
        // end hides the label.
        if (TextUtils.isEmpty(searchParams.beginDate) || TextUtils.isEmpty(searchParams.endDate)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(searchParams.beginDate + "/" + searchParams.endDate);
        }
    }

    private void initRecyclerView() {
        recyclerView = binding.rvOrder;
        recyclerView = binding.rvOrder;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        // Only refresh is used: paging is off and onLoadMore does nothing.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadOrders();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The adapter keeps this same list, so loadOrders updates it with clear and addAll instead
        // of replacing the reference.
        orders = new ArrayList<>();
        adapter = new OrderAdapter(orders);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new OrderAdapter.OnOrderClickListener() {
            @Override
            public void onItemClick(int position) {
                // the list position includes the refresh header
                OrderInfo orderInfo = orders.get(position - 1);
                OrderDetailActivity.start(activity, orderInfo.getInstanceid());
            }
        });
    }

    private void loadOrders() {
        OrderRepository.getInstance().searchOrders(searchParams)
                .compose(new ActivityTransformer<List<OrderInfo>>(activity))
                .subscribe(new Observer<List<OrderInfo>>() {
                    @Override
                    public void onNext(List<OrderInfo> list) {
                        // Each load replaces the whole list with the server result.
                        orders.clear();
                        orders.addAll(list);
                        adapter.notifyDataSetChanged();
                        recyclerView.refreshComplete();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the list is emptied and the refresh indicator stopped before
                        // the error is shown.
                        orders.clear();
                        adapter.notifyDataSetChanged();
                        recyclerView.refreshComplete();
                        if (throwable instanceof ApiException) {
                            ErrorHandler.handleError(throwable);
                        } else {
                            ExceptionToaster.showErrorToast(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {
                        recyclerView.refreshComplete();
                    }
                });
    }
}
