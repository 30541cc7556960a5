/*
 * Shows a paged list of stored push messages, read from the local store through
 * MessageUtils.getPageList. Pull-to-refresh resets mPage to 1 and load-more advances it. Either
 * way, queryMessage runs after a short delay and either replaces or appends to mMessageList, which
 * backs the adapter. Tapping an unread item marks it read, posts a prompt event, cancels its
 * system notification and then opens a detail screen chosen by message type. The right-hand button
 * clears read messages after confirmation and reloads. init must run first, because every other
 * method uses the fields it sets.
 */
package com.welbera.mobile.cheryfs2.handler.mine;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityMessageBinding;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;
import com.welbera.mobile.cheryfs2.model.dao.utils.MessageUtils;
import com.welbera.mobile.cheryfs2.view.activity.account.AccountDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.apply.ApplyDetailActivity;
import com.welbera.mobile.cheryfs2.view.activity.mine.MessageDetailActivity;
import com.welbera.mobile.cheryfs2.view.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageHandler extends ActivityHandler {

    /**
     * Request code given to every detail screen started from dealMessage; onActivityResult only
     * reacts to this value.
     */
    public final static int REQUEST_CODE = 112;
    private NotificationManager mNotificationManager;

    private ActivityMessageBinding mBinding;

    private XRecyclerView mRecyclerView;
    private MessageAdapter mAdapter;

    /**
     * 当前页数
     */
    private int mPage = 1;

    /**
     * Created once in init and only cleared or appended to afterwards. The adapter built from it
     * is then told to redraw with notifyDataSetChanged.
     */
    private ArrayList<PushMessage> mMessageList;

    public MessageHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (binding instanceof ActivityMessageBinding) {
            mBinding = (ActivityMessageBinding) binding;

            mRecyclerView = mBinding.recyclerview;

            // A vertical linear layout, so messages stack top to bottom.
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

                @Override
                public void onRefresh() {
                    // Refresh always restarts at page 1, which queryMessage treats as "replace the
                    // list" rather than "append".
                    mPage = 1;
                    // The query is posted 300 ms later on a Handler created on the calling thread,
                    // so it runs on that thread's looper instead of inside the listener callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryMessage();
                        }
                    }, 300);
                }

                @Override
                public void onLoadMore() {
                    // Advances the page before the delayed query. For example, going from 1 to 2
                    // makes queryMessage fetch getPageList(2) and append it to the existing items.
                    mPage++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryMessage();
                        }
                    }, 300);
                }
            });

            mMessageList = new ArrayList<>();

            mAdapter = new MessageAdapter(mMessageList);
            mAdapter.setOnItemClickListener(new MessageAdapter.AdapterListener() {
                @Override
                public void onItemClick(int position) {
                    // The click position is one ahead of the list index, so position 1 maps to
                    // mMessageList.get(0).
                    PushMessage message = mMessageList.get(position - 1);
                    // Only unread messages (read status 0) cause the store update, the event and
                    // the notification cancel; already-read messages go straight to dealMessage.
                    if (message.getReadStatus() == 0) {
                        // 更新为已读
                        MessageUtils.updateData(message);

                        // 通知消息提示更新
                        EventBus.getDefault().post(new CheryEvent.MessagePromptEvent());
                        // The notification service is looked up on the first unread click and
                        // reused after that.
                        if (mNotificationManager == null) {
                            mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                        }
                        // Cancels the system notification whose id is stored on the message,
                        // narrowed to int because cancel takes an int id.
                        mNotificationManager.cancel((int)message.getNotificationId());
                    }
                    dealMessage(message);
                }
            });

            mRecyclerView.setAdapter(mAdapter);
            // Starts the first load through the same refresh path that pull-to-refresh uses.
            mRecyclerView.refresh();
        }

        // Runs even when the binding type did not match, and it reads mBinding.
        initRightListener();
    }

    private void initRightListener() {
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap, as reported by isFastClick, is ignored. Only the positive
                // button clears read messages and refreshes from page 1; the negative listener
                // does nothing.
                if (!ClickableUtils.isFastClick()) {
                    DialogUtils.showAlert(activity, R.string.title_tips, R.string.alert_clear_message,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MessageUtils.clearReadMessage();
                                    mRecyclerView.refresh();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                }
            }
        });
    }

    /**
     * Loads page mPage and reconciles it with the list. A null or empty result on a later page
     * marks no more data and keeps the current items. On page 1, the same result clears the list
     * and ends the refresh. A non-empty page 1 replaces the items; later pages are appended. Each
     * branch then completes its own indicator, for example loadMoreComplete after appending page
     * 3.
     */
    private void queryMessage() {
        List<PushMessage> messages = MessageUtils.getPageList(mPage);
        if (messages == null || messages.size() == 0) {
            if (mPage > 1) {
                mRecyclerView.setNoMore(true);
                mAdapter.notifyDataSetChanged();
                ToastUtils.showShort("没有更多数据了");
            } else {
                // Clearing here removes stale items when a refresh finds the store empty, for
                // example after all read messages were cleared.
                mMessageList.clear();
                mAdapter.notifyDataSetChanged();
                mRecyclerView.refreshComplete();
                ToastUtils.showShort("没有查询到任何数据");
            }
        } else if (messages.size() > 0) {
            if (mPage == 1) {
                mMessageList.clear();
            }

            mMessageList.addAll(messages);

            if (mPage == 1) {
                mAdapter.notifyDataSetChanged();
                mRecyclerView.refreshComplete();
            } else if (mPage > 1) {
                mRecyclerView.loadMoreComplete();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Redraws the current items without reading the store again, only for REQUEST_CODE; the result
     * code and data are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes by message type. Types 0 and 1 pass the message content to the account or apply
     * detail screen, and type 2 passes the notification id to the message detail screen. Any other
     * type opens nothing. Every screen is started for result with REQUEST_CODE.
     */
    public void dealMessage(PushMessage message) {
        switch (message.getType()) {
            case 0:
                // 账户交易明细
                AccountDetailActivity.actionStartForResult(activity, REQUEST_CODE, message.getContent());
                break;
            case 1:
                // 申请进度
                ApplyDetailActivity.actionStartForResult(activity, REQUEST_CODE, message.getContent());
                break;
            case 2:
                // 消息通知
                MessageDetailActivity.actionStartForResult(activity, REQUEST_CODE, message.getNotificationId());
                break;
            default:
                break;
        }
    }

}
