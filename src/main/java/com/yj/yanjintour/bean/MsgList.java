/*
 * Holds one message entry as four strings: id, name, time and content. The constructor sets all
 * four, and the fields are public, so callers read and change them directly. Instances are
 * Java-serializable.
 */
package com.yj.yanjintour.bean;

import java.io.Serializable;

public class MsgList implements Serializable {
    public MsgList(String msgId, String name, String time, String content) {
        this.msgId = msgId;
        this.name = name;
        this.time = time;
        this.content = content;
    }

    public String msgId;
    public String name;
    public String time;
    public String content;

    @Override
    public String toString() {
        // Wraps each string in single quotes, and a null field prints as the word null.
        return "MsgList{" +
                "msgId='" + msgId + '\'' +
                ", name='" + name + '\'' +
                ", time='" + time + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
