/*
 * Drives a paged, pull-to-refresh list of NeedDealInfo items inside a fragment, with two tabs that
 * set the request status to 8 or 9. Every load goes through loadPage, which sends one shared
 * request object. refresh, tab changes and the list's refresh and load-more callbacks set
 * currentPage before each load; page 1 replaces the list contents and later pages append to them.
 * Tapping an item opens its details screen. The action button stores the item's phone number and
 * shows a call dialog once call permission is granted, either at once or through
 * onRequestPermissionsResult with code 11, which the host must forward.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.OrderListBindingBase;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentPresenter;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.NeedDealBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.mine.MyClientsSearchActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MyClientsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NeedDealListPresenter extends FragmentPresenter {
    private OrderListBindingBase listBinding;

    /**
     * One mutable request reused by every load, so a load-more keeps the status of the tab that is
     * currently selected.
     */
    private NeedDealBean.ReqNeedDealList request;
    private XRecyclerView recyclerView;
    private MyClientsAdapter adapter;

    /**
     * Owned here and handed to the adapter, so it is changed in place and each change must be
     * followed by notifyDataSetChanged.
     */
    private List<NeedDealInfo> infos;
    /**
     * Phone number of the last row whose action was tapped; it is kept in a field so the
     * permission callback can still show the dialog for it.
     */
    private String phoneNum;

    public NeedDealListPresenter(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
        // Assigns the fragment again after the super constructor has run.
        this.fragment = fragment;
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (!(binding instanceof OrderListBindingBase)) return;

        listBinding = (OrderListBindingBase) binding;

        request = new NeedDealBean.ReqNeedDealList();
        // Status 8 is the default and matches the rb_my tab; rb_on_the_way uses 9.
        request.status = 8;

        setupTabs();
        setupList();
    }

    /**
     * Reloads the first page using whatever status the current tab last set.
     */
    public void refresh() {
        request.currentPage = 1;
        loadPage();

    }

    private void setupTabs() {
        listBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab change resets to page 1 so the new status replaces the list; any other
                // checked id is ignored.
                switch (checkedId) {
                    case R.id.rb_my:
                        request.status = 8;
                        request.currentPage = 1;
                        loadPage();
                        break;
                    case R.id.rb_on_the_way:
                        request.status = 9;
                        request.currentPage = 1;
                        loadPage();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 敏感性授权/拒绝回调
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 11, the call permission request from onActionClick, can open the
        // dialog; any other code shows the same failure toast as a denial.
        if (requestCode != 11) {
            ToastUtils.showShort("获取拨打电话权限失败，请开启此程序的相机权限");
        } else {
            if (grantResults != null && grantResults.length > 0) {
                // 0 is PackageManager.PERMISSION_GRANTED, and only the first result is checked.
                if (grantResults[0] == 0) {
                    showCallDialog();
                } else {// 拒绝
                    ToastUtils.showShort("获取拨打电话权限失败，请开启此程序的相机权限");
                }
            } else {
                ToastUtils.showShort("获取拨打电话权限失败，请开启此程序的相机权限");
            }
        }
    }

    private void setupList() {
        // 创建
        LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext());
        recyclerView = listBinding.recyclerView;

        // 基本样式
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        // The adapter keeps a reference to this list, so loadPage fills it directly.
        infos = new ArrayList<>();
        adapter = new MyClientsAdapter(infos);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, and load-more increments before loading; for
                // example, from page 2 a load-more requests page 3.
                request.currentPage = 1;
                loadPage();
            }

            @Override
            public void onLoadMore() {
                request.currentPage++;
                loadPage();
            }
        });
        adapter.setListener(new MyClientsAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // position - 1 turns the reported position into an index in infos, so position 1
                // is the first item.
                NeedDealInfo entity = infos.get(position - 1);
                NeedDealDetailsActivity.startForInstance(fragment.getContext(), entity.getApplicationId(), "", 1);
            }

            @Override
            public void onActionClick(int position) {
                // 拨打电话
                phoneNum = infos.get(position - 1).getPhoneNum();
                // If permission is already held, the dialog shows now; otherwise it can only come
                // later through onRequestPermissionsResult with code 11.
                if (PermissionHelper.requestCallPhonePermission(fragment.getContext(), 11)) {
                    showCallDialog();
                }
            }
        });
    }

    private void showCallDialog() {
        // A row without a phone number shows a toast instead of the dialog.
        if (phoneNum == null) {
            ToastUtils.showShort("未获取到手机号");
            return;
        }
        // The positive button dials, and the negative listener is empty.
        DialogHelper.showMessageDialog(fragment.getContext(), "拨打电话", phoneNum, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialPhone();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    private void dialPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly instead of opening the dialer, which requires the
        // CALL_PHONE permission.
        intent.setData(Uri.parse("tel:" + phoneNum));
        fragment.startActivity(intent);
    }

    public void onSearchClick(View view) {
        if (view == null || !ClickFilter.isFastClick()) {
            MyClientsSearchActivity.start(fragment.getContext());
        }
    }

    private void loadPage() {
        // Before a first-page load, load-more is enabled again and the end footer is hidden,
        // because an earlier short page may have disabled them.
        if (request.currentPage == 1) {
            recyclerView.setLoadingMoreEnabled(true);
            adapter.setFooterVisible(false);
            adapter.notifyDataSetChanged();
        }

        FundingRepository.getInstance().listNeedDeals(request)
                .compose(new ActivityTransformer<>(fragment.getContext()))
                .subscribe(new Observer<List<NeedDealInfo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<NeedDealInfo> infoList) {
                        onInfosLoaded(infoList);
                    }

                    private void onInfosLoaded(List<NeedDealInfo> infoList) {
                        // Page 1 replaces the rows and later pages append, so the same callback
                        // serves both refresh and load-more.
                        if (request.currentPage == 1) {
                            infos.clear();
                        }

                        infos.addAll(infoList);
                        if (request.currentPage == 1) {
                            recyclerView.refreshComplete();
                        } else if (request.currentPage > 1) {
                            recyclerView.loadMoreComplete();
                        }

                        // A page shorter than pageRows marks the end of the data; for example,
                        // with pageRows 10 a page of 4 items turns off load-more and shows the
                        // footer.
                        if (infoList.size() < request.pageRows) {
                            recyclerView.setLoadingMoreEnabled(false);
                            adapter.setFooterVisible(true);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // A failed later page sets no-more; a failed first page clears the rows so
                        // none from the previous status remain.
                        if (request.currentPage > 1) {
                            recyclerView.setNoMore(true);
                            adapter.notifyDataSetChanged();
                        } else {
                            infos.clear();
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
                        hideLoading();
                        // refreshComplete also runs when the request completes, whatever page was
                        // loaded.
                        recyclerView.refreshComplete();
                    }
                });
    }
}
