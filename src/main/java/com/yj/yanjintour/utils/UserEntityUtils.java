/*
 * Keeps the signed-in user's profile, login token, location choices, popup flags, update info and
 * a comma-joined history list in SharedPre key-value storage, behind one shared instance reached
 * through getSharedPre. Most setters write one SharedPre key and most getters read it back,
 * building a new SharedPre on every call. Several getters also keep an in-memory copy in a field,
 * filled from storage only when the field is null or empty. loginSucceed and updataUserInfo copy a
 * whole UserBean into these keys, and isLogin tests for a stored token. clean wipes storage,
 * resets the cached fields and writes blank values back, so a write that bypasses these setters is
 * not seen by a getter whose field is already filled.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.yj.yanjintour.activity.RegisterActivity;
import com.yj.yanjintour.bean.database.UserBean;

import java.util.ArrayList;

/**
 * Every method takes a Context because each call builds its own SharedPre from it; no SharedPre
 * object is kept between calls.
 */
public class UserEntityUtils {
    /**
     * Created eagerly when the class loads and never reassigned, so every caller of getSharedPre
     * shares this instance and the cached fields below.
     */
    private static volatile UserEntityUtils user = new UserEntityUtils();

    public static UserEntityUtils getSharedPre() {
        return user;
    }

    /**
     * Private, so the instance held in user is the only one.
     */
    private UserEntityUtils() {
    }


    /**
     * Returns the stored location string, or a fixed colon-separated default when nothing or an
     * empty string is stored; the default is not written back to storage.
     */
    public String getUserLocation(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        String userLocation = sharedPre.getStringValue(SharedPre.USER_LOCATION);
        if (TextUtils.isEmpty(userLocation)) {
            userLocation = "39.9088230000:116.3974700000";
        }
        return userLocation;
    }

    /**
     * 保存地址
     */
    public void setUserLocation(Context context, String data) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveStringValue(SharedPre.USER_LOCATION, data);
    }

    /**
     * 获取   选择城市名字
     */
    public String getCityNameLocation(Context context) {
        // Reads the key with no fallback, so the result is whatever SharedPre returns for a
        // missing key.
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getStringValue(SharedPre.USER_LOCATION_CITY);
    }

    /**
     * 保存 信筛选城市
     */
    public void setCityNameLocation(Context context, String data) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveStringValue(SharedPre.USER_LOCATION_CITY, data);
    }
    /**
     * 获取   选择城市Id
     */
    public String getCityIdLocation(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getStringValue(SharedPre.USER_LOCATION_CITY_ID);
    }

    /**
     * 保存 城市ID
     */
    public void setCityIdLocation(Context context, String data) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveStringValue(SharedPre.USER_LOCATION_CITY_ID, data);
    }

    /**
     * 获取   城市首页的城市Id
     */
    public String getChengCityIdLocation(Context context) {
        // Uses a key separate from the one in getCityIdLocation, so the two ids are stored and
        // changed independently.
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getStringValue(SharedPre.USER_LOCATION_CITY_CHENGSHI_ID);
    }

    /**
     * 保存城市
     */
    public void setChengCityIdLocation(Context context, String data) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveStringValue(SharedPre.USER_LOCATION_CITY_CHENGSHI_ID, data);
    }

    /**
     * 是否第一次的缓存
     */
    public void setFirst(Context context, Boolean ISFIRST) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveBooleanValue(SharedPre.FIRST, ISFIRST);
    }

    public Boolean getFirst(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getBooleanValue(SharedPre.FIRST);
    }

    /**
     * 首次进入app数据安全性存储
     */
    public void setIsIWant(Context context, Boolean is) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveBooleanValue(SharedPre.ISWANT, is);
    }

    public Boolean getIsIWant(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getBooleanValue(SharedPre.ISWANT);
    }

    /**
     * 保存关于个人中心的中间部分图片
     */
    public void setIsImageUrl(Context context, String imageUrl) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveStringValue(SharedPre.IMAGEURL, imageUrl);
    }

    public String getImageUrl(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getStringValue(SharedPre.IMAGEURL);
    }

    /**
     * Last bean passed to loginSucceed or updataUserInfo. It lives only in memory, so in a new
     * process getUserMessage returns null until one of those runs, and clean sets it back to null.
     */
    private UserBean userBean;

    /***
     * 登陆成功设置sharedPre
     */
    public void loginSucceed(Context activity, UserBean userBean) {
        // The token is written first, so isLogin reports true from here on even if a later setter
        // throws. There is no try block here, so an exception stops the remaining copies and
        // leaves userBean unchanged; a null bean fails on this line before anything is written.
        setUserToken(activity, userBean.getToken());
        setNickname(activity, userBean.getNickName());
        setUserId(activity, userBean.getId());
        setPhone(activity, userBean.getPhone());
        setGender(activity, userBean.getSex());

        setAvatar(activity, userBean.getHeadImg());

        setBirthday(activity, userBean.getBirthday());
        // The Integer setters skip a null value, so a bean without an authentication state leaves
        // the previously stored state in place.
        setInformationAuthentication(activity, userBean.getInformationAuthentication());
        setIsIdentityCardAuthentication(activity, userBean.getIsIdentityCardAuthentication());
        setRejectReason(activity, userBean.getRejectReason());
        setIsAliPayAuthentication(activity, userBean.getIsAliPayAuthentication());
        setIsWeChat(activity, userBean.getIsWeChatCertification());
        setOrderStatus(activity, userBean.getOrderStatus());
        setAlbumImgs(activity, userBean.getAlbumImgs());
        setLiveArea(activity, userBean.getLiveArea());
        setPersonalProfile(activity, userBean.getPersonalProfile());
        setSignature(activity, userBean.getPersonalizedSignature());
        // Only loginSucceed stores the IM id and the token; updataUserInfo leaves both untouched.
        setryID(activity, userBean.getRyId());
        setSafePwd(activity, userBean.getSafePwd());
        setAllNum(activity, userBean.getNum());
        setCollectionNumber(activity, userBean.getCollectionNumber());
        setLikes(activity, userBean.getLikes());
        setUnum(activity, userBean.getUnum());
        // Cached only after every key above has been written.
        this.userBean = userBean;
    }


    /***
     * 更新用户信息
     */
    public void updataUserInfo(Context activity, UserBean userBean) {
        // Unlike loginSucceed, this skips the token and IM id but also stores stage name, count,
        // voice introduction, name and current state. An exception from any setter is swallowed,
        // which skips the setters after it, while the bean is still cached and passed to
        // LitePalUtils below.
        try {
            setNickname(activity, userBean.getNickName());
            setUserId(activity, userBean.getId());
            setPhone(activity, userBean.getPhone());
            setGender(activity, userBean.getSex());

            setAvatar(activity, userBean.getHeadImg());

            setBirthday(activity, userBean.getBirthday());
            setInformationAuthentication(activity, userBean.getInformationAuthentication());
            setIsIdentityCardAuthentication(activity, userBean.getIsIdentityCardAuthentication());

            setIsAliPayAuthentication(activity, userBean.getIsAliPayAuthentication());
            setIsWeChat(activity, userBean.getIsWeChatCertification());
            setOrderStatus(activity, userBean.getOrderStatus());
            setAlbumImgs(activity, userBean.getAlbumImgs());
            setLiveArea(activity, userBean.getLiveArea());

            setAllNum(activity, userBean.getNum());
            setCollectionNumber(activity, userBean.getCollectionNumber());
            setLikes(activity, userBean.getLikes());
            setUnum(activity, userBean.getUnum());

            setPersonalProfile(activity, userBean.getPersonalProfile());
            setSignature(activity, userBean.getPersonalizedSignature());

            setSafePwd(activity, userBean.getSafePwd());
            setRejectReason(activity, userBean.getRejectReason());

            setStageName(activity, userBean.getStageName());
            setCount(activity, userBean.getCount());
            setVoiceIntroductionUrl(activity, userBean.getVoiceIntroductionUrl());
            setVoiceIntroductionLong(activity, userBean.getVoiceIntroductionLong());

            setName(activity, userBean.getName());
            setCurrentState(activity, userBean.getCurrentState());

        } catch (Exception e) {

        }
        // Runs even when the copying above stopped part-way.
        this.userBean = userBean;
        // Hands the bean to LitePalUtils' addUserItem; loginSucceed has no such step.
        LitePalUtils.instantiation(activity).addUserItem(userBean);
    }

    /**
     * Returns the in-memory bean only; it does not rebuild one from the stored keys.
     */
    public UserBean getUserMessage() {
        return userBean;
    }

    /***
     * 用户是否登陆判断
     * @return true:已登陆
     */
    public boolean isLogin(Activity activity) {
        // Same test as isLogin(Context): a token that is null or empty counts as logged out.
        return !TextUtils.isEmpty(getUserToken(activity));
    }

    /***
     * 用户是否登陆判断，未登陆时跳转注册页
     * @return true:已登陆
     */
    public boolean isLoginAndPickup(Context activity) {
        // Resolves to isLogin(Context) because the parameter is typed Context. When logged out it
        // starts RegisterActivity from the given context and returns false, so callers should stop
        // their own action on false.
        if (!isLogin(activity)) {
            activity.startActivity(new Intent(activity, RegisterActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**
     * In-memory copy of the token; getUserToken refills it from storage while it is null or empty.
     */
    private String userToken;

    public void setUserToken(Context activity, String token) {
        // Cache and storage are both set, so passing null here clears both and makes isLogin
        // return false.
        userToken = token;
        SharedPre sharedPre = new SharedPre(activity);
        sharedPre.saveStringValue(SharedPre.USERTOKEN, token);
    }

    public String getUserToken(Context activity) {
        // An empty cache is re-read from storage on each call, so a stored token is still picked
        // up as long as the cache holds nothing.
        if (TextUtils.isEmpty(userToken)) {
            SharedPre sharedPre = new SharedPre(activity);
            userToken = sharedPre.getStringValue(SharedPre.USERTOKEN);
        }
        return userToken;
    }

    /**
     * 设置支付密码
     */
    public void setSafePwd(Context context, boolean pwd) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveBooleanValue(SharedPre.ISPAYPSW, pwd);
    }

    public boolean getSafePwd(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getBooleanValue(SharedPre.ISPAYPSW);
    }

    /**
     * 账户余额
     */
    public void setAccountNumber(Context context, String num) {
        SharedPre sharedPre = new SharedPre(context);
        // String.valueOf on a String returns it unchanged, except that null becomes the text null,
        // which is then stored as-is.
        sharedPre.saveStringValue(SharedPre.ACCOUUNNEM, String.valueOf(num));
    }

    public String getAccountNumber(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        // Falls back to 0.0 when the key has no value.
        return sharedPre.getStringValue(SharedPre.ACCOUUNNEM, "0.0");
    }

    /**
     * 个人信息认证
     */
    public void setInformationAuthentication(Context context, Integer num) {
        // A null state returns early and leaves the old stored value, which is also why clean's
        // null call here writes nothing.
        if (num == null) {
            return;
        }
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveIntValue(SharedPre.USERINFOAUTHENTICATION, num);
    }

    public String getRejectReason(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getStringValue(SharedPre.RJECT, "");
    }

    public void setRejectReason(Context context, String num) {
        // Null skips the write, so a reason stored earlier stays; an empty string is stored and
        // read back as empty.
        if (num == null) {
            return;
        }
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveStringValue(SharedPre.RJECT, num);
    }

    public String getStageName(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        return sharedPre.getStringValue(SharedPre.STAGENAME, "");
    }

    public void setStageName(Context context, String num) {
        if (num == null) {
            return;
        }
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveStringValue(SharedPre.STAGENAME, num);
    }

    public boolean getInformationAuthentication(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        // The state is read with 2 as the fallback, and only 1 counts as authenticated: a stored 1
        // gives true, a stored 0 gives false, and no stored value gives 2 and so false.
        int a = sharedPre.getIntValue(SharedPre.USERINFOAUTHENTICATION, 2);
        return a == 1;
    }

    /**
     * 身份信息认证
     */
    public void setIsIdentityCardAuthentication(Context context, Integer num) {
        if (num == null) {
            return;
        }
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveIntValue(SharedPre.USERINFOAUTHENTI, num);
    }

    public Integer getIsIdentityCardAuthentication(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        // Returns the raw state rather than a boolean, with 2 when nothing is stored, so callers
        // can tell apart more states than the boolean getters allow.
        return sharedPre.getIntValue(SharedPre.USERINFOAUTHENTI, 2);
    }

    /**
     * 支付宝账号信息
     */
    public void setIsAliPayAuthentication(Context context, Integer num) {
        if (num == null) {
            return;
        }
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveIntValue(SharedPre.USERINFOZHIFUBAO, num);
    }

    public boolean getIsAliPayAuthentication(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        // Same mapping as getInformationAuthentication: only a stored 1 returns true.
        int a = sharedPre.getIntValue(SharedPre.USERINFOZHIFUBAO, 2);
        return a == 1;
    }

    /**
     * 微信账号
     */
    public void setIsWeChat(Context context, Integer num) {
        if (num == null) {
            return;
        }
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveIntValue(SharedPre.USERINFOWCHAAR, num);
    }

    public boolean getIsWeChat(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        int a = sharedPre.getIntValue(SharedPre.USERINFOWCHAAR, 2);
        return a == 1;
    }

    /**
     * 用户当前状态
     */
    private Integer orderStatus;

    public void setOrderStatus(Context context, Integer num) {
        if (num == null) {
            return;
        }
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveIntValue(SharedPre.ORDERSTUTER, num);
        // The field is updated after the write; a null status returns early and changes neither.
        orderStatus = num;
    }

    public Integer getOrderStatus(Context context) {
        SharedPre sharedPre = new SharedPre(context);
        // Reads storage, not the field, with 2 as the fallback; after clean it returns 0 because
        // clean writes 0.
        return sharedPre.getIntValue(SharedPre.ORDERSTUTER, 2);
    }

    /**
     * 用户相册
     */
    private String AlbumImgs;

    public void setAlbumImgs(Context context, String HeadImgs) {
        // A null or empty value stores an empty string. Otherwise the first and last characters
        // are cut and every double quote is removed, so ["a.jpg","b.jpg"] becomes a.jpg,b.jpg. The
        // input needs at least two characters, since a one-character value makes substring(1, 0)
        // throw.
        if (!TextUtils.isEmpty(HeadImgs)) {
            String test = HeadImgs.substring(1, HeadImgs.length() - 1).replace("\"", "");
            new SharedPre(context).saveStringValue(SharedPre.ALBUMIMAGES, test);
            AlbumImgs = test;
        } else {
            new SharedPre(context).saveStringValue(SharedPre.ALBUMIMAGES, "");
            AlbumImgs = "";
        }
    }

    public String getAlbumImgs(Context context) {
        // Storage is read only while the field is null, so an empty string cached by setAlbumImgs
        // is returned without a reread.
        if (AlbumImgs == null) {
            AlbumImgs = new SharedPre(context).getStringValue(SharedPre.ALBUMIMAGES);
        }
        return AlbumImgs;
    }

    /**
     * 用户IM 唯一登录名
     */
    private String ryId;

    public void setryID(Context context, String id) {
        new SharedPre(context).saveStringValue(SharedPre.RUNYUNID, id);
        ryId = id;
    }

    public String getryID(Context context) {
        // Filled from storage only while null, so an empty id stays cached; setryID with null
        // makes the next call read storage again.
        if (ryId == null) {
            ryId = new SharedPre(context).getStringValue(SharedPre.RUNYUNID);
        }
        return ryId;
    }

    /**
     * 常住地址
     */
    private String LiveArea;

    public void setLiveArea(Context context, String LiveArea) {
        new SharedPre(context).saveStringValue(SharedPre.LIVEAREA, LiveArea);
        this.LiveArea = LiveArea;
    }

    public String getLiveArea(Context context) {
        // Same null-only caching as getAlbumImgs, so a value saved with setLiveArea is returned
        // from memory afterwards.
        if (LiveArea == null) {
            LiveArea = new SharedPre(context).getStringValue(SharedPre.LIVEAREA);
        }
        return LiveArea;
    }

    /**
     * 个人简介
     */
    private String PersonalProfile;

    public void setPersonalProfile(Context context, String info) {
        new SharedPre(context).saveStringValue(SharedPre.PERSONAL, info);
        PersonalProfile = info;
    }

    public String getPersonalProfile(Context context) {
        if (PersonalProfile == null) {
            PersonalProfile = new SharedPre(context).getStringValue(SharedPre.PERSONAL);
        }
        return PersonalProfile;
    }

    /**
     * 签名
     */
    private String Signature;

    public void setSignature(Context context, String name) {
        new SharedPre(context).saveStringValue(SharedPre.SIGNATURE, name);
        Signature = name;
    }

    public String getSignature(Context context) {
        if (Signature == null) {
            Signature = new SharedPre(context).getStringValue(SharedPre.SIGNATURE);
        }
        return Signature;
    }

    /**
     * 语音介绍
     */
    public String getVoiceIntroductionUrl(Context context) {
        // Not cached, so each call reads storage.
        return new SharedPre(context).getStringValue(SharedPre.VOICEURL);
    }

    /**
     * 专业成就
     */
    public void setAchievement(Context context, String achievement) {
        new SharedPre(context).saveStringValue(SharedPre.ACHIEVE, achievement);
    }

    public String getAchievement(Context context) {
        return new SharedPre(context).getStringValue(SharedPre.ACHIEVE);
    }

    public void setVoiceIntroductionUrl(Context context, String voiceUrl) {
        new SharedPre(context).saveStringValue(SharedPre.VOICEURL, voiceUrl);
    }

    public Integer getVoiceIntroductionLong(Context context) {
        // Falls back to 0 when no length is stored.
        return new SharedPre(context).getIntValue(SharedPre.VOICELONG, 0);
    }

    public void setVoiceIntroductionLong(Context context, int voiceLong) {
        new SharedPre(context).saveIntValue(SharedPre.VOICELONG, voiceLong);
    }


    public void setCount(Context context, String achievements) {
        new SharedPre(context).saveStringValue(SharedPre.COUNT, achievements);
    }

    public String getCount(Context context) {
        return new SharedPre(context).getStringValue(SharedPre.COUNT);
    }

    /**
     * 姓名
     */
    public void setName(Context context, String name) {
        new SharedPre(context).saveStringValue(SharedPre.NAMEESE, name);
    }

    public String getName(Context context) {
        return new SharedPre(context).getStringValue(SharedPre.NAMEESE);
    }

    /**
     * 身份
     */public void setCurrentState(Context context, String state) {
        new SharedPre(context).saveStringValue(SharedPre.SHENFENRENZHENG, state);
    }

    public String getCurrentState(Context context) {
        return new SharedPre(context).getStringValue(SharedPre.SHENFENRENZHENG);
    }

    /**
     * 生日
     */
    private String birthday;

    public void setBirthday(Context context, String type) {
        // The field is set before the write, unlike most setters; neither step reads the other, so
        // the order has no effect.
        this.birthday = type;
        new SharedPre(context).saveStringValue(SharedPre.AGETYPE, type);
    }

    public String getBirthday(Context context) {
        // Uses isEmpty rather than a null check, so an empty cached birthday is re-read from
        // storage on every call.
        if (TextUtils.isEmpty(birthday)) {
            birthday = new SharedPre(context).getStringValue(SharedPre.AGETYPE);
        }
        return birthday;
    }

    /**
     * id
     */
    private String userId;

    public void setUserId(Context context, String id) {
        new SharedPre(context).saveStringValue(SharedPre.USERID, id);
        this.userId = id;
    }

    public String getUserId(Context context) {
        // Like getBirthday, an empty cached id triggers a fresh read on each call.
        if (TextUtils.isEmpty(userId)) {
            userId = new SharedPre(context).getStringValue(SharedPre.USERID);
        }
        return userId;
    }

    /**
     * 昵称
     */
    private String nickname;

    public void setNickname(Context context, String name) {
        new SharedPre(context).saveStringValue(SharedPre.NICKNAME, name);
        nickname = name;
    }

    public String getNickname(Context context) {
        // Only a null field triggers a read, so an empty nickname saved through setNickname is
        // returned from memory without checking storage.
        if (nickname == null) {
            nickname = new SharedPre(context).getStringValue(SharedPre.NICKNAME);
        }
        return nickname;
    }

    private Integer Sex;

    /**
     * 性别，未设置或为0时按1处理
     */
    public void setGender(Context context, Integer sex) {
        // The field takes the value as passed, including 0, and getGender applies its fallback
        // only when the field is null. A 0 set here is therefore returned as 0 until clean or
        // another setGender changes it.
        new SharedPre(context).saveIntValue(SharedPre.GENDER, sex);
        Sex = sex;
    }

    public Integer getGender(Context context) {
        // Example: in a fresh process with 2 stored, 2 is returned and cached; with 0 or nothing
        // stored, 1 is cached and returned but not written back.
        if (Sex == null) {
            Sex = new SharedPre(context).getIntValue(SharedPre.GENDER);
            if (Sex == null || Sex == 0) {
                Sex = 1;
            }
        }
        return Sex;
    }


    /**
     * 手机号
     */
    private String phone;

    public void setPhone(Context context, String name) {
        new SharedPre(context).saveStringValue(SharedPre.PHONE, name);
        phone = name;
    }

    public String getPhone(Context context) {
        // Null or empty both trigger a read, matching the isEmpty checks used for birthday and
        // userId.
        if (phone == null || phone.isEmpty()) {
            phone = new SharedPre(context).getStringValue(SharedPre.PHONE);
        }
        return phone;
    }

    /**
     * 首页弹窗
     */
    public void setHomewin(Context context, boolean isWin) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveBooleanValue(SharedPre.WINDOS, isWin);
    }

    public boolean getHomewin(Context context) {
        // No default is given here, so an unset flag reads as whatever SharedPre returns for a
        // missing boolean.
        return new SharedPre(context).getBooleanValue(SharedPre.WINDOS);
    }
    /**
     * 首页弹窗两次
     */public void setHomewin2(Context context, boolean isWin2) {
        SharedPre sharedPre = new SharedPre(context);
        sharedPre.saveBooleanValue(SharedPre.WINDOSTWO, isWin2);
    }

    public boolean getHomewin2(Context context) {
        return new SharedPre(context).getBooleanValue(SharedPre.WINDOSTWO);
    }

    /**
     * 头像
     */
    private String avatar;

    public void setAvatar(Context atc, String name) {
        new SharedPre(atc).saveStringValue(SharedPre.USERAVATAR, name);
        avatar = name;
    }

    public String getAvatar(Context atc) {
        // An empty cached avatar is re-read from storage, as with birthday and userId.
        if (TextUtils.isEmpty(avatar)) {
            avatar = new SharedPre(atc).getStringValue(SharedPre.USERAVATAR);
        }
        return avatar;
    }

    /**
     * 全部订单注释
     */
    public void setAllNum(Context atc, String num) {
        new SharedPre(atc).saveStringValue(SharedPre.ALLMUNA, num);
    }

    public String getAllNum(Context atc) {
        // The local starts empty, so the check always passes and each call reads the stored value;
        // nothing is cached.
        String allNum = "";
        if (TextUtils.isEmpty(allNum)) {
            allNum = new SharedPre(atc).getStringValue(SharedPre.ALLMUNA);
        }
        return allNum;
    }

    /**
     * 收藏数量
     */
    public void setCollectionNumber(Context atc, String num) {
        new SharedPre(atc).saveStringValue(SharedPre.COLLECTIONNUMBER, num);
    }

    public String getCollectionNumber(Context atc) {
        String allNum = "";
        if (TextUtils.isEmpty(allNum)) {
            allNum = new SharedPre(atc).getStringValue(SharedPre.COLLECTIONNUMBER);
        }
        return allNum;
    }

    /**
     * 粉丝数量
     */
    public void setLikes(Context atc, String num) {
        new SharedPre(atc).saveStringValue(SharedPre.LIKESE, num);
    }

    public String getLikes(Context atc) {
        // Same pattern as getAllNum: storage is read on every call.
        String allNum = "";
        if (TextUtils.isEmpty(allNum)) {
            allNum = new SharedPre(atc).getStringValue(SharedPre.LIKESE);
        }
        return allNum;
    }

    /**
     * 关注数量
     */
    public void setUnum(Context atc, String num) {
        new SharedPre(atc).saveStringValue(SharedPre.UNUMSE, num);
    }

    public String getUnum(Context atc) {
        String allNum = "";
        if (TextUtils.isEmpty(allNum)) {
            allNum = new SharedPre(atc).getStringValue(SharedPre.UNUMSE);
        }
        return allNum;
    }

    /**
     * 更新版本的缓存
     */
    public void setUpDataV(Context atc, String text) {

        SharedPre sharedPre = new SharedPre(atc);
        sharedPre.saveStringValue(SharedPre.UPDATAV, text);
    }

    public String getUpDataV(Context atc) {
        SharedPre sharedPre = new SharedPre(atc);
        String URL = "";
        // Null and empty both come back as an empty string; any other stored text is returned
        // after a second read of the same key.
        if (TextUtils.isEmpty(sharedPre.getStringValue(SharedPre.UPDATAV))) {
            URL = "";
        } else {
            URL = sharedPre.getStringValue(SharedPre.UPDATAV);
        }
        return URL;
    }

    public void setUpdataId(Context atc, long id) {
        // Kept as a long under its own key, separate from the text saved by setUpDataV.
        new SharedPre(atc).saveLongValue(SharedPre.UPDATA, id);
    }

    public long getUpdataId(Context atc) {
        return new SharedPre(atc).getLongValue(SharedPre.UPDATA);
    }

    /**
     * 用户是否登陆判断
     *
     * @return true:已登陆
     */
    public boolean isLogin(Context activity) {
        // Overload taking Context, used by isLoginAndPickup; both overloads apply the same token
        // test.
        return !TextUtils.isEmpty(getUserToken(activity));
    }


    /**
     * 保存历史记录，已存在则不重复保存，新记录放在最前
     */
    public void setArportsHistor(Context atc, String name) {
        // The duplicate check runs only when history is non-empty. It scans the list from
        // getArportsHistor, which holds at most the first 10 entries, so a name found only further
        // back is prepended again.
        boolean isAuto = isArports_User(atc);
        if (isAuto) {
            ArrayList<String> list = getArportsHistor(atc);
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i))) {
                    return;
                }
            }
        }
        SharedPre sharedPre = new SharedPre(atc);
        String ARPORTS = getArports_User(atc);
        // Example: with b,a stored, name c gives c,b,a; with nothing stored, c alone. A name
        // containing a comma is later split into separate entries.
        if (ARPORTS == null || "".equals(ARPORTS)) {
            ARPORTS = name;
        } else {
            ARPORTS = name + "," + ARPORTS;
        }
        // The whole joined string is saved and nothing trims it, so the stored text keeps growing
        // while reads stop at 10 entries.
        sharedPre.saveStringValue(SharedPre.ARPORTS_HISTOR, ARPORTS);
    }

    public void clearArportsHistor(Context atc) {
        SharedPre sharedPre = new SharedPre(atc);
        // Saves null instead of removing the key; whether SharedPre then returns null or empty,
        // isArports_User and getArportsHistor both treat it as no history.
        sharedPre.saveStringValue(SharedPre.ARPORTS_HISTOR, null);
    }

    public String getArports_User(Context atc) {
        SharedPre sharedPre = new SharedPre(atc);
        return sharedPre.getStringValue(SharedPre.ARPORTS_HISTOR);
    }

    public Boolean isArports_User(Context atc) {
        return !TextUtils.isEmpty(new SharedPre(atc).getStringValue(SharedPre.ARPORTS_HISTOR));
    }

    /**
     * 历史记录，最多返回前10条
     */
    public ArrayList<String> getArportsHistor(Context atc) {
        ArrayList<String> list = new ArrayList<>();
        SharedPre sharedPre = new SharedPre(atc);
        String ARPORTS = sharedPre.getStringValue(SharedPre.ARPORTS_HISTOR);
        if (ARPORTS == null || "".equals(ARPORTS)) {
            // Returns null, not an empty list, when nothing is stored, so callers must check for
            // null; setArportsHistor calls it only after isArports_User is true.
            return null;
        }
        String[] ARPORTSE = ARPORTS.split(",");
        // split drops trailing empty strings, so text made only of commas, such as ,, yields a
        // zero-length array and null is returned.
        if (ARPORTSE.length == 0) {
            return null;
        }
        for (int i = 0; i < ARPORTSE.length; i++) {
            list.add(ARPORTSE[i]);
            // Breaks after index 9, so at most 10 entries come back; for c,b,a all three are
            // returned in stored order, newest first.
            if (i == 9) {
                break;
            }
        }
        return list;
    }

    public void clean(Activity activity) {
        // Storage is wiped first so that the blank values written below survive; wiping last would
        // erase them again.
        new SharedPre(activity).clean();
        // Resetting the fields makes the cached getters go back to storage on their next call.
        userId = null;
        avatar = null;
        nickname = null;
        userToken = null;
        Sex = 1;
        userBean = null;
        phone = null;
        LiveArea = null;
        PersonalProfile = null;
        Signature = null;
        orderStatus = null;
        AlbumImgs = null;
        ryId = null;
        // Each setter writes its blank value into the freshly wiped storage. Those with a null
        // guard (the Integer authentication setters, setRejectReason and setStageName) return
        // early and write nothing.
        setUserToken(activity, null);
        setNickname(activity, null);
        setAvatar(activity, null);
        setPhone(activity, null);
        setUserId(activity, null);
        // This stores 0 and the cache is then reset to 1, so getGender returns its fallback of 1
        // until a new gender is saved.
        setGender(activity, 0);
        Sex = 1;
        setBirthday(activity, null);
        setInformationAuthentication(activity, null);
        setIsIdentityCardAuthentication(activity, null);
        setIsAliPayAuthentication(activity, null);
        setIsWeChat(activity, null);
        // Writes 0, so getOrderStatus returns 0 rather than its fallback of 2.
        setOrderStatus(activity, 0);
        // Null takes the empty branch of setAlbumImgs, which stores and caches an empty string.
        setAlbumImgs(activity, null);
        setLiveArea(activity, null);
        setPersonalProfile(activity, null);
        setSignature(activity, null);
        setryID(activity, null);
        setSafePwd(activity, false);

        setRejectReason(activity, null);

        setStageName(activity, null);
        setCount(activity, null);
        setVoiceIntroductionUrl(activity, null);
        setVoiceIntroductionLong(activity, 0);
        setName(activity, null);
        setCurrentState(activity, null);
        // Signs the profile out of the Umeng analytics agent after local data has been cleared.
        MobclickAgent.onProfileSignOff();
    }
}
