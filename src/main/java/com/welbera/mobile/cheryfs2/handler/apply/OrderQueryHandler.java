/*
 * Drives an order search screen: a pull-to-refresh list of the orders that match a search request,
 * plus two labels showing the active name keyword and date range. Every change to the request goes
 * through updateLabel and then rvOrder.refresh(). The list's refresh listener then runs getOrder,
 * which fetches with the current req and replaces the rows. Tapping a condition label drops that
 * condition and searches again, unless it is the only condition left, in which case the screen
 * closes. dataList is handed to the adapter once, so it is always cleared and refilled in place
 * and never reassigned.
 */
package com.welbera.mobile.cheryfs2.handler.apply;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityOrderQueryBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.OrderBean;
import com.welbera.mobile.cheryfs2.model.repository.OrderRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.apply.OrderQueryActivity;
import com.welbera.mobile.cheryfs2.view.adapter.OrderAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OrderQueryHandler extends ActivityHandler {

    private ActivityOrderQueryBinding mBinding;
    private XRecyclerView rvOrder;
    private OrderAdapter mAdapter;
    /**
     * Same instance the adapter was built with, so clear and addAll on it are what the adapter
     * displays after notifyDataSetChanged.
     */
    private List<OrderInfo> dataList;

    /**
     * Current search conditions. custName, beginDate and endDate each count as absent when empty,
     * and a date condition needs both ends.
     */
    private OrderBean.ReqSearch req;

    public OrderQueryHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();

        // For any other binding type, mBinding, rvOrder and req stay null, and the other methods
        // rely on this check having passed.
        if (!(binding instanceof ActivityOrderQueryBinding)) {
            return;
        }

        mBinding = (ActivityOrderQueryBinding) binding;
        // The list must be set up before the refresh() below so that the loading listener is
        // attached and the refresh reaches getOrder.
        initRvOrder();

        // The host must be an OrderQueryActivity. The chip handlers later clear fields of this
        // request object in place.
        req = ((OrderQueryActivity) activity).getReq();
        updateLabel();

        rvOrder.refresh();
    }

    /**
     * Removes the name keyword condition. If no full date range is left, nothing would remain to
     * search by, so the activity finishes instead.
     */
    public void onConditionKeywordClick(View v) {
        if (TextUtils.isEmpty(req.beginDate) || TextUtils.isEmpty(req.endDate)) {
            activity.finish();
            return;
        }

        req.custName = "";

        updateLabel();
        rvOrder.refresh();
    }

    /**
     * Example: with custName empty and both dates set, a tap closes the screen. With custName set,
     * both dates are cleared and the list is searched again by name only.
     */
    public void onConditionDateClick(View v) {
        if (TextUtils.isEmpty(req.custName)) {
            activity.finish();
            return;
        }

        req.beginDate = "";
        req.endDate = "";

        updateLabel();
        rvOrder.refresh();
    }

    /**
     * Each label shows only when its condition is complete. For example, a begin date alone hides
     * the date label, and both dates show as begin/end.
     */
    private void updateLabel() {
        // 姓名关键字
        if (TextUtils.isEmpty(req.custName)) {
            mBinding.tvConditionKeyword.setVisibility(View.GONE);
        } else {
            mBinding.tvConditionKeyword.setVisibility(View.VISIBLE);
            mBinding.tvConditionKeyword.setText(req.custName);
        }

        // 日期
        if (TextUtils.isEmpty(req.beginDate) || TextUtils.isEmpty(req.endDate)) {
            mBinding.tvConditionDate.setVisibility(View.GONE);
        } else {
            mBinding.tvConditionDate.setVisibility(View.VISIBLE);
            mBinding.tvConditionDate.setText(req.beginDate + "/" + req.endDate);
        }
    }

    private void initRvOrder() {
        rvOrder = mBinding.rvOrder;

        rvOrder = mBinding.rvOrder;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvOrder.setLayoutManager(layoutManager);
        rvOrder.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // 不允许加载更多
        rvOrder.setLoadingMoreEnabled(false);
        // 设置下拉刷新箭头
        rvOrder.setArrowImageView(R.drawable.iconfont_downgrey);
        // Both pull-down and the programmatic refresh() calls end up here. Load-more is disabled
        // above, so onLoadMore is never needed.
        rvOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getOrder();
            }

            @Override
            public void onLoadMore() {

            }
        });

        dataList = new ArrayList<>();
        mAdapter = new OrderAdapter(dataList);
        rvOrder.setAdapter(mAdapter);
        mAdapter.setAdapterListener(new OrderAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position) {
                // -1 ，减去header
                OrderInfo info = dataList.get(position - 1);
                OrderDetailActivity.actionStart(activity, info.getInstanceid());
            }
        });
    }

    /**
     * Replaces the rows with the server result for the current req. refreshComplete runs in
     * onNext, onError and onComplete, so the spinner stops however the stream ends.
     */
    private void getOrder() {
        OrderRepository.getInstance()
                .searchOrder(req)
                .compose(new ActivityTransformer<List<OrderInfo>>(activity))
                .subscribe(new Observer<List<OrderInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<OrderInfo> list) {
                        dataList.clear();
                        dataList.addAll(list);
                        mAdapter.notifyDataSetChanged();

                        rvOrder.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the old rows are cleared, so results from an earlier search
                        // are not left on screen.
                        dataList.clear();
                        mAdapter.notifyDataSetChanged();
                        rvOrder.refreshComplete();

                        // Business-rule failures and all other failures go to separate handlers.
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        rvOrder.refreshComplete();
                    }
                });
    }

    /**
     * Replaces the whole request object and searches again. init must already have set up rvOrder.
     */
    public void getOrderList(OrderBean.ReqSearch req) {
        this.req = req;
        updateLabel();
        rvOrder.refresh();
    }

}
