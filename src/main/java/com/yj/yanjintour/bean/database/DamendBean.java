package com.yj.yanjintour.bean.database;

/**
 * 需求单（我的需求、被邀请的需求）与首页需求类别共用的返回。字段与 DemandListBean 相同，
 * 类别格子另外用到图标地址 Chart。
 */
public class DamendBean extends DemandListBean {

    private String Chart;//类别图标

    public String getChart() {
        return Chart;
    }
}
