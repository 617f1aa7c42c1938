/*
 * Keeps the local LitePal table of chat user profiles in step with the RongIM user cache. Each
 * write looks up rows by userId, deletes the matches and saves a fresh row, so a profile change
 * replaces a row rather than updating it. isUserItem checks the same column, and access goes
 * through a lazily built singleton.
 */
package com.yj.yanjintour.utils;

import android.content.Context;
import android.net.Uri;

import com.yj.yanjintour.bean.database.ImUserInfoBean;
import com.yj.yanjintour.bean.database.UserBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.litepal.LitePal;

public class LitePalUtils {

    /**
     * 构造函数
     */
    private LitePalUtils(Context context) {

    }

    /**
     * volatile lets the double-checked locking in instantiation publish a fully built instance to
     * other threads.
     */
    private static volatile LitePalUtils mLitePalUtils;

    public static LitePalUtils instantiation(Context context) {
        if (mLitePalUtils == null) {
            synchronized (LitePalUtils.class) {
                if (mLitePalUtils == null) {
                    mLitePalUtils = new LitePalUtils(context);
                }
            }
        }
        return mLitePalUtils;
    }

    /**
     * 新增增加用户信息
     *
     * @param imUserInfoBean
     */
    public void addUserItem(ImUserInfoBean imUserInfoBean) {
        // Every existing row for this userId is deleted. The save and the RongIM cache refresh sit
        // in finally, so they run even if the lookup or a delete throws, and the IM layer sees the
        // new nickname and avatar at once.
        try {
            List<ImUserInfoBean> imUserInfoBeans = LitePal.where("userId=?", String.valueOf(imUserInfoBean.getuserId())).find(ImUserInfoBean.class);
            if (imUserInfoBeans != null && imUserInfoBeans.size() > 0) {
                for (int i = 0; i < imUserInfoBeans.size(); i++) {
                    ImUserInfoBean userInfoBean = imUserInfoBeans.get(i);
                    userInfoBean.delete();
                }
            }
        } catch (Exception e) {
        } finally {
            imUserInfoBean.save();
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(imUserInfoBean.getuserId(),
                    imUserInfoBean.getNickName(), Uri.parse(imUserInfoBean.getHeadImg())));
        }
    }

    /**
     * 新增用户好友
     *
     * @param userBean
     */
    public void addUserItem(UserBean userBean) {
        // Unlike the other overload, this one deletes only the first matching row and does not
        // refresh the RongIM cache; its fields are copied from the friend bean.
        List<ImUserInfoBean> imUserInfoBeans = LitePal.where("userId=?", userBean.getId()).find(ImUserInfoBean.class);
        if (imUserInfoBeans != null && imUserInfoBeans.size() > 0) {
            ImUserInfoBean userInfoBean = imUserInfoBeans.get(0);
            userInfoBean.delete();
        }
        ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
        imUserInfoBean.setHeadImg(userBean.getHeadImg());
        imUserInfoBean.setuserId(userBean.getId());
        imUserInfoBean.setNickName(userBean.getNickName());
        imUserInfoBean.save();
    }

    /**
     * 判断用户是否存在
     *
     * @param id
     */
    public boolean isUserItem(String id) {
        // True when at least one row has this userId.
        List<ImUserInfoBean> imUserInfoBeans = LitePal.where("userId=?", id).find(ImUserInfoBean.class);
        if (imUserInfoBeans != null && LitePal.where("userId=?", id).find(ImUserInfoBean.class).size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
