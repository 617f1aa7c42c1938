/*
 * Generic response envelope: getCode and getMessage describe the outcome and getData returns the
 * payload typed by T, which can be null, as BgmDialog.loadData checks.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

/**
 * 接口统一返回格式 {"code":int,"message":String,"data":T}
 * code 200 为成功，其余见 RxSubscriber.onNext。
 */
public class DataBean<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
