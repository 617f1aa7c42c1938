/*
 * Two-level topic data: each category holds nested ETopicCategoryBean topics, and select is the
 * only field code changes. setSelect touches just this instance and nothing here clears select on
 * the other categories, so keeping one selected is up to the caller.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

/**
 * 话题分类（/eDynamic/getTopicCategoryList）：左栏一个分类，eTopicCategory 是它下面的话题。
 * select 只在本地记录左栏选中的分类。
 */
public class TopicCategoryBean implements Serializable {

    private String Id;
    private String Name;
    /**
     * Read through geteTopicCategory; the list may be null when the response lacked it.
     */
    private List<ETopicCategoryBean> eTopicCategory;
    private boolean select;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public List<ETopicCategoryBean> geteTopicCategory() {
        return eTopicCategory;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 一个话题，也是 /eDynamic/searchTopic 的列表元素
     */
    public static class ETopicCategoryBean implements Serializable {

        private String Id;
        private String Name;
        private String ChartUrl;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getChartUrl() {
            return ChartUrl;
        }
    }
}
