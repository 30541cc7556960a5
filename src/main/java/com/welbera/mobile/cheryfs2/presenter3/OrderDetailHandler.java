/*
 * Loads one order's detail from OrderRepository and shows it: the info object goes into the data
 * binding, and its dynamic entries fill a recycler view. init must run before loadOrderDetail,
 * because it creates the list and the adapter that each load later refills in place. The adapter
 * is built over the same list object, so clearing it, refilling it and notifying the adapter is
 * how new data reaches the screen. A loading indicator is shown on subscribe and hidden on error
 * or completion.
 */
package com.welbera.mobile.cheryfs2.presenter3;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.welbera.mobile.cheryfs2.binding.OrderDetailBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.DynData;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderDetailInfo;
import com.welbera.mobile.cheryfs2.model.repository.OrderRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.adapter.OrderDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailHandler extends ActivityPresenter {
    private OrderDetailBaseBinding orderDetailBinding;
    private OrderDetailAdapter adapter;
    private List<DynData> dynDataList;

    public OrderDetailHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Any other binding type returns here and leaves orderDetailBinding, dynDataList and
        // adapter unset, and later methods rely on all three.
        if (!(binding instanceof OrderDetailBaseBinding)) return;
        this.orderDetailBinding = (OrderDetailBaseBinding) binding;

        // The list must exist before initRecyclerView, because the adapter is constructed over
        // this exact instance.
        dynDataList = new ArrayList<DynData>();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        orderDetailBinding.rvDetail.setLayoutManager(manager);

        // The adapter keeps this list reference, so onNext refills the same list rather than
        // assigning a new one.
        adapter = new OrderDetailAdapter(dynDataList);
        orderDetailBinding.rvDetail.setAdapter(adapter);
    }

    public void loadOrderDetail(String receipt) {
        OrderRepository.getInstance().getOrderDetail(receipt)
                .compose(new ActivityTransformer<OrderDetailInfo>(activity))
                .subscribe(new Observer<OrderDetailInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        OrderDetailHandler.this.showLoading();
                    }

                    @Override
                    public void onNext(OrderDetailInfo info) {
                        orderDetailBinding.setDetail(info);

                        // Clearing first makes a second load replace the rows instead of appending
                        // to them.
                        dynDataList.clear();
                        dynDataList.addAll(info.getDynData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Under the RxJava contract, onComplete does not follow onError, so the
                        // indicator must be hidden here too. ApiException goes to ErrorHandler,
                        // and any other throwable is shown as a toast.
                        OrderDetailHandler.this.hideLoading();
                        if (t instanceof ApiException)
                            ErrorHandler.handleError(t);
                        else
                            ExceptionToaster.showErrorToast(t);
                    }

                    @Override
                    public void onComplete() {
                        OrderDetailHandler.this.hideLoading();
                    }
                });
    }
}
