/*
 * Gson data holder for one record of a user's operation tied to a dynamic by DynamicId. It carries
 * who acted, when, what type, any content and a link. Each field is bound by @SerializedName to a
 * JSON key of the same spelling, and the class adds only getters and setters.
 */
package com.yj.yanjintour.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointOrCollMesBean implements Serializable {

    /**
     * The annotation fixes the JSON key. A Java field can be renamed without changing the JSON
     * format, but editing the quoted string stops that field from being filled from existing JSON.
     */
    @SerializedName("HeadImg")
    private String HeadImg;
    /**
     * type is the only lowercase key. Gson matches keys case-sensitively, so a JSON key spelled
     * "Type" would leave this field null.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("OperationTime")
    private String OperationTime;
    @SerializedName("NickName")
    private String NickName;
    @SerializedName("Content")
    private String Content;
    @SerializedName("Url")
    private String Url;
    @SerializedName("Id")
    private String Id;
    /**
     * DynamicId is a boxed Integer, unlike the string Id. It is null when the key is absent, and a
     * non-numeric JSON value makes Gson fail the parse instead of storing text.
     */
    @SerializedName("DynamicId")
    private Integer DynamicId;
    @SerializedName("OperationUserinfoId")
    private String OperationUserinfoId;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public Integer getDynamicId() {
        return DynamicId;
    }

    public void setDynamicId(Integer dynamicId) {
        DynamicId = dynamicId;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getOperationTime() {
        return OperationTime;
    }

    public void setOperationTime(String OperationTime) {
        this.OperationTime = OperationTime;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getOperationUserinfoId() {
        return OperationUserinfoId;
    }

    public void setOperationUserinfoId(String operationUserinfoId) {
        OperationUserinfoId = operationUserinfoId;
    }
}
