/*
 * Carries a response made of a numeric state, a message and a JSON text payload, and can be passed
 * between processes as a Parcelable. Callers parse the payload into the shape they expect with
 * getList or getObject, each of which builds a new Gson instance per call.
 */
package com.yj.yanjintour.bean.aidlbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class MsgBaseBean implements Parcelable {


    private int State;
    private String Msg;
    private String Value;


    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    /**
     * The Type must describe the whole generic list, for example one obtained from a Gson
     * TypeToken of List of some bean. A plain Class loses the element type. Malformed JSON makes
     * Gson throw.
     */
    public <T> List<T> getList(Type type) {
        return new Gson().fromJson(Value, type);
    }

    /**
     * Parses Value into one object of the given class. Use getList for JSON arrays instead.
     */
    public <T> T getObject(Class<T> cls) {
        return new Gson().fromJson(Value, cls);
    }

    public MsgBaseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(State);
        dest.writeString(Msg);
        dest.writeString(Value);
    }

    /**
     * Reads State, Msg and Value in the same order writeToParcel writes them.
     */
    protected MsgBaseBean(Parcel in) {
        State = in.readInt();
        Msg = in.readString();
        Value = in.readString();
    }

    public static final Parcelable.Creator<MsgBaseBean> CREATOR = new Parcelable.Creator<MsgBaseBean>() {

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
