/*
 * Describes one user account: identity, contact and profile strings, several integer counters and
 * flags, and a float balance, on top of the BaseBean parent. It has two transport paths. As an
 * Android Parcelable, the parent's part is written and read first, then this class's fields in a
 * fixed order. Java serialization is pinned by a fixed serialVersionUID. The rest is plain getters
 * and setters, and toString prints a subset of the fields.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserInfo extends BaseBean implements Parcelable, Serializable {
    /**
     * Keeps serialized forms readable after compatible edits. Without it, the JVM derives an id
     * from the class shape, and any change would stop older data from being read back.
     */
    private static final long serialVersionUID = 3738095743168994402L;
    private int Id;
    private String JPush;
    private String NickName;
    private String Name;
    private String PassWord;
    private String EMail;
    private String HeadImg;
    private String Phone;
    private int Pid;
    private int Sex;
    private int IsFreeze;
    private String Interest;
    private String Profession;
    private String UserArea;
    private String Birthday;
    private String Integrity;
    private String IntegrityDesc;
    private int LikedCount;
    private int PlayCount;
    private int RowNum;
    private int Total;
    private float Balance;

    /**
     * Used by code that builds the object empty and fills it through setters. Ints start 0,
     * Balance 0.0 and strings null.
     */
    public UserInfo() {
    }
    protected UserInfo(Parcel in) {
        // The parent's state is read first because writeToParcel also hands the parcel to the
        // parent before writing its own fields. Moving this call would misalign every read after
        // it.
        super(in);
        // The read order here (EMail, HeadImg, Id, and so on) is not the field declaration order.
        // It must stay identical to writeToParcel, with each readString matching a writeString and
        // each readInt matching a writeInt.
        EMail = in.readString();
        HeadImg = in.readString();
        Id = in.readInt();
        JPush = in.readString();
        Name = in.readString();
        NickName = in.readString();
        PassWord = in.readString();
        Phone = in.readString();
        Pid = in.readInt();
        Sex = in.readInt();
        IsFreeze = in.readInt();
        Interest = in.readString();
        Profession = in.readString();
        UserArea = in.readString();
        Birthday = in.readString();
        Integrity = in.readString();
        IntegrityDesc = in.readString();
        LikedCount = in.readInt();
        PlayCount = in.readInt();
        RowNum = in.readInt();
        Total = in.readInt();
        // Balance is the only float and the last value, paired with the writeFloat at the end of
        // writeToParcel.
        Balance = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first to match the super(in) call at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(EMail);
        dest.writeString(HeadImg);
        dest.writeInt(Id);
        dest.writeString(JPush);
        dest.writeString(Name);
        dest.writeString(NickName);
        dest.writeString(PassWord);
        dest.writeString(Phone);
        dest.writeInt(Pid);
        dest.writeInt(Sex);
        dest.writeInt(IsFreeze);
        dest.writeString(Interest);
        dest.writeString(Profession);
        dest.writeString(UserArea);
        dest.writeString(Birthday);
        dest.writeString(Integrity);
        dest.writeString(IntegrityDesc);
        dest.writeInt(LikedCount);
        dest.writeInt(PlayCount);
        dest.writeInt(RowNum);
        dest.writeInt(Total);
        dest.writeFloat(Balance);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened contents.
        return 0;
    }

    /**
     * Android finds this field by its exact name to rebuild UserInfo objects and arrays from a
     * Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public float getBalance() {
        return Balance;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getEMail() {
        return EMail;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public int getId() {
        return Id;
    }

    public String getIntegrity() {
        return Integrity;
    }

    public String getIntegrityDesc() {
        return IntegrityDesc;
    }

    public String getInterest() {
        return Interest;
    }

    public int getIsFreeze() {
        return IsFreeze;
    }

    public String getJPush() {
        return JPush;
    }

    public int getLikedCount() {
        return LikedCount;
    }

    public String getName() {
        return Name;
    }

    public String getNickName() {
        return NickName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public String getPhone() {
        return Phone;
    }

    public int getPid() {
        return Pid;
    }

    public int getPlayCount() {
        return PlayCount;
    }

    public String getProfession() {
        return Profession;
    }

    public int getRowNum() {
        return RowNum;
    }

    public int getSex() {
        return Sex;
    }

    public int getTotal() {
        return Total;
    }

    public String getUserArea() {
        return UserArea;
    }

    public void setBalance(float balance) {
        Balance = balance;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIntegrity(String integrity) {
        Integrity = integrity;
    }

    public void setIntegrityDesc(String integrityDesc) {
        IntegrityDesc = integrityDesc;
    }

    public void setInterest(String interest) {
        Interest = interest;
    }

    public void setIsFreeze(int isFreeze) {
        IsFreeze = isFreeze;
    }

    public void setJPush(String JPush) {
        this.JPush = JPush;
    }

    public void setLikedCount(int likedCount) {
        LikedCount = likedCount;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    public void setPlayCount(int playCount) {
        PlayCount = playCount;
    }

    public void setProfession(String profession) {
        Profession = profession;
    }

    public void setRowNum(int rowNum) {
        RowNum = rowNum;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setUserArea(String userArea) {
        UserArea = userArea;
    }

    @Override
    public String toString() {
        // Prints only the fields from EMail through Sex; the later profile fields, counters and
        // Balance do not appear.
        return "UserInfo{" +
                "EMail='" + EMail + '\'' +
                ", HeadImg='" + HeadImg + '\'' +
                ", Id=" + Id +
                ", JPush='" + JPush + '\'' +
                ", Name='" + Name + '\'' +
                ", NickName='" + NickName + '\'' +
                ", PassWord='" + PassWord + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Pid=" + Pid +
                ", Sex=" + Sex +
                '}';
    }
}
