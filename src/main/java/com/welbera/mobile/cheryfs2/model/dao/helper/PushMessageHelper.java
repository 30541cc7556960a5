package com.welbera.mobile.cheryfs2.model.dao.helper;

import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.PushMessageDao;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;

import java.util.List;

public class PushMessageHelper {
    /**
     * Fetched once at class load, so the application's DAO session must exist before first use.
     */
    private static PushMessageDao pushMessageDao = CheryApplication.getInstance().getDaoSession().getPushMessageDao();

    /**
     * 插入消息
     *
     * @param message
     */
    public static long insertMessage(PushMessage message) {
        return pushMessageDao.insert(message);
    }

    /**
     * 标记为已读
     *
     * @param message 消息
     */
    public static void markRead(PushMessage message) {
        // The message is looked up again by notification ID, so the row from the query is changed
        // rather than the passed instance. When notification IDs repeat, only the first row
        // returned is marked.
        PushMessage message2 = getByNotificationId(message.getNotificationId());
        message2.setReadStatus(1);
        pushMessageDao.update(message2);
    }

    /**
     * 计算未读条数
     */
    public static int countUnread() {
        // Counts only messages whose alias equals the "push_alias" value stored in SPUtils and
        // whose read status is 0. Messages under other aliases are ignored.
        return (int)pushMessageDao.queryBuilder().where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString("push_alias")))
                .where(PushMessageDao.Properties.ReadStatus.eq(0))
                .count();
    }

    /**
     * 根据{@code notificationId}获取消息
     *
     * @param notificationId 推送消息的id
     */
    public static PushMessage getByNotificationId(long notificationId) {
        List<PushMessage> messageList = pushMessageDao.queryBuilder().where(PushMessageDao.Properties.NotificationId.eq(notificationId))
                .orderDesc(PushMessageDao.Properties.Id).build().list();
        if (messageList != null && messageList.size() > 0)
            return messageList.get(0);
        return null;
    }

    /**
     * 获取当前账号的消息
     */
    public static List<PushMessage> loadAliasMessages() {
        return pushMessageDao.queryBuilder().where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString("push_alias")))
                .limit(1)
                .orderDesc(PushMessageDao.Properties.Id).list();
    }

    /**
     * 获取最新一条消息
     */
    public static PushMessage getLatestMessage() {
        // The last element of the list that loadAliasMessages returns, or null when that list is
        // empty.
        List<PushMessage> messageList = loadAliasMessages();
        if (messageList != null && messageList.size() > 0)
            return messageList.get(messageList.size() - 1);
        return null;
    }

    /**
     * 获取分页数据
     *
     * @param page
     * @param pageSize
     */
    public static List<PushMessage> loadPage(int page, int pageSize) {
        // Pages start at 1. Page 1 begins at offset 0; page 3 with pageSize 20 begins at offset
        // 40. Page 0 would give a negative offset.
        return pushMessageDao.queryBuilder().where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString("push_alias")))
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .orderDesc(PushMessageDao.Properties.Id).list();
    }

    public static List<PushMessage> loadFirstPage(int page) {
        // The given page number is passed on with a fixed size of 20, e.g. page 2 covers offsets
        // 20 to 39.
        return loadPage(page, 20);
    }

    public static void markAllRead() {
        // Only messages of the current alias with read status 1 are selected before the list goes
        // to deleteInTx().
        List<PushMessage> messageList = pushMessageDao.queryBuilder()
                .where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString("push_alias")))
                .where(PushMessageDao.Properties.ReadStatus.eq(1)).list();
        pushMessageDao.deleteInTx(messageList);
    }
}
