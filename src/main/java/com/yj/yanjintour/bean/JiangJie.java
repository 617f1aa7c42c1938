/*
 * Describes one record that can be both a row of the JiangJie table through the xUtils annotations
 * and a Parcelable passed between Android components. writeToParcel and the Parcel constructor
 * handle the same 16 values in the same order, which is not the declaration order: PlayCount comes
 * right after TureName, and Tips after Pid. Only fields marked @Column map to table columns; the
 * rest live in memory and in the parcel. JingDian carries a list of these and rebuilds them
 * through this class's CREATOR.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "JiangJie")
public class JiangJie implements Parcelable {
    /**
     * Table key with autoGen false, so the database does not assign it; the value given through
     * setId is the row identity, and two instances with the same Id refer to the same row.
     */
    @Column(name = "Id" , isId = true , autoGen = false)
    private int Id;                     //ID
    @Column(name = "ExplainerId")
    private int ExplainerId;            //讲解员ID
    @Column(name = "HeadImg")
    private String HeadImg;             //讲解员头像
    @Column(name = "NickName")
    private String NickName;            //讲解员昵称
    @Column(name = "TureName")
    private String TureName;            //讲解员姓名
    private String Name;                //语音名称
    @Column(name = "VoiceUrl")
    private String VoiceUrl;            //语音路径
    @Column(name = "Sid")
    private int Sid;                    //景点ID
    @Column(name = "Pid")
    private int Pid;                    //城市ID

    @Column(name = "Tips")
    private int Tips;
    @Column(name = "PlayCount")
    private int PlayCount;              //播放次数
    private String DateTime;            //上传时间
    private int Mp3Size;                //语音大小
    private float Price;                //定价
    private int LikedCount;             //点赞次数
    private int Paid;

    public JiangJie() {
    }

    /**
     * Reads must follow writeToParcel exactly; moving or inserting one shifts every later value
     * onto the wrong field, e.g. reading VoiceUrl before PlayCount would take the int slot as a
     * string.
     */
    protected JiangJie(Parcel in) {
        Id = in.readInt();
        ExplainerId = in.readInt();
        HeadImg = in.readString();
        NickName = in.readString();
        TureName = in.readString();
        PlayCount = in.readInt();
        VoiceUrl = in.readString();
        Sid = in.readInt();
        Pid = in.readInt();
        Tips = in.readInt();
        Name = in.readString();
        DateTime = in.readString();
        Mp3Size = in.readInt();
        Price = in.readFloat();
        LikedCount = in.readInt();
        Paid = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only sizes the
     * array and leaves each slot null.
     */
    public static final Creator<JiangJie> CREATOR = new Creator<JiangJie>() {
        @Override
        public JiangJie createFromParcel(Parcel in) {
            return new JiangJie(in);
        }

        @Override
        public JiangJie[] newArray(int size) {
            return new JiangJie[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getTips() {
        return Tips;
    }

    public void setTips(int tips) {
        Tips = tips;
    }

    public int getExplainerId() {
        return ExplainerId;
    }

    public void setExplainerId(int ExplainerId) {
        this.ExplainerId = ExplainerId;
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

    public String getTureName() {
        return TureName;
    }

    public void setTureName(String TureName) {
        this.TureName = TureName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getVoiceUrl() {
        return VoiceUrl;
    }

    public void setVoiceUrl(String VoiceUrl) {
        this.VoiceUrl = VoiceUrl;
    }

    public int getSid() {
        return Sid;
    }

    public void setSid(int Sid) {
        this.Sid = Sid;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int Pid) {
        this.Pid = Pid;
    }

    public int getPlayCount() {
        return PlayCount;
    }

    public void setPlayCount(int PlayCount) {
        this.PlayCount = PlayCount;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }

    public int getMp3Size() {
        return Mp3Size;
    }

    public void setMp3Size(int Mp3Size) {
        this.Mp3Size = Mp3Size;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public int getLikedCount() {
        return LikedCount;
    }

    public void setLikedCount(int LikedCount) {
        this.LikedCount = LikedCount;
    }

    public int getPaid() {
        return Paid;
    }

    public void setPaid(int Paid) {
        this.Paid = Paid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the matching position in the Parcel constructor;
        // Price goes through writeFloat, so it returns with the same float value.
        dest.writeInt(Id);
        dest.writeInt(ExplainerId);
        dest.writeString(HeadImg);
        dest.writeString(NickName);
        dest.writeString(TureName);
        dest.writeInt(PlayCount);
        dest.writeString(VoiceUrl);
        dest.writeInt(Sid);
        dest.writeInt(Pid);
        dest.writeInt(Tips);
        dest.writeString(Name);
        dest.writeString(DateTime);
        dest.writeInt(Mp3Size);
        dest.writeFloat(Price);
        dest.writeInt(LikedCount);
        dest.writeInt(Paid);
    }
}
