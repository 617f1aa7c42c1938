/*
 * One checkable option; the constructor turns a numeric id into its string form so local and
 * server ids share one type, and getString and getName return the same Name.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 可勾选的一项：服务类别（服务器返回 Id、Name、Chart）或本地写死的筛选项（金额、年龄、性别、天数），
 * 本地项的数字编号也按字符串存，和服务器的 Id 一样交给请求。
 * b 是本地的选中状态，belongToDefault 表示它属于默认标签。
 */
public class MyGroupCheckedBean implements Serializable {

    private String Id;
    private String Name;
    /**
     * Never set by the constructor, so locally built options return null from getChart.
     */
    private String Chart;
    private boolean b;
    private boolean belongToDefault;

    public MyGroupCheckedBean(int id, boolean b, String string, boolean belongToDefault) {
        // String.valueOf(3) gives "3", so an option built with id 3 reports getId() as "3".
        this.Id = String.valueOf(id);
        this.b = b;
        this.Name = string;
        this.belongToDefault = belongToDefault;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    /**
     * 显示用的文字，即名称
     */
    public String getString() {
        return Name;
    }

    public String getChart() {
        return Chart;
    }

    public boolean isB() {
        return b;
    }

    public void setB(boolean b) {
        this.b = b;
    }

    public boolean isBelongToDefault() {
        return belongToDefault;
    }
}
