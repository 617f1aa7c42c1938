/*
 * Pairs an event type with an optional payload; both fields are public and can be reassigned, and
 * data stays null with the one-argument constructor.
 */
package com.yj.yanjintour.bean.event;

/**
 * EventBus 事件：事件类型 + 可选的数据
 */
public class EventAction {

    public EventType type;
    public Object data;

    public EventAction(EventType type) {
        this.type = type;
    }

    public EventAction(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
