/*
 * Shows one order's details: the order info object is bound to the layout, and its dynamic data
 * rows fill a RecyclerView. init creates dataList and hands it to OrderDetailAdapter by reference,
 * so getOrderDetail refills that same list and notifies the adapter. getOrderDetail must therefore
 * be called after init, since it uses mBinding and the adapter. A loading dialog covers each
 * request, and errors are routed by type.
 */
package com.welbera.mobile.cheryfs2.handler.apply;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityOrderDetailBinding;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.DynData;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderDetailInfo;
import com.welbera.mobile.cheryfs2.model.repository.OrderRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.adapter.OrderDetailAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailHandler extends ActivityHandler {

    private ActivityOrderDetailBinding mBinding;

    /**
     * Shared with detailAdapter and replaced in place on each successful load.
     */
    private List<DynData> dataList;

    private OrderDetailAdapter detailAdapter;

    public OrderDetailHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Setup runs only for the expected binding type; otherwise mBinding, dataList and the
        // adapter stay null.
        if (binding instanceof ActivityOrderDetailBinding) {
            mBinding = (ActivityOrderDetailBinding) this.binding;
            dataList = new ArrayList<>();
            // 初始化rv
            initRvDetail();
        }
    }

    /**
     * Needs dataList to exist already, because the adapter keeps the reference passed here.
     */
    private void initRvDetail() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mBinding.rvDetail.setLayoutManager(layoutManager);
        detailAdapter = new OrderDetailAdapter(dataList);
        mBinding.rvDetail.setAdapter(detailAdapter);
    }

    /**
     * 获取订单明细
     *
     * @param instanceId 订单实例id
     */
    public void getOrderDetail(String instanceId) {
        // Shows loading on subscribe and dismisses it on completion or error.
        OrderRepository.getInstance().orderDetail(instanceId).compose(new ActivityTransformer<OrderDetailInfo>(activity))
                .subscribe(new Observer<OrderDetailInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(OrderDetailInfo detailInfo) {
                        mBinding.setInfo(detailInfo);
                        // Clears before adding, so repeated calls replace the rows rather than
                        // pile them up.
                        dataList.clear();
                        dataList.addAll(detailInfo.getDynData());
                        detailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // BusinessException goes to BusinessErrorUtils and everything else to
                        // NetErrorUtils.
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }
}
