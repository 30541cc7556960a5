/*
 * Stores push messages locally and queries them per user, with the current user identified by the
 * "push_alias" string in SPUtils. Counting, paging and clearing filter on that alias, while
 * queryAllData and getPushMessage do not. Read state lives in ReadStatus, counted as unread at 0
 * and cleared at 1, and updateData is the only method in this class that sets it to 1.
 */
package com.welbera.mobile.cheryfs2.model.dao.utils;

import com.welbera.mobile.cheryfs2.common.utilcode.SPUtils;
import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.PushMessageDao;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;

import java.util.List;

/**
 * 描    述：推送消息
 */
public class MessageUtils {

    private static PushMessageDao mDao = CheryApplication.getInstance().getDaoSession().getPushMessageDao();

    /**
     * 插入新数据
     */
    public static long insertData(PushMessage message){
        return mDao.insert(message);
    }

    /**
     * 删除数据
     */
    public static void deleteData(PushMessage message){
        mDao.delete(message);
    }

    /**
     * 更新数据
     */
    public static void updateData(PushMessage message){
        // Looks up the newest stored row with the same notification id and marks that row read;
        // any other changes on the passed object are not written.
        long notificationId = message.getNotificationId();
        PushMessage pushMessage = getPushMessage(notificationId);
        pushMessage.setReadStatus(1);
        mDao.update(pushMessage);
    }

    /**
     * 查询未读消息数量
     */
    public static int getMessageCount(){
        // Unread messages for the current alias only; the long count is narrowed to int on return.
        long count = mDao.queryBuilder()
                .where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString("push_alias")))
                .where(PushMessageDao.Properties.ReadStatus.eq(0))
                .count();
        return (int) count;
    }

    public static PushMessage getPushMessage(long notificationId){
        // Sorted by Id descending, so when several rows share a notification id the most recently
        // inserted one is returned; null when none match.
        List<PushMessage> list = mDao.queryBuilder()
                .where(PushMessageDao.Properties.NotificationId.eq(notificationId))
                .orderDesc(PushMessageDao.Properties.Id)
                .build()
                .list();
        if (list != null && list.size() > 0){
            return list.get(0);
        }
        return null;
    }
    /**
     * 查询所有数据
     */
    public static List<PushMessage> queryAllData(){
        return mDao.loadAll();
    }

    public static List<PushMessage> getPageList(int page,int pageSize){
        // Pages start at 1: with size 20, page 1 reads from offset 0 and page 3 from offset 40,
        // giving rows 41 to 60 newest first.
        return mDao.queryBuilder()
                .where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString("push_alias")))
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .orderDesc(PushMessageDao.Properties.Id)
                .list();
    }

    public static List<PushMessage> getPageList(int page){
        return getPageList(page,20);
    }

    /**
     * 清空已读消息
     */
    public static void clearReadMessage(){
        List<PushMessage> list = mDao.queryBuilder()
                .where(PushMessageDao.Properties.Alias.eq(SPUtils.getInstance().getString("push_alias")))
                .where(PushMessageDao.Properties.ReadStatus.eq(1))
                .list();
        // Removes the matched read messages in a single transaction.
        mDao.deleteInTx(list);

    }

}
