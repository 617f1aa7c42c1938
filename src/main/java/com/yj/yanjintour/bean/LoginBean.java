/*
 * Pairs a Guid string with a UserBean model in a plain holder with no logic; both start as null.
 */
package com.yj.yanjintour.bean;

import com.yj.yanjintour.bean.database.UserBean;

public class LoginBean {
    private String Guid;
    private UserBean Model;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public UserBean getModel() {
        return Model;
    }

    public void setModel(UserBean model) {
        Model = model;
    }
}
