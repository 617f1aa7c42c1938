/*
 * Generic reply envelope that carries a status code, a message, a payload of type T, a has-next
 * flag, a total count and an extra string. Each value is stored and returned through plain getters
 * and setters, with no checks or conversions.
 */
package com.yj.yanjintour.bean;

/**
 * T is used only by Value, so one envelope class can carry any payload type.
 */
public class BaseBean<T> {
    private int State;
    private String Msg;
    private T Value;
    private boolean HasNext;
    private int TotalNumber;
    private String Extend;

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public T getValue() {
        return Value;
    }

    public void setValue(T value) {
        Value = value;
    }

    public boolean isHasNext() {
        return HasNext;
    }

    public void setHasNext(boolean hasNext) {
        HasNext = hasNext;
    }

    public int getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        TotalNumber = totalNumber;
    }

    public String getExtend() {
        return Extend;
    }

    public void setExtend(String extend) {
        Extend = extend;
    }
}
