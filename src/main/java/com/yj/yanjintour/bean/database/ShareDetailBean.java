/*
 * Serializable bean with the same four String fields and accessors as ShareBean: brief
 * introduction, head image, jump link and title.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class ShareDetailBean  implements Serializable {
    /**
     * Kept separate from ShareBean despite the same shape, so an instance of one cannot be passed
     * where the other type is expected.
     */
    private String briefIntroduction;
    private String headDiagram;
    private String jumpLink;
    private String title;

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getHeadDiagram() {
        return headDiagram;
    }

    public void setHeadDiagram(String headDiagram) {
        this.headDiagram = headDiagram;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
