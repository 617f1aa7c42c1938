/*
 * Holds a response envelope made of an int State, a Msg string and a Value string, and can be
 * parcelled. getList and getObject turn Value into typed results through a fresh JsonMapper on
 * demand, so the same string is parsed again on every call.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.JsonMapper;

public class MsgBaseBean implements Parcelable {

    private int State;
    private String Msg;
    private String Value;

    public MsgBaseBean() {
    }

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

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    /**
     * type must describe the whole list, such as a parameterized List type, because Value is
     * parsed with it in one step; the element type T is not checked at compile time.
     */
    public <T> List<T> getList(Type type) {
        return new JsonMapper().fromJson(Value, type);
    }

    public <T> T getObject(Class<T> clazz) {
        return new JsonMapper().fromJson(Value, clazz);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.State);
        dest.writeString(this.Msg);
        dest.writeString(this.Value);
    }

    protected MsgBaseBean(Parcel in) {
        this.State = in.readInt();
        this.Msg = in.readString();
        this.Value = in.readString();
    }

    public static final Creator<MsgBaseBean> CREATOR = new Creator<MsgBaseBean>() {
        @Override
        public MsgBaseBean createFromParcel(Parcel source) {
            return new MsgBaseBean(source);
        }

        @Override
        public MsgBaseBean[] newArray(int size) {
            return new MsgBaseBean[size];
        }
    };
}
