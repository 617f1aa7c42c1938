/*
 * Holds the detail of one scenic spot: the spot record, a comment summary with its comment list,
 * AudioBean items, two album lists, a play count, long-picture records, share details, an eyespic
 * string list and a collectiontatus value. Most members only store and return values, and logic
 * sits in three places. getSceniclongpicsBeanList flattens the long-picture records into their
 * image URLs. getAudioUrl in OfficialAlbumBean passes the stored URL through EUtils.decrypt and
 * turns any failure into an empty string. The JsonObject overload of setCreateTime converts a Gson
 * tree into plain objects.
 */
package com.yj.yanjintour.bean.database;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.utils.EUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScenicInfoBean implements Serializable{

    private ScenicBean scenic;
    private SceniccommentBean sceniccomment;
    private List<AudioBean> audio;
    /**
     * officialAlbum and multiStyleAlbum share the element type OfficialAlbumBean, so reads from
     * either list go through the same getAudioUrl handling.
     */
    private List<OfficialAlbumBean> officialAlbum;
    private List<OfficialAlbumBean> multiStyleAlbum;
    /**
     * A String rather than a number, so the value is returned exactly as supplied, with no parsing
     * or formatting.
     */
    private String playCount;
    private List<SceniclongpicsBean> sceniclongpics;
    private ShareDetailBean shareDetail;
    private List<String> eyespic;
    /**
     * Boxed Integer, so getCollectiontatus returns null when the value was never set; compare it
     * to an int only after a null check.
     */
    private Integer collectiontatus;


    public List<OfficialAlbumBean> getMultiStyleAlbum() {
        return multiStyleAlbum;
    }

    public void setMultiStyleAlbum(List<OfficialAlbumBean> multiStyleAlbum) {
        this.multiStyleAlbum = multiStyleAlbum;
    }

    public Integer getCollectiontatus() {
        return collectiontatus;
    }

    public void setCollectiontatus(Integer collectiontatus) {
        this.collectiontatus = collectiontatus;
    }

    public List<String> getEyespic() {
        return eyespic;
    }

    public void setEyespic(List<String> eyespic) {
        this.eyespic = eyespic;
    }

    public ShareDetailBean getShareDetail() {
        return shareDetail;
    }

    public void setShareDetail(ShareDetailBean shareDetail) {
        this.shareDetail = shareDetail;
    }

    public List<SceniclongpicsBean> getSceniclongpics() {
        return sceniclongpics;
    }

    public void setSceniclongpics(List<SceniclongpicsBean> sceniclongpics) {
        this.sceniclongpics = sceniclongpics;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public ScenicBean getScenic() {
        return scenic;
    }

    public void setScenic(ScenicBean scenic) {
        this.scenic = scenic;
    }

    public SceniccommentBean getSceniccomment() {
        return sceniccomment;
    }

    public void setSceniccomment(SceniccommentBean sceniccomment) {
        this.sceniccomment = sceniccomment;
    }

    public List<AudioBean> getAudio() {
        return audio;
    }

    public void setAudio(List<AudioBean> audio) {
        this.audio = audio;
    }

    public List<OfficialAlbumBean> getOfficialAlbum() {
        return officialAlbum;
    }

    public void setOfficialAlbum(List<OfficialAlbumBean> officialAlbum) {
        this.officialAlbum = officialAlbum;
    }

    /**
     * Builds a new list on each call, with one imgUrl per long-picture record in the same order.
     * For example, records with a.jpg and b.jpg give [a.jpg, b.jpg], and a record with a null
     * imgUrl adds null. Expects sceniclongpics to be set, because the loop dereferences it
     * directly. An empty list gives an empty result, and changing the returned list does not touch
     * the records.
     */
    public ArrayList<String> getSceniclongpicsBeanList() {
        ArrayList<String> list = new ArrayList<>();
        for (SceniclongpicsBean sceniclongpicsBean : sceniclongpics) {
            list.add(sceniclongpicsBean.getImgUrl());
        }
        return list;
    }

    /**
     * Not the same type as ScenicSonInfoBean.ScenicBean: here CnAreaId is a String and distance a
     * primitive int, so values cannot be passed between the two.
     */
    public static class ScenicBean implements Serializable{

        private String Address;
        private String Telephone;
        private String SName;
        private String CnAreaId;
        private String Grade;
        private String MapImgUrl;
        private String PriceDesc;
        /**
         * GaoDeLat and GaoDeLon are primitive doubles, so an unset coordinate reads 0.0.
         */
        private double GaoDeLat;
        private String OpenTime;
        private double GaoDeLon;
        private double Score;
        private int SType;
        private String Introduce;
        private String Id;
        private String SquarePicUrl;
        private String Tips;
        /**
         * Lower-case name beside capitalised ones, and a primitive int that reads 0 when unset.
         * Both Java serialization and Gson's default field mapping match on the exact field name,
         * so the spelling must be kept.
         */
        private int distance;
        private String scount;

        /**
         * Boxed, so getAreaType returns null when unset.
         */
        private Integer AreaType;

        public String getCnAreaId() {
            return CnAreaId;
        }

        public void setCnAreaId(String cnAreaId) {
            CnAreaId = cnAreaId;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public Integer getAreaType() {
            return AreaType;
        }

        public void setAreaType(Integer areaType) {
            AreaType = areaType;
        }

        public String getScount() {
            return scount;
        }

        public void setScount(String scount) {
            this.scount = scount;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String Grade) {
            this.Grade = Grade;
        }

        public String getMapImgUrl() {
            return MapImgUrl;
        }

        public void setMapImgUrl(String MapImgUrl) {
            this.MapImgUrl = MapImgUrl;
        }

        public String getPriceDesc() {
            return PriceDesc;
        }

        public void setPriceDesc(String PriceDesc) {
            this.PriceDesc = PriceDesc;
        }

        public double getGaoDeLat() {
            return GaoDeLat;
        }

        public void setGaoDeLat(double GaoDeLat) {
            this.GaoDeLat = GaoDeLat;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String OpenTime) {
            this.OpenTime = OpenTime;
        }

        public double getGaoDeLon() {
            return GaoDeLon;
        }

        public void setGaoDeLon(double GaoDeLon) {
            this.GaoDeLon = GaoDeLon;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public int getSType() {
            return SType;
        }

        public void setSType(int SType) {
            this.SType = SType;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSquarePicUrl() {
            return SquarePicUrl;
        }

        public void setSquarePicUrl(String SquarePicUrl) {
            this.SquarePicUrl = SquarePicUrl;
        }

        public String getTips() {
            return Tips;
        }

        public void setTips(String Tips) {
            this.Tips = Tips;
        }
    }

    /**
     * commentcount is a String set on its own; nothing here derives it from the size of comments,
     * so the two are set separately.
     */
    public static class SceniccommentBean implements Serializable{

        private String commentcount;
        private List<CommentsBean> comments;

        public String getCommentcount() {
            return commentcount;
        }

        public void setCommentcount(String commentcount) {
            this.commentcount = commentcount;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        /**
         * One comment record: a holder apart from the two setCreateTime overloads and a state
         * field that starts at 0.
         */
        public static class CommentsBean implements Serializable{
            private String UserInfoId;
            private String Id;
            private String HeadImg;
            private String NickName;
            private String ScenicId;
            private int Star;
            private int LikeCount;
            private int IsDelete;
            private String Pid;
            private String Pictures;//  图片
            /**
             * Declared as Object so both setters can fill it. getCreateTime returns whatever was
             * stored: the raw argument from the Object overload, or the Gson-converted value from
             * the JsonObject overload.
             */
            private Object CreateTime;
            private String CommentContent;
            private String CommentReply;
            private String ReplyTime;
            private String FirstCommentId;
            private String achievement;
            private String OperatorName;// 操作人名称
            private String CreateName;// 昵称
            /**
             * Starts at 0 rather than null, so getState returns 0 until it is set, though
             * setState(null) can still make it null.
             */
            private Integer state=0;


            /**
             * Overload resolution goes by static type: an argument declared as Object lands here
             * even if it is a JsonObject at run time, and is then stored without conversion.
             */
            public void setCreateTime(Object createTime) {
                CreateTime = createTime;
            }

            public String getPictures() {
                return Pictures;
            }

            public void setPictures(String pictures) {
                Pictures = pictures;
            }

            public String getAchievement() {
                return achievement;
            }

            public void setAchievement(String achievement) {
                this.achievement = achievement;
            }

            public String getReplyTime() {
                return ReplyTime;
            }

            public void setReplyTime(String replyTime) {
                ReplyTime = replyTime;
            }

            public String getCommentReply() {
                return CommentReply;
            }

            public void setCommentReply(String commentReply) {
                CommentReply = commentReply;
            }

            public String getCommentContent() {
                return CommentContent;
            }

            public void setCommentContent(String commentContent) {
                CommentContent = commentContent;
            }

            public String getOperatorName() {
                return OperatorName;
            }

            public void setOperatorName(String operatorName) {
                OperatorName = operatorName;
            }

            public Object getCreateTime() {
                return CreateTime;
            }

            /**
             * Chosen over the Object overload when the argument's static type is JsonObject. It
             * stores a serializable copy, converted by Gson as when parsing, into the same field.
             */
            public void setCreateTime(JsonObject createTime) {
                // A new Gson instance is made on every call. With Object.class as the target, Gson
                // turns JSON objects into maps, arrays into lists and leaves strings, numbers and
                // booleans as their plain values.
                CreateTime = new Gson().fromJson(createTime, Object.class);
            }

            public String getPid() {
                return Pid;
            }

            public void setPid(String pid) {
                Pid = pid;
            }

            public String getCreateName() {
                return CreateName;
            }

            public void setCreateName(String createName) {
                CreateName = createName;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getScenicId() {
                return ScenicId;
            }

            public void setScenicId(String scenicId) {
                ScenicId = scenicId;
            }

            public int getStar() {
                return Star;
            }

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public void setStar(int star) {
                Star = star;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getUserInfoId() {
                return UserInfoId;
            }

            public void setUserInfoId(String UserInfoId) {
                this.UserInfoId = UserInfoId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getLikeCount() {
                return LikeCount;
            }

            public void setLikeCount(int LikeCount) {
                this.LikeCount = LikeCount;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getFirstCommentId() {
                return FirstCommentId;
            }

            public void setFirstCommentId(String firstCommentId) {
                FirstCommentId = firstCommentId;
            }

        }
    }


    /**
     * Album record used by both officialAlbum and multiStyleAlbum. Only getAudioUrl transforms its
     * stored value; every other accessor returns its field as set.
     */
    public static class OfficialAlbumBean implements Serializable{

        private int Id;
        private String UserInfoId;
        private String HeadImg;
        private String StageName;
        private String HeadPortrait;
        private String Name;
        private String Subtitle;
        private String Number;
        private String AlbumName;
        private int Official;  // 1 数字专辑   0  音频专辑
        private int CurrentState;
        /**
         * Primitive double, so it reads 0.0 when unset, while ScenicIInfoBean.AudioalbumBean keeps
         * the same field as a nullable Double.
         */
        private double AudioPrice;
        private String AlbumImage;
        private String NickName;
        /**
         * Holds the value exactly as received; within this class it is read back only through
         * EUtils.decrypt in getAudioUrl.
         */
        private String AudioUrl;  // 音频地址
        /**
         * AudioLong and PermanentState are boxed, so their getters return null when unset.
         */
        private Integer AudioLong;//音频时长
        private Integer  PermanentState;
        private String UName;// 专辑创建人名称
        private String SName;// 专辑所属景区名称

        public String getUName() {
            return UName;
        }

        public void setUName(String UName) {
            this.UName = UName;
        }

        public String getSName() {
            return SName;
        }

        public void setSName(String SName) {
            this.SName = SName;
        }

        public Integer getAudioLong() {
            return AudioLong;
        }

        public void setAudioLong(Integer audioLong) {
            AudioLong = audioLong;
        }

        public Integer getPermanentState() {
            return PermanentState;
        }

        public void setPermanentState(Integer permanentState) {
            PermanentState = permanentState;
        }

        public String getAlbumImage() {
            return AlbumImage;
        }

        public void setAlbumImage(String albumImage) {
            AlbumImage = albumImage;
        }

        public double getAudioPrice() {
            return AudioPrice;
        }

        public void setAudioPrice(double audioPrice) {
            AudioPrice = audioPrice;
        }

        public String getStageName() {
            return StageName;
        }

        public void setStageName(String stageName) {
            StageName = stageName;
        }

        public String getHeadPortrait() {
            return HeadPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            HeadPortrait = headPortrait;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String Subtitle) {
            this.Subtitle = Subtitle;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String AlbumName) {
            this.AlbumName = AlbumName;
        }

        public int getOfficial() {
            return Official;
        }

        public void setOfficial(int Official) {
            this.Official = Official;
        }

        public int getCurrentState() {
            return CurrentState;
        }

        public void setCurrentState(int CurrentState) {
            this.CurrentState = CurrentState;
        }

        public String getUserInfoId() {
            return UserInfoId;
        }

        public void setUserInfoId(String UserInfoId) {
            this.UserInfoId = UserInfoId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * A null or empty field returns "" at once; otherwise the stored value goes through
         * EUtils.decrypt on every call. So setAudioUrl(x) followed by getAudioUrl() returns
         * decrypt's result for x, not x itself.
         */
        public String getAudioUrl() {
            if (AudioUrl == null || AudioUrl.equals("")) {
                return "";
            }

            try {
                EUtils.getInstance();
                return EUtils.decrypt(AudioUrl);
            } catch (Exception e) {
                return "";
            }
        }

        public void setAudioUrl(String audioUrl) {
            AudioUrl = audioUrl;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }

    /**
     * Long-picture record read by getSceniclongpicsBeanList, which uses only imgUrl; createTime is
     * an Object that is stored and returned as given.
     */
    public static class SceniclongpicsBean implements Serializable{

        private Object createTime;
        private String id;
        private String imgUrl;
        private String scenicId;

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getScenicId() {
            return scenicId;
        }

        public void setScenicId(String scenicId) {
            this.scenicId = scenicId;
        }
    }
}
