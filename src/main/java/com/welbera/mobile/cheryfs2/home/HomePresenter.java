/*
 * Drives the home screen fragment. It casts the binding to the home layout, shows or hides
 * sections by the stored user type, and builds a four-column tool grid. It then fills that grid
 * and the pending-task counters from network calls. setupView does the first load;
 * pull-to-refresh, and every onResume after the first, reload the distribute link and the task
 * counts, and onResume also re-reads the latest push message. toolItems and linkUrl are shared by
 * initToolGrid, the distribute callback that inserts a feedback tool, and onToolClick.
 */
package com.welbera.mobile.cheryfs2.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FragmentHomeBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentPresenter;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.PushMessageHelper;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.DealStatusInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.DistributeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.HomeToolBean;
import com.welbera.mobile.cheryfs2.model.repository.UserApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountManageActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.CreatApplyActivity;
import com.welbera.mobile.cheryfs2.view.activity.datum.DatumMailingActivity;
import com.welbera.mobile.cheryfs2.view.activity.datum.DatumPerfectActivity;
import com.welbera.mobile.cheryfs2.view.activity.datum.DatumQueryActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.MessageActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealListActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CommonWebviewActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.WebViewActivity;
import com.welbera.mobile.cheryfs2.view.adapter.HomeToolAdapter;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomePresenter extends FragmentPresenter {

    /**
     * Set only in setupView when the binding is the home layout; every other method uses it
     * without a null check, so they assume setupView got past that cast.
     */
    private FragmentHomeBinding homeBinding;
    /**
     * Read once in setupView; applyUserType handles values 1, 2 and 3, and any other value leaves
     * the layout as inflated.
     */
    private int userType;
    private HomeToolAdapter toolAdapter;
    private List<HomeToolBean> toolItems;
    /**
     * Makes the first onResume a no-op because setupView has just run the same loads; later
     * resumes reload.
     */
    private Boolean firstResume = true;
    /**
     * Holds the link from the latest distribute response, set even when empty; the feedback tool
     * appends it to ApiClient.baseUrl.
     */
    private String linkUrl;

    public HomePresenter(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
        this.fragment = fragment;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // With any other binding type, setup stops here and homeBinding stays null.
        if (!(binding instanceof FragmentHomeBinding)) {
            return;
        }
        this.homeBinding = (FragmentHomeBinding) binding;

        // 获取用户类型
        userType = UserInfoHelper.getUserType();
        // loading圈
        showLoading();
        // 根据不同的用户角色，显示或隐藏特定布局
        applyUserType();
        // 设置刷新
        homeBinding.refreshLayout.setOnRefreshListener(this::refreshData);
        // 工具九宫格
        initToolGrid();
        //获取分配链接信息
        loadDistributeLink(0);
        // For user types 2 and 3, applyUserType has already requested the counts, so setup sends
        // this request twice.
        loadDealStatusCounts();
        //最新接收推送
        refreshMessage();
    }

    private void refreshData() {
        // A refresh gesture that comes too soon only stops the spinner, so it does not stay
        // spinning with no request behind it.
        if (ClickFilter.isFastClick()) {
            homeBinding.refreshLayout.setRefreshing(false);
            return;
        }
        //获取分配链接信息
        loadDistributeLink(1);
        loadDealStatusCounts();


        // The spinner stops as soon as the requests are sent, not when their results arrive.
        homeBinding.refreshLayout.setRefreshing(false);
    }

    public void onResume() {
        if (firstResume) {
            firstResume = false;
            return;
        }
        //获取分配链接信息
        loadDistributeLink(1);
        loadDealStatusCounts();

        //最新接收推送
        refreshMessage();
    }

    public void refreshMessage() {
        // 查询最新推送信息
        PushMessage newMessage = PushMessageHelper.getLatestMessage();
        String message = "暂无消息";
        if (null != newMessage) {
            message = newMessage.getMessage();
        }

        // The dot follows the unread count, so returning from the message screen hides it once
        // everything is read.
        if (PushMessageHelper.countUnread() > 0) {
            homeBinding.unreadDot.setVisibility(View.VISIBLE);
        } else {
            homeBinding.unreadDot.setVisibility(View.GONE);
        }

        homeBinding.messageText.setText(message);
        homeBinding.messageLayout.setVisibility(View.VISIBLE);
    }

    public void applyUserType() {
        // Type 1 runs no request here, so it hides the loading indicator at once. Types 2 and 3
        // leave it to the task-count callback to dismiss.
        switch (userType) {
            case 1: // 隐藏待办工作流和申请件创建布局
                homeBinding.needDealLayout.setVisibility(View.GONE);
                homeBinding.createApplyImage.setVisibility(View.GONE);
                hideLoading();
                break;
            case 2: // 隐藏工作流信息部分，显示申请件上传布局
                loadDealStatusCounts();
                homeBinding.workflowLayout.setVisibility(View.GONE);
                homeBinding.createApplyImage.setImageResource(R.mipmap.create_apply);
                homeBinding.uploaderLayout.setVisibility(View.VISIBLE);
                homeBinding.auditorLayout.setVisibility(View.GONE);
                break;
            case 3: // 隐藏申请件创建和上传布局
                loadDealStatusCounts();
                homeBinding.workflowLayout.setVisibility(View.GONE);
                homeBinding.createApplyImage.setVisibility(View.GONE);
                homeBinding.uploaderLayout.setVisibility(View.GONE);
                homeBinding.auditorLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置工具九宫格
     */
    private void initToolGrid() {
        // Only type 1 gets the account tool, so its grid has five items in four columns and wraps;
        // other types start with four items, and handleDistribute may add a fifth.
        toolItems = new ArrayList<>();
        if (userType == 1) {
            toolItems.add(new HomeToolBean(R.string.home_tool_1, R.mipmap.home_tool_1));
        }
        toolItems.add(new HomeToolBean(R.string.home_tool_4, R.mipmap.repayment_calculator));
        toolItems.add(new HomeToolBean(R.string.home_tool_2, R.mipmap.information_inquiry));
        toolItems.add(new HomeToolBean(R.string.home_tool_3, R.mipmap.supplementary_information));
        toolItems.add(new HomeToolBean(R.string.home_tool_5, R.mipmap.information_mailing));

        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getActivity(), 4);
        toolAdapter = new HomeToolAdapter(toolItems);
        homeBinding.toolList.setLayoutManager(layoutManager);
        homeBinding.toolList.setAdapter(toolAdapter);
        // onToolClick uses the grid position to index toolItems, so the list the adapter shows and
        // this list must stay in step. handleDistribute edits this list and then calls
        // notifyDataSetChanged.
        toolAdapter.setListener(position -> onToolClick(position));
    }

    /**
     * 工具栏功能点击对应处理
     */
    private void onToolClick(int param) {
        // The action is chosen by the item's title resource rather than its position, so inserting
        // the feedback item does not shift the other actions. A title not listed here does
        // nothing.
        switch (toolItems.get(param).getTitle()) {
            case R.string.home_tool_1: //账户管理
                Intent intent = new Intent(fragment.getContext(), AccountManageActivity.class);
                fragment.getContext().startActivity(intent);
                break;
            case R.string.home_tool_2: //资料查询
                DatumQueryActivity.start(fragment.getContext());
                break;
            case R.string.home_tool_3: //资料完善
                DatumPerfectActivity.start(fragment.getContext());
                break;
            case R.string.home_tool_4: //计算器
                // The repayment calculator is a web page built from the API base URL plus a fixed
                // path.
                CommonWebviewActivity.start(fragment.getActivity(), ApiClient.baseUrl + ApiClient.mortgageCalculatorPath);
                break;
            case R.string.home_tool_5: //资料邮寄
                DatumMailingActivity.start(fragment.getContext());
                break;
            // handleDistribute adds tool 6 for user type 2 and tool 7 for any other type it runs
            // for. Type 1 never reaches it, so both open the same distributed link.
            case R.string.home_tool_6: //线索反馈
            case R.string.home_tool_7: //线索反馈
                CommonWebviewActivity.start(fragment.getActivity(), ApiClient.baseUrl + linkUrl);
                break;
        }
    }

    /**
     * 首页banner
     */
    public void setBanners(List<Integer> picList) {
        // picList holds drawable resource ids, which onBindView sets straight onto image views.
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(picList);
        homeBinding.banner.setAdapter(bannerAdapter);
        homeBinding.banner.setIndicator(new CircleIndicator(fragment.getContext()));
        homeBinding.banner.setBannerGalleryEffect(20, 10);
    }

    public void showGreeting(UserInfo user) {
        // Hours 3–7 give early morning, 8–10 forenoon, 11–12 noon, 13–17 afternoon, and 18 to 2
        // fall through to evening. For example, hour 12 passes the third check and picks the noon
        // greeting. user must be non-null.
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        String timeInfo = "晚上好 ";
        if (hour >= 3 && hour < 8) {
            timeInfo = "早上好";
        } else if (hour >= 8 && hour < 11) {
            timeInfo = "上午好";
        } else if (hour >= 11 && hour < 13) {
            timeInfo = "中午好";
        } else if (hour >= 13 && hour < 18) {
            timeInfo = "下午好 ";
        }
        homeBinding.greetingText.setText("hi，" + user.getUserName() + "，" + timeInfo);
    }

    public void onNeedDeal1Click(View v) {
        // A null view skips the fast-click filter, so calls made in code always open the list.
        // Numbers 1–7 pick the list that matches dealCount1 to dealCount7.
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        NeedDealListActivity.start(fragment.getContext(), 1);
    }

    public void onNeedDeal2Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        NeedDealListActivity.start(fragment.getContext(), 2);
    }

    public void onNeedDeal3Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        NeedDealListActivity.start(fragment.getContext(), 3);
    }

    public void onNeedDeal4Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        NeedDealListActivity.start(fragment.getContext(), 4);
    }

    public void onNeedDeal5Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        NeedDealListActivity.start(fragment.getContext(), 5);
    }

    public void onNeedDeal6Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        NeedDealListActivity.start(fragment.getContext(), 6);
    }

    public void onNeedDeal7Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        NeedDealListActivity.start(fragment.getContext(), 7);
    }

    public void onCreateApplyClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        // Only uploader type 2 can create an application. Other types do nothing, and types 1 and
        // 3 also have the button hidden.
        if (userType == 2) {
            CreatApplyActivity.start(fragment.getContext());
        }
    }

    public void onMessageClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), MessageActivity.class);
        fragment.getContext().startActivity(intent);
    }

    public void onLink1Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        // Each of the three link buttons opens its own ApiClient URL with its own integer
        // argument.
        WebViewActivity.start(fragment.getActivity(), ApiClient.accountListUrl, 12);
    }

    public void onLink2Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        WebViewActivity.start(fragment.getActivity(), ApiClient.accountListUsedCarUrl, 13);
    }

    public void onLink3Click(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        WebViewActivity.start(fragment.getActivity(), ApiClient.yearAccountListUrl, 14);
    }

    /**
     * 首页banner适配器
     */
    public class HomeBannerAdapter extends BannerAdapter<Integer, HomeBannerAdapter.BannerViewHolder> {

        public HomeBannerAdapter(List<Integer> picList) {
            //设置数据
            super(picList);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Banner pages are built in code as full-size, center-cropped image views, so no item
            // layout is inflated.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, Integer integer, int position, int size) {
            // The banner item is a drawable resource id, not a URL.
            holder.imageView.setImageResource(integer);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {

            /**
             * Kept on the holder so that binding does not need a findViewById lookup.
             */
            ImageView imageView;

            public BannerViewHolder(ImageView imageView) {
                super(imageView);
                this.imageView = imageView;
            }
        }
    }

    /**
     * 获取链接信息
     *
     * @param mode 0 首次加载，1 刷新
     */
    private void loadDistributeLink(int mode) {
        UserInfo user = UserInfoHelper.getUser();
        // The request is skipped when there is no stored user, when isOrder is "0", or for type 1.
        // In that case the loading state is left to the task-count call.
        if (null != user && !TextUtils.equals(user.getIsOrder(), "0") && userType != 1) {
            UserApi.getInstance().getDistribute(user.getSpCode(), user.getLoginName(), String.valueOf(userType))
                    .compose(new ActivityTransformer<>(fragment.getContext()))
                    .subscribe(new Observer<DistributeInfo>() {

                        @Override
                        public void onNext(DistributeInfo info) {
                            handleDistribute(info);
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            // Only the first load shows the blocking indicator; refreshes load
                            // quietly.
                            if (mode == 0) {
                                showLoading();
                            }
                        }

                        public void handleDistribute(DistributeInfo data) {
                            linkUrl = data.getLinkUrl();
                            // 请求到分配的链接时，加入或更新线索反馈项
                            if (!TextUtils.isEmpty(linkUrl)) {
                                // Aims to insert just before the last tool. Example for type 2:
                                // the grid is [calculator, query, perfect, mailing], size 4, so
                                // position is 3. Item 2 (perfect) is not tool 6, so feedback is
                                // inserted at 3. On a refresh the size is 5, so position is 4.
                                // Item 3 is now the feedback tool, so only its count is updated
                                // and no duplicate is added.
                                Integer position = toolItems.size() >= 1 ? toolItems.size() - 1 : toolItems.size();
                                if (position < 1 || toolItems.get(position - 1).getTitle() != (userType == 2 ? R.string.home_tool_6 : R.string.home_tool_7)) {
                                    // An empty untreated count becomes badge 0. Otherwise the
                                    // string is parsed as a decimal integer.
                                    toolItems.add(position, new HomeToolBean(userType == 2 ? R.string.home_tool_6 : R.string.home_tool_7, R.mipmap.clue_feedback, !TextUtils.isEmpty(data.getUntreatedCount())?Integer.parseInt(data.getUntreatedCount()):0));
                                } else {
                                    toolItems.get(position - 1).setLabelCount(!TextUtils.isEmpty(data.getUntreatedCount())?Integer.parseInt(data.getUntreatedCount()):0);
                                }
                            }
                            // Runs even when no link came back, which also refreshes any badge
                            // changes.
                            toolAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only mode 0 showed the indicator, so only mode 0 hides it here. API
                            // errors go to the shared error handler, and other failures show a
                            // generic error toast.
                            if (mode == 0) {
                                hideLoading();
                            }
                            if (e instanceof ApiException) {
                                ErrorHandler.handleError(e);
                            } else {
                                ExceptionToaster.showErrorToast(e);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Hides the indicator in both modes. The task-count call also hides
                            // it, so whichever request finishes first dismisses it.
                            hideLoading();
                        }
                    });
        }
    }

    /**
     * 获取待办状态
     */
    private void loadDealStatusCounts() {
        // Runs the same way for every mode and user type. Both completion and error hide the
        // shared loading indicator.
        UserApi.getInstance().getDealStatuses()
                .compose(new ActivityTransformer<>(fragment.getContext()))
                .subscribe(new Observer<List<DealStatusInfo>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(List<DealStatusInfo> datas) {
                        handleDealStatuses(datas);
                    }

                    public void handleDealStatuses(List<DealStatusInfo> datas) {
                        // A null or empty list leaves the counters at their current text.
                        if (null != datas && datas.size() > 0) {
                            for (DealStatusInfo info : datas) {
                                // Status strings "1" to "7" map to counters 1–7, and any other
                                // status is ignored. Counters missing from the response keep their
                                // earlier values.
                                switch (info.getStatus()) {
                                    case "1":
                                        homeBinding.dealCount1.setText(info.getTaskCount());
                                        break;
                                    case "2":
                                        homeBinding.dealCount2.setText(info.getTaskCount());
                                        break;
                                    case "3":
                                        homeBinding.dealCount3.setText(info.getTaskCount());
                                        break;
                                    case "4":
                                        homeBinding.dealCount4.setText(info.getTaskCount());
                                        break;
                                    case "5":
                                        homeBinding.dealCount5.setText(info.getTaskCount());
                                        break;
                                    case "6":
                                        homeBinding.dealCount6.setText(info.getTaskCount());
                                        break;
                                    case "7":
                                        homeBinding.dealCount7.setText(info.getTaskCount());
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            // Unlike loadDistributeLink, the API error message is shown directly
                            // as a short toast rather than through ErrorHandler.
                            ToastUtils.showShort(e.getMessage());
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
