/*
 * Two separate result lists returned as stored; either may be null or empty on its own, so callers
 * check each before use.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果（/searchController/hasSearch）：alist 是城市，slist 是景区。
 */
public class SeekCityListBean implements Serializable {

    private List<AlistBean> alist;
    private List<SeekBeanTwo> slist;

    public List<AlistBean> getAlist() {
        return alist;
    }

    public List<SeekBeanTwo> getSlist() {
        return slist;
    }
}
