package com.yj.yanjintour.bean.event;

/**
 * Event identifiers that are compared by identity. Reordering the constants changes their
 * ordinal() values, so append new ones at the end if ordinals are ever stored or passed along.
 */
public enum EventType {
    CLICK_USER_LOGIN,     //登录模块跳转
    CLICK_USER_LOOUT,     //点击跳转到我的
    CLICK_USER_LOOUT_EXIT,     //点击退出登录
    WECHAT_LOGIN_CODE,     //微信登录事件
    WECHAT_LOGIN_OVER,     //微信登录成功获取微信信息
    WECHAT_LOGIN_CODE_USER_INFO,     //微信登录成功获取用户信息
    WECHAT_SHARE_SUCCEED,     //微信分享成功
    WECHAT_SHARE,     //执行微信分享
    INIT_PWS,     //登录成功初始化手势密码界面
    SCENIC_INFO,     //景区详情页面跳转使事件
    USER_INFO_NAME,     //修改用户名字的事件发送
    UPDATA_USERINFO,
    JINGQUUPDATA_USERINFO,
    FANYI_YUYAN,     //设置语言
    PWS_CLEAR,     //清除手势密码
    PWS_CLEAR_OK,
    ADD_MONEY_PAY_SUCCEED,     //充值成功
    ADD_MONEY_PAY_DEFEAT,     //充值失败
    SUCCESSFULAUTHENTICATION,     //初次认证成功
    IM_CLEAR_LOOUT,     //im界面退出登录
    JUMP,     //上传界面跳转
    WECHAT_AUTHERTION_USER_INFO,     //微信认证获取用户信息
    AUTHENTICATIONWX,     //微信认证
    ORDER_PAY_LIST_RES,     //订单支付成功跳转列表
    ORDER_LIST_RES,     //订单列表
    IM_REDTEXT,     //im红点
    INIT_PLAVE,
    CITYDISPLAY,
    PLAYJUMP,
    REDSHUXIN,     //红点点击刷新
    CITY_XUANZE,     //城市编辑
    LOACATION,     //定位
    BANNEER, //换一批
    ZHIZUOJINGQU,//制作景区
    JINGQUXUANZE,//景区选择

    LUZHICHENGGONG, //录制成功 去评论页
    TIMES,  //  倒计时
    SHUAXINLUZHI,  //  刷新荣誉成就
    SHUAXINPINGLUN,  //  刷新 成片界面 评论列表
    ZHIFUJIESHU,  //  支付 进度暂停
    USERINFOSHUAXIN,  //  个人界面刷新
    PINGLUNW,  //  录制评论声音传递
    SHAXINXIOA,  //  首页刷新
    GUANZHUS,  // 关注刷新
}
