/*
 * Holds one post: id, title, content, name, position, upload time, topic category, URL, an
 * attachment-type code and several counts. Every count is stored as text, so comment, collection
 * and like numbers must be parsed before arithmetic or numeric sorting. Sorting the strings
 * directly would put "10" before "9". EnclosureCategory is the only numeric field and reads 0 when
 * unset.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;

public class DynamicsBean implements Serializable{
    /**
     * Id : 1
     * CommentNumber : 1 评论数量
     * Name : 名称
     * CollectionNumber : 1 收藏数量
     * EnclosureCategory : 1  附件类型
     * Position : 陕西 成都
     * Content : 哦哦哦
     * Title : 是哟
     * UploadTime : 2017-6-01 12:00:00.000
     */
    private String Id;
    private String CommentNumber;
    private String Name;
    private String CollectionNumber;
    /**
     * Because this is a primitive int, a post that never receives it cannot be told apart from one
     * whose code is 0. Nothing here checks the value against a set of allowed codes.
     */
    private int EnclosureCategory;
    private String Position;
    private String Content;
    private String Title;
    /**
     * UploadTime keeps the received text unchanged, so comparing two posts by time needs parsing.
     * String order follows time order only when every value uses the same zero-padded layout,
     * which the sample above does not.
     */
    private String UploadTime;
    private String TopicCategoryId;
    private String Likes;
    private String Url;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getEnclosureCategory() {
        return EnclosureCategory;
    }

    public void setEnclosureCategory(int enclosureCategory) {
        EnclosureCategory = enclosureCategory;
    }

    public String getCommentNumber() {
        return CommentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        CommentNumber = commentNumber;
    }

    public String getCollectionNumber() {
        return CollectionNumber;
    }

    public void setCollectionNumber(String collectionNumber) {
        CollectionNumber = collectionNumber;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public String getTopicCategoryId() {
        return TopicCategoryId;
    }

    public void setTopicCategoryId(String topicCategoryId) {
        TopicCategoryId = topicCategoryId;
    }

    public String getLikes() {
        return Likes;
    }

    public void setLikes(String likes) {
        Likes = likes;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
