package com.yj.yanjintour.bean;

import java.io.Serializable;

/**
 * /mine/aboutMine 的返回：我的页面各入口的未读红点数。
 * RetrofitHelper.aboutRedMine 只把它当作返回类型，没有调用方读取其中的字段。
 */
public class RedCountBean implements Serializable {
}
