/*
 * Keeps the logged-in user as one locally stored UserInfo row. saveUser replaces the table
 * contents and getUser returns the first row or null. The other methods read or update single
 * fields of that row, falling back to "" or 0 when no user is stored.
 */
package com.welbera.mobile.cheryfs2.model.dao.helper;

import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.UserInfoDao;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;

import java.util.List;

public class UserInfoHelper {
    private static UserInfoDao userInfoDao = CheryApplication.getInstance().getDaoSession().getUserInfoDao();

    /**
     * Because the head image is blanked before saving, getHeadImage returns "" after every
     * saveUser until setHeadImage stores a new value.
     */
    public static void saveUser(UserInfo userInfo) {
        //清空本地头像
        userInfo.setHeadImage("");
        // This runs before save(), as in clearUser; keep that order.
        userInfoDao.deleteAll();
        userInfoDao.save(userInfo);
    }

    /**
     * The first row is the user, since saveUser clears the table before saving; an empty table
     * gives null.
     */
    public static UserInfo getUser() {
        List<UserInfo> userInfoList = userInfoDao.loadAll();
        if (userInfoList.size() > 0) {
            return userInfoList.get(0);
        }
        return null;
    }

    /**
     * 更新用户信息
     *
     * @param requestBean
     */
    public static void updateProfile(UserBean.ReqPerfect requestBean) {
        // Requires a stored user: getUser returns null on an empty table and this method does not
        // check for that. Only the name, id card and address fields are overwritten.
        UserInfo userInfo = UserInfoHelper.getUser();
        userInfo.setUserName(requestBean.userName);
        userInfo.setIdCard(requestBean.idCard);
        userInfo.setProvince(requestBean.province);
        userInfo.setCity(requestBean.city);
        userInfo.setCounty(requestBean.county);
        userInfo.setTown(requestBean.town);
        userInfo.setDetailAddress(requestBean.detailAddress);
        userInfoDao.save(userInfo);
    }

    /**
     * 获取登录名称
     */
    public static String getLoginName() {
        UserInfo userInfo = getUser();
        if (userInfo != null) {
            return userInfo.getLoginName();
        }
        return "";
    }

    /**
     * 获取code
     */
    public static String getSpCode() {
        UserInfo userInfo = getUser();
        if (userInfo != null) {
            return userInfo.getSpCode();
        }
        return "";
    }

    /**
     * 清空用户数据
     */
    public static void clearUser() {
        userInfoDao.deleteAll();
    }

    /**
     * Does nothing when no user is stored.
     */
    public static void setHeadImage(String imageUrl) {
        UserInfo userInfo = getUser();
        if (userInfo != null) {
            userInfo.setHeadImage(imageUrl);
            userInfoDao.save(userInfo);
        }
    }

    public static String getHeadImage() {
        UserInfo userInfo = getUser();
        if (userInfo != null) {
            return userInfo.getHeadImage();
        }
        return "";
    }

    /**
     * 获取用户类型
     */
    public static int getUserType() {
        UserInfo userInfo = getUser();
        if (userInfo != null) {
            return userInfo.getUserType();
        }
        // Returns 0 when no user is stored, the same as a stored user type of 0.
        return 0;
    }
}
