/*
 * Holds a single MessageContent string behind a getter and setter; it stays null until set.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class HomeMessgaeBean implements Serializable {

    private String MessageContent;

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }
}
