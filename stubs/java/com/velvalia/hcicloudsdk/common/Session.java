package com.velvalia.hcicloudsdk.common;

/**
 * 灵云 SDK 会话（com.velvalia.hcicloudsdk）的替身：会话 ID，未开启时为 -1。
 */
public class Session {

    private int sessionId = -1;

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
