/*
 * Keeps the logged-in user as a single UserInfo row and reads or updates its fields. saveLoginData
 * replaces any earlier row. The other methods load that row and either change it in place or
 * return "", 0 or null when none is stored.
 */
package com.welbera.mobile.cheryfs2.model.dao.utils;

import com.welbera.mobile.cheryfs2.core.CheryApplication;
import com.welbera.mobile.cheryfs2.model.dao.UserInfoDao;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.http.reqbean.UserBean;

import java.util.List;

/**
 * 描    述：保存用户信息
 */

public class UserInfoUtils {

    /**
     * Resolved in a static initializer, so the application's DaoSession must exist before this
     * class is first used.
     */
    private static UserInfoDao userDao = CheryApplication.getInstance().getDaoSession().getUserInfoDao();

    public static void saveLoginData(UserInfo userInfo){
        // The head image is reset to "" on every login save, so a path stored by saveHeadImage
        // does not carry over to a new login.
        userInfo.setHeadImage("");
        // Clearing first keeps exactly one row, which getUserInfo reads as the first result.
        userDao.deleteAll();
        userDao.save(userInfo);
    }

    public static UserInfo getUserInfo(){
        UserInfo userInfo = null;
        List<UserInfo> userList = userDao.loadAll();
        if (userList.size() > 0){
            userInfo = userList.get(0);
        }
        return userInfo;
    }

    public static void savePerfectInfo(UserBean.ReqPerfect perfect){
        // Expects a stored user, as this method does not check getUserInfo for null before setting
        // fields.
        UserInfo userInfo = getUserInfo();
        userInfo.setUserName(perfect.userName);//姓名
        userInfo.setIdCard(perfect.idCard);//身份证号
        userInfo.setProvince(perfect.province); // 省
        userInfo.setCity(perfect.city);         // 市
        userInfo.setCounty(perfect.county);     // 县/区
        userInfo.setTown(perfect.town);         // 乡/镇/街道
        userInfo.setDetailAddress(perfect.detailAddress); // 单位/详细地址
        userDao.save(userInfo);
    }

    public static String getLoginName(){
        String loginName = "";
        UserInfo userInfo = getUserInfo();
        if (userInfo != null){
            loginName = userInfo.getLoginName();
        }
        return loginName;
    }

    public static String getSpCode(){
        String spCode = "";
        UserInfo userInfo = getUserInfo();
        if (userInfo != null){
            spCode = userInfo.getSpCode();
        }
        return spCode;
    }

    /**
     * 清空用户信息
     */
    public static void clearUserInfo(){
        userDao.deleteAll();
    }


    /**
     * Does nothing when no user is stored.
     */
    public static void saveHeadImage(String filePath){
        UserInfo userInfo = getUserInfo();
        if (userInfo != null){
            userInfo.setHeadImage(filePath);
            userDao.save(userInfo);
        }
    }

    /**
     * "" without a stored user; right after saveLoginData the stored value is also "".
     */
    public static String getHeadImage(){
        String filePath = "";
        UserInfo userInfo = getUserInfo();
        if (userInfo != null){
            filePath = userInfo.getHeadImage();
        }
        return filePath;
    }

    public static int getUserType(){
        int userType = 0;
        UserInfo userInfo = getUserInfo();
        if (userInfo != null){
            userType = userInfo.getUserType();
        }
        return userType;
    }


}
