/*
 * Shows locally stored push messages in a paged, pull-to-refresh list. The first page loads
 * automatically when the view is set up. Tapping an unread message marks it read, tells the home
 * screen to recount unread messages, cancels its notification, and then opens a detail screen
 * chosen by message type. A toolbar action marks all messages read after confirmation. pageIndex
 * and the messages list are shared by the loading listener, loadMessages and the item click
 * handler.
 */
package com.welbera.mobile.cheryfs2.presenter.needdeal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RecyclerToolbarBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;
import com.welbera.mobile.cheryfs2.model.dao.helper.PushMessageHelper;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.MessageDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MessageAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：推送消息
 */
public class PushMessageViewModel extends ActivityPresenter {

    /**
     * One-based page number passed to PushMessageHelper.loadFirstPage; onRefresh resets it to 1
     * and onLoadMore increments it before each load.
     */
    private int pageIndex = 1;

    private RecyclerToolbarBaseBinding recyclerBinding;

    private XRecyclerView recyclerView;
    private MessageAdapter adapter;

    /**
     * Fetched lazily on the first unread tap and reused afterwards.
     */
    private NotificationManager notificationManager;

    /**
     * The same list instance is handed to the adapter, so each mutation is followed by
     * notifyDataSetChanged to redraw.
     */
    private ArrayList<PushMessage> messages;

    public PushMessageViewModel(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (binding instanceof RecyclerToolbarBaseBinding) {
            recyclerBinding = (RecyclerToolbarBaseBinding) binding;
            recyclerView = recyclerBinding.recyclerView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    pageIndex = 1;
                    // The no-argument Handler posts to the current thread's Looper, so
                    // loadMessages runs 300 ms later on that thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadMessages();
                        }
                    }, 300);
                }

                @Override
                public void onLoadMore() {
                    pageIndex++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadMessages();
                        }
                    }, 300);
                }
            });

            messages = new ArrayList<>();
            adapter = new MessageAdapter(messages);
            adapter.setListener(new MessageAdapter.OnMessageClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The click position is treated as one-based: position 1 maps to
                    // messages.get(0).
                    final PushMessage message = messages.get(position - 1);
                    // Only unread messages cause side effects; already read ones go straight to
                    // openMessage.
                    if (message.getReadStatus() == 0) {//未读
                        //修改消息状态
                        PushMessageHelper.markRead(message);
                        //发消息刷新首页未读消息数
                        EventBus.getDefault().post(new LocationEvents.LocationLoadEvent());

                        if (notificationManager == null) {
                            notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                        }
                        // The stored notification id is cast to int to cancel that notification.
                        notificationManager.cancel((int) message.getNotificationId());
                    }

                    openMessage(message);
                }
            });
            recyclerView.setAdapter(adapter);

            // Triggers onRefresh, which loads page 1 on the first display.
            recyclerView.refresh();
        }

        bindClearListener();
    }

    private void bindClearListener() {
        recyclerBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    DialogHelper.showMessageDialog(activity, R.string.title_tips, R.string.alert_clear_message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // After marking all messages read, the refresh reloads from page 1 so
                            // the list shows the new states.
                            PushMessageHelper.markAllRead();
                            recyclerView.refresh();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) { }
                    });
                }
            }
        });
    }

    private void loadMessages() {
        // An empty or null result is handled by page: on a later page no more loading is allowed,
        // while on page 1 the list is cleared and an empty-result toast shows.
        List<PushMessage> pushMessageList = PushMessageHelper.loadFirstPage(pageIndex);
        if (pushMessageList == null || pushMessageList.size() == 0) {
            // For example, if page 3 comes back empty, setNoMore stops further load-more calls and
            // pageIndex stays 3 until the next refresh.
            if (pageIndex > 1) {
                recyclerView.setNoMore(true);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("没有更多数据了");
            } else {
                messages.clear();
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                ToastUtils.showShort("没有查询到任何数据");
            }
            return;
        }

        if (pushMessageList.size() > 0) {
            // Page 1 replaces the list and ends the refresh animation; later pages append and end
            // the load-more animation.
            if (pageIndex == 1) {
                messages.clear();
            }
            messages.addAll(pushMessageList);

            if (pageIndex == 1) {
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
            } else if (pageIndex > 1) {
                recyclerView.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 112 matches the request code that openMessage passes for types 0 and 2; the list is
        // only redrawn, not reloaded.
        if (requestCode == 112) { //详情页返回后刷新列表
            adapter.notifyDataSetChanged();
        }
    }

    public void openMessage(PushMessage message) {
        // Type 0 opens the account detail for a result, type 1 opens the need-deal detail with the
        // message content, and type 2 opens the message detail by notification id; any other type
        // does nothing.
        switch (message.getType()) {
            case 0:
                AccountDetailActivity.startForResult(activity, 112, message.getContent());
                break;
            case 1:
                NeedDealDetailsActivity.startForInstance(activity, "", message.getContent(), 2);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                MessageDetailActivity.start(activity, 112, message.getNotificationId());
                break;
        }
    }
}
