/*
 * It has a constructor, so groups can be built in code; the constructor keeps the passed list
 * reference itself, so later edits to that list show through getList.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

/**
 * 一组类别（/demand/getDemandCategory）：组名和组内可勾选的项。筛选页也用它在本地拼出金额、年龄、性别三组。
 */
public class DemandCategoryBean implements Serializable {

    private String Name;
    private List<MyGroupCheckedBean> list;

    public DemandCategoryBean(String name, List<MyGroupCheckedBean> list) {
        this.Name = name;
        this.list = list;
    }

    public String getName() {
        return Name;
    }

    public List<MyGroupCheckedBean> getList() {
        return list;
    }
}
