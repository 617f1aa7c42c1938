/*
 * Holds one advertisement entry of four text fields and carries it through Android Parcels.
 * writeToParcel writes the fields and CREATOR reads them back in one fixed order, so the two must
 * change together.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告数据
 */
public class AdBean implements Parcelable {

    /**
     * First value in the Parcel layout. The one-argument constructor sets only this field.
     */
    private String iphoneimg;
    private String title;
    private String link;
    private String target;

    /**
     * 可序列化的机制,类似于java中的Serializable
     */

    public static final Parcelable.Creator<AdBean> CREATOR = new Parcelable.Creator<AdBean>() {

        /**
         * 将我们序列化好的类重新读取出来，使用的是writeToParcel类写的顺序
         */

        @Override
        public AdBean createFromParcel(Parcel source) {
            // Built with the no-argument constructor and then filled by direct field access. The
            // reads must follow the order writeToParcel uses: iphoneimg, title, link, target.
            AdBean mAdBean = new AdBean();
            mAdBean.iphoneimg = source.readString();
            mAdBean.title = source.readString();
            mAdBean.link = source.readString();
            mAdBean.target = source.readString();
            return mAdBean;
        }

        /**
         * 初始化我们的序列化对象，将我们以后序列化好的放进这个数组里面
         */

        @Override
        public AdBean[] newArray(int size) {
            return new AdBean[size];
        }
    };

    /**
     * 构造方法,无参
     */
    public AdBean() {
    }

    /**
     * Leaves title, link and target null, and writeToParcel then writes them as null strings.
     */
    public AdBean(String iphoneimg) {
        this.iphoneimg = iphoneimg;
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    public String getIphoneimg() {
        return iphoneimg;
    }

    public String getLink() {
        return link;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public void setIphoneimg(String iphoneimg) {
        this.iphoneimg = iphoneimg;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 进行序列化操作
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read at the same position in createFromParcel, or
        // every later field is read into the wrong place.
        dest.writeString(iphoneimg);
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(target);
    }


}
