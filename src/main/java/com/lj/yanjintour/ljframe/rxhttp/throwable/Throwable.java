/*
 * Checked exception that carries an int error code with its cause; the two-argument constructor
 * lets Exception derive the message from the cause's toString, while the three-argument one sets
 * the message explicitly.
 */
package com.lj.yanjintour.ljframe.rxhttp.throwable;

/**
 * 请求出错时交给 RxSubscriber.onError 的异常，code 为错误码（见 NovateException.ERROR）。
 */
public class Throwable extends Exception {

    private final int code;

    public Throwable(java.lang.Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public Throwable(java.lang.Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
