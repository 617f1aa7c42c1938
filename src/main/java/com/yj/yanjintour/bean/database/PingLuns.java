/*
 * Page wrapper whose total count is a String, so callers must parse it before arithmetic; the list
 * may be null when absent.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

/**
 * 一条动态的评论页（/eDynamic/getCommentList）：评论总数和本页评论。
 */
public class PingLuns implements Serializable {

    private String commentNumber;
    private List<PingLun> commentList;

    public String getCommentNumber() {
        return commentNumber;
    }

    public List<PingLun> getCommentList() {
        return commentList;
    }
}
