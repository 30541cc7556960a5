/*
 * Lets the user search customers by keyword, tick some of the results, and pass the ticked ones to
 * the mailing-information screen. datumList is the adapter's backing list and is changed in place.
 * Each search keeps the ticked items and appends the new matches. selectedCount is changed only by
 * the check listener; it drives the "selected" text and the next button's background, and
 * onNextClick also reads it. init must get a BaseSearchAppBarBinding before any handler runs,
 * because the view fields are set only after that check.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseSearchAppBarBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.DatumInfo;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.FillMailingInformationActivity;
import com.welbera.mobile.cheryfs2.view.adapter.DatumMailingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择需要邮寄资料的客户
 */
public class CustomerSelectPresenter extends ActivityPresenter {

    /**
     * Holds the last trimmed search text; it is refreshed on each search before the request is
     * sent.
     */
    private String keyword;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and then
     * notified; assigning a new list would leave the adapter showing the old one.
     */
    private List<DatumInfo> datumList;
    private DatumMailingAdapter adapter;
    /**
     * Counts the items whose choose flag is true. Search keeps every chosen item, so the count
     * stays valid across searches.
     */
    private int selectedCount = 0;
    private BaseSearchAppBarBinding searchAppBarBinding;
    private XRecyclerView recyclerView;

    public CustomerSelectPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // When the binding is not a BaseSearchAppBarBinding, init stops here and searchAppBarBinding,
        // recyclerView and adapter stay null, so every later handler depends on this cast
        // succeeding.
        if (!(binding instanceof BaseSearchAppBarBinding)) return;
        searchAppBarBinding = (BaseSearchAppBarBinding) binding;

        setupRecyclerView();

        //搜索输入框操作
        searchAppBarBinding.keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Passing null skips the fast-click filter in onSearchClick, so a search from
                    // the keyboard is never dropped.
                    onSearchClick(null);
                }
                // Returning false leaves the event unconsumed, so the editor's own handling of the
                // action still runs.
                return false;
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView = searchAppBarBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        // Pull-to-refresh is turned off and the loading listener below does nothing, so the list
        // changes only through searches.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        datumList = new ArrayList<>();
        adapter = new DatumMailingAdapter(datumList);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });

        //资料选择监听
        adapter.setListener(new DatumMailingAdapter.OnDatumCheckListener() {
            @Override
            public void onItemCheck(int position, boolean checked) {
                // checked is the item's state before the tap. The item is flipped to !checked and
                // the counter follows it: tapping an unticked item (checked false) raises the
                // count from 0 to 1.
                if (checked) {
                    selectedCount--;
                } else {
                    selectedCount++;
                }
                // The callback's position is one greater than the list index, so position 1 maps
                // to datumList index 0.
                datumList.get(position - 1).setChoose(!checked);
                adapter.notifyDataSetChanged();

                searchAppBarBinding.numberText.setText("已选择" + selectedCount + "位客户");
                // The background only shows whether the next step is available; onNextClick checks
                // selectedCount again on its own.
                if (selectedCount > 0) {
                    searchAppBarBinding.cancelText.setBackground(activity.getResources().getDrawable(R.drawable.bg_save));
                } else {
                    searchAppBarBinding.cancelText.setBackground(activity.getResources().getDrawable(R.drawable.bg_unclickable));
                }
            }
        });
    }

    public void onNextClick(View v) {
        // The fast-click filter applies only to real view clicks, so calls made with a null view
        // always go through.
        if (v != null && ClickFilter.isFastClick()) return;

        // With nothing selected the click does nothing. Otherwise the chosen items are copied, in
        // list order, into a new list that is handed to the next screen.
        if (selectedCount > 0) {
            // 所选择的客户信息
            ArrayList<DatumInfo> customers = new ArrayList<>();

            // 遍历集合添加到自定义集合
            for (DatumInfo customer : datumList) {
                if (customer.isChoose()) {
                    customers.add(customer);
                }
            }

            // 跳转到填写邮寄信息页面
            FillMailingInformationActivity.start(activity, customers);
        }
    }

    public void onSearchClick(View v) {
        if (v != null && ClickFilter.isFastClick()) return;
        searchCustomers();
    }

    /**
     * 查询客户信息
     */
    private void searchCustomers() {
        // A blank or whitespace-only keyword returns before any request is made, and the current
        // list is left unchanged.
        keyword = searchAppBarBinding.keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        DatumRepository.getInstance().getDatumInfos(keyword)
                .compose(new ActivityTransformer<List<DatumInfo>>(activity))
                .subscribe(new Observer<List<DatumInfo>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The loading indicator starts on subscribe; onError and onComplete each
                        // hide it, so it is dismissed whichever way the request ends.
                        showLoading();
                    }

                    @Override
                    public void onNext(List<DatumInfo> firstList) {
                        updateDatumList(firstList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    // Unticked rows are dropped and ticked rows are kept in front. New results are
                    // then appended unless their request number is already present. For example,
                    // with A ticked and results A and B, the list becomes A, B and A stays ticked.
                    private void updateDatumList(List<DatumInfo> firstList) {
                        // 已选中的资料列表
                        List<DatumInfo> selectedList = new ArrayList<>();

                        // 找出所有选中资料
                        for (DatumInfo selected : datumList) {
                            if (selected.isChoose()) {
                                selectedList.add(selected);
                            }
                        }

                        // 清空旧资料，加入所有选中资料
                        datumList.clear();
                        datumList.addAll(selectedList);

                        // 将查询所有客户信息加入到列表中
                        for (DatumInfo data : firstList) {
                            Boolean isAdd = true;
                            for (DatumInfo selected : datumList) {
                                // 跳过与选中资料相同的数据
                                if (data.getRequestNo().equals(selected.getRequestNo())) {
                                    isAdd = false;
                                    break;
                                }
                            }
                            if (isAdd) {
                                datumList.add(data);
                            }
                        }

                        // A full refresh is needed because clearing and refilling the list shifts
                        // every position.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
