/*
 * Holds one language entry: an optional Long id, a group of strings and two ints, whichH and
 * whichS. The strings are a name, a short name, ASR and TTS names, a prompt string and five hints.
 * Two full constructors differ only in the id: the one without it leaves id null. writeToParcel
 * and the Parcel constructor move the same thirteen values in the same order, so a field added to
 * one must be added to the other at the same position.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YuYanBean implements Parcelable {

    /**
     * Boxed so it can be null, as it is after the empty constructor or the one without an id.
     */
    private Long id;
    private String name;
    private String bd_shortName;
    private String ASR_name;
    private String TTS_name;
    private String clickSayStr;
    private String hint1;
    private String hint2;
    private String hint3;
    private String hint4;
    private String hint5;

    private int whichH;
    private int whichS;

    /**
     * Leaves every String and the id null and both ints 0.
     */
    public YuYanBean() {
    }

    /**
     * Sets every field except id, which stays null.
     */
    public YuYanBean(String name, String bd_shortName, String ASR_name, String TTS_name, String clickSayStr, String hint1, String hint2, String hint3, String hint4, String hint5, int whichH, int whichS) {
        this.name = name;
        this.bd_shortName = bd_shortName;
        this.ASR_name = ASR_name;
        this.TTS_name = TTS_name;
        this.clickSayStr = clickSayStr;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.hint3 = hint3;
        this.hint4 = hint4;
        this.hint5 = hint5;
        this.whichH = whichH;
        this.whichS = whichS;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBd_shortName() {
        return bd_shortName;
    }

    public void setBd_shortName(String bd_shortName) {
        this.bd_shortName = bd_shortName;
    }

    public String getASR_name() {
        return ASR_name;
    }

    public void setASR_name(String ASR_name) {
        this.ASR_name = ASR_name;
    }

    public String getTTS_name() {
        return TTS_name;
    }

    public void setTTS_name(String TTS_name) {
        this.TTS_name = TTS_name;
    }

    public String getClickSayStr() {
        return clickSayStr;
    }

    public void setClickSayStr(String clickSayStr) {
        this.clickSayStr = clickSayStr;
    }

    public String getHint1() {
        return hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public String getHint3() {
        return hint3;
    }

    public void setHint3(String hint3) {
        this.hint3 = hint3;
    }

    public String getHint4() {
        return hint4;
    }

    public void setHint4(String hint4) {
        this.hint4 = hint4;
    }

    public String getHint5() {
        return hint5;
    }

    public void setHint5(String hint5) {
        this.hint5 = hint5;
    }

    public int getWhichH() {
        return whichH;
    }

    public void setWhichH(int whichH) {
        this.whichH = whichH;
    }

    public int getWhichS() {
        return whichS;
    }

    public void setWhichS(int whichS) {
        this.whichS = whichS;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Same as the constructor above, but also sets id, which may itself be null.
     */
    public YuYanBean(Long id, String name, String bd_shortName, String ASR_name, String TTS_name, String clickSayStr, String hint1, String hint2, String hint3, String hint4, String hint5, int whichH, int whichS) {
        this.id = id;
        this.name = name;
        this.bd_shortName = bd_shortName;
        this.ASR_name = ASR_name;
        this.TTS_name = TTS_name;
        this.clickSayStr = clickSayStr;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.hint3 = hint3;
        this.hint4 = hint4;
        this.hint5 = hint5;
        this.whichH = whichH;
        this.whichS = whichS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id survives the round trip;
        // writeLong would throw on unboxing a null.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.bd_shortName);
        dest.writeString(this.ASR_name);
        dest.writeString(this.TTS_name);
        dest.writeString(this.clickSayStr);
        dest.writeString(this.hint1);
        dest.writeString(this.hint2);
        dest.writeString(this.hint3);
        dest.writeString(this.hint4);
        dest.writeString(this.hint5);
        dest.writeInt(this.whichH);
        dest.writeInt(this.whichS);
    }

    protected YuYanBean(Parcel in) {
        // readValue gives back what writeValue stored, a Long or null, and the cast keeps null as
        // null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.bd_shortName = in.readString();
        this.ASR_name = in.readString();
        this.TTS_name = in.readString();
        this.clickSayStr = in.readString();
        this.hint1 = in.readString();
        this.hint2 = in.readString();
        this.hint3 = in.readString();
        this.hint4 = in.readString();
        this.hint5 = in.readString();
        // The two ints come last here because they are written last in writeToParcel.
        this.whichH = in.readInt();
        this.whichS = in.readInt();
    }

    public static final Parcelable.Creator<YuYanBean> CREATOR = new Parcelable.Creator<YuYanBean>() {
        @Override
        public YuYanBean createFromParcel(Parcel source) {
            return new YuYanBean(source);
        }

        @Override
        public YuYanBean[] newArray(int size) {
            return new YuYanBean[size];
        }
    };
}
