/*
 * Resolves IM display info for a user id, trying three sources in order. The signed-in user is
 * built from the stored preferences, anyone else from the ImUserInfoBean row that LitePal finds
 * for that id, and anything else from a fallback whose name is the id itself. An empty stored
 * avatar or head image is replaced by the default image URL.
 */
package com.yj.yanjintour.ui.im;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.MyApplication;
import com.yj.yanjintour.bean.database.ImUserInfoBean;
import com.yj.yanjintour.utils.UserEntityUtils;

import io.rong.imlib.model.UserInfo;

import org.litepal.LitePal;

public class ImViewModel extends ViewModel {
    public UserInfo getUserInfo(String userId) {
        MLog.d("userId = " + userId);
        final String defaultImageUrl = "https://cdn.example/Android/Image/01.png";
        if (TextUtils.equals(userId, UserEntityUtils.getSharedPre().getUserId(MyApplication.getInstance()))) {
            return new UserInfo(userId, UserEntityUtils.getSharedPre().getNickname(MyApplication.getInstance()), Uri.parse(!TextUtils.isEmpty(UserEntityUtils.getSharedPre().getAvatar(MyApplication.getInstance())) ? UserEntityUtils.getSharedPre().getAvatar(MyApplication.getInstance()) : defaultImageUrl));
        }
        try {
            // If no row matches, get(0) throws, and the empty catch falls through to the id-only
            // fallback below.
            ImUserInfoBean imUserInfoBean = LitePal
                    .where("userId=?", userId)
                    .find(ImUserInfoBean.class)
                    .get(0);
            return new UserInfo(userId, imUserInfoBean.getNickName(), Uri.parse(!TextUtils.isEmpty(imUserInfoBean.getHeadImg()) ? imUserInfoBean.getHeadImg() : defaultImageUrl));
        } catch (Exception e) {
        }
        return new UserInfo(userId, "" + userId, Uri.parse("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1551753376&di=c5b754c5f771ec60100a20c85da476c0&src=http://pic27.photophoto.cn/20130410/0036036491883124_b.jpg"));
    }
}
