/*
 * Builds one session from the DAO configuration map it is given. Each of the three configurations
 * is cloned and given an identity scope of the requested type. It is then passed to a new DAO
 * along with this session, and that DAO is registered under its entity class. The getters return
 * these same instances for the session's life.
 */
package com.welbera.mobile.cheryfs2.model.dao;

import com.welbera.mobile.cheryfs2.model.dao.entity.ApplyInfo;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO instances of the schema.
 */
public class DaoSession extends AbstractDaoSession
{

    private final DaoConfig applyInfoDaoConfig;
    private final DaoConfig pushMessageDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final ApplyInfoDao applyInfoDao;
    private final PushMessageDao pushMessageDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap)
    {
        super(db);

        // The map entry is cloned so the identity scope set up next belongs to this session alone.
        // If the map lacks the key, get returns null and the clone call throws
        // NullPointerException.
        applyInfoDaoConfig = daoConfigMap.get(ApplyInfoDao.class).clone();
        applyInfoDaoConfig.initIdentityScope(type);

        pushMessageDaoConfig = daoConfigMap.get(PushMessageDao.class).clone();
        pushMessageDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        applyInfoDao = new ApplyInfoDao(applyInfoDaoConfig, this);
        pushMessageDao = new PushMessageDao(pushMessageDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Registration lets the base session find a DAO from an entity class.
        registerDao(ApplyInfo.class, applyInfoDao);
        registerDao(PushMessage.class, pushMessageDao);
        registerDao(UserInfo.class, userInfoDao);
    }

    public ApplyInfoDao getApplyInfoDao()
    {
        return applyInfoDao;
    }

    public PushMessageDao getPushMessageDao()
    {
        return pushMessageDao;
    }

    public UserInfoDao getUserInfoDao()
    {
        return userInfoDao;
    }

}
