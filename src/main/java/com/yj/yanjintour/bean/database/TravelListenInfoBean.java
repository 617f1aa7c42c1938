/*
 * Serializable bean that pairs one audio item, held in the nested AudiolistenBean, with an int
 * count and a list of ScenicInfoBean.SceniccommentBean.CommentsBean entries. The outer accessors
 * hand back the stored objects themselves, so edits to a returned bean or list change this one.
 * The nested bean's accessors likewise store and return fields unchanged.
 */
package com.yj.yanjintour.bean.database;

import java.io.Serializable;
import java.util.List;

public class TravelListenInfoBean implements Serializable {

    private AudiolistenBean audiolisten;
    /**
     * A plain int that is 0 until set, and nothing here ties it to the size of the list below.
     */
    private int countAudioListenId;
    /**
     * Despite its name, it holds a list of comment entries rather than ids, and it is null until
     * setSelectAudioListenId is called.
     */
    private List<ScenicInfoBean.SceniccommentBean.CommentsBean> selectAudioListenId;

    public AudiolistenBean getAudiolisten() {
        return audiolisten;
    }

    public void setAudiolisten(AudiolistenBean audiolisten) {
        this.audiolisten = audiolisten;
    }

    public int getCountAudioListenId() {
        return countAudioListenId;
    }

    public void setCountAudioListenId(int countAudioListenId) {
        this.countAudioListenId = countAudioListenId;
    }

    public List<ScenicInfoBean.SceniccommentBean.CommentsBean> getSelectAudioListenId() {
        return selectAudioListenId;
    }

    public void setSelectAudioListenId(List<ScenicInfoBean.SceniccommentBean.CommentsBean> selectAudioListenId) {
        this.selectAudioListenId = selectAudioListenId;
    }

    /**
     * Static nested class, so instances exist without an outer bean. It implements Serializable so
     * that serializing the outer bean does not fail on this field.
     */
    public static class AudiolistenBean implements Serializable {

        private String Id;
        private String AudioName;
        private String AudioImage;
        /**
         * CreateTime and OnlineTime are kept as unparsed Strings.
         */
        private String CreateTime;
        /**
         * AudioIsShow and IsDelete are int codes rather than booleans, with no value checks.
         */
        private int AudioIsShow;
        private int IsDelete;
        private String OnlineTime;
        private String AudioUrl;
        private String SubjectDoc;
        /**
         * An int with no unit shown and no check on negative values.
         */
        private int AudioSize;

        public String getAudioImage() {
            return AudioImage;
        }

        public void setAudioImage(String audioImage) {
            AudioImage = audioImage;
        }

        /**
         * Reads UserId, which is declared after these accessors; in Java, where a field is placed
         * in the class does not affect access to it.
         */
        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        private String UserId;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAudioName() {
            return AudioName;
        }

        public void setAudioName(String AudioName) {
            this.AudioName = AudioName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getAudioIsShow() {
            return AudioIsShow;
        }

        public void setAudioIsShow(int AudioIsShow) {
            this.AudioIsShow = AudioIsShow;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getOnlineTime() {
            return OnlineTime;
        }

        public void setOnlineTime(String OnlineTime) {
            this.OnlineTime = OnlineTime;
        }

        public String getAudioUrl() {
            return AudioUrl;
        }

        public void setAudioUrl(String AudioUrl) {
            this.AudioUrl = AudioUrl;
        }

        public String getSubjectDoc() {
            return SubjectDoc;
        }

        public void setSubjectDoc(String SubjectDoc) {
            this.SubjectDoc = SubjectDoc;
        }

        public int getAudioSize() {
            return AudioSize;
        }

        public void setAudioSize(int AudioSize) {
            this.AudioSize = AudioSize;
        }
    }
}
