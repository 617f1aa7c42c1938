package com.yj.yanjintour.bean.event_bean;

/**
 * Fields are public and mutable. eventType stays 0 and data stays null unless a constructor that
 * takes them is used.
 */
public class MyEvent {

    public String type;
    public int eventType;
    public Object data;

    public MyEvent() {
    }

    /**
     *
     * @param type      更改类型（必填）
     * @param eventType 更改类型,类型为多种的时候填（不填默认0）
     * @param data      传递的数据 （可不填）
     */
    public MyEvent(String type, int eventType, Object data) {
        this.type = type;
        this.eventType = eventType;
        this.data = data;
    }

    /**
     *
     * @param type      更改类型（必填）
     * @param eventType 更改类型,类型为多种的时候填
     */
    public MyEvent(String type, int eventType) {
        // data is left null here.
        this.type = type;
        this.eventType = eventType;
    }

    /**
     * @param type      更改类型（必填）
     */
    public MyEvent(String type) {
        // eventType stays 0 and data stays null.
        this.type = type;
    }

    @Override
    public String toString() {
        // A null data value prints as "null". Otherwise the output uses data's own toString.
        return "MyEvent{" +
                "type='" + type + '\'' +
                ", eventType=" + eventType +
                ", data=" + data +
                '}';
    }
}
