/*
 * City entity that greenDAO persists and that can also be passed between Android components as a
 * Parcelable. Each entity points to a parent entity of the same type through Pid. getPcity loads
 * that parent lazily through the attached DaoSession and caches it together with the key it was
 * loaded for. The index and tag overrides from agp use AType to choose between this entity's own
 * data and its parent's name. writeToParcel and the Parcel constructor must handle fields in the
 * same order.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yj.yanjintour.bean.greendao.CityBeanDao;
import com.yj.yanjintour.bean.greendao.DaoSession;

import org.greenrobot.greendao.DaoException;

import velvalia.obfuscated.agp;

/**
 * The overrides below fall into two groups by AType: when AType is 1 the inherited tag logic is
 * used, and for any other value the parent's name is used.
 */
public class CityBean extends agp implements Parcelable {

    private long Id;
    private String Name;
    private String ImgUrl;
    private long Pid;
    private int AType;
    private int VersionNo;

    private long time;

    private int AreaLevel;

    /**
     * Holds the Pid that the cached Pcity was loaded for. A null value means no parent has been
     * resolved yet. Because the field is transient and is not parcelled, it is always null after
     * unparcelling.
     */
    private transient Long Pcity__resolvedKey;



    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Cached parent entity. It is trusted only while Pcity__resolvedKey equals the current Pid.
     */
    private CityBean Pcity;

    /**
     * Used for active entity operations.
     */
    private transient CityBeanDao myDao;

    /**
     * Leaves Pcity unset. The first getPcity call therefore loads the parent, which requires an
     * attached DaoSession.
     */
    public CityBean(long Id, String Name, String ImgUrl, long Pid, int AType, int VersionNo,int areaLevel,long time) {
        this.Id = Id;
        this.Name = Name;
        this.ImgUrl = ImgUrl;
        this.Pid = Pid;
        this.AType = AType;
        this.VersionNo = VersionNo;
        this.AreaLevel = areaLevel;
        this.time = time;
    }

    public CityBean() {
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public long getPid() {
        return Pid;
    }

    public void setPid(long Pid) {
        this.Pid = Pid;
    }

    public int getAType() {
        return AType;
    }

    public void setAType(int AType) {
        this.AType = AType;
    }

    public int getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(int VersionNo) {
        this.VersionNo = VersionNo;
    }

    public int getAreaLevel() {
        return AreaLevel;
    }

    public void setAreaLevel(int areaLevel) {
        AreaLevel = areaLevel;
    }

    @Override
    public boolean isNeedToPinyin() {
        // Only entities with AType 1 take part in pinyin conversion. Entities of any other type
        // are grouped under their parent's name.
        return AType == 1;
    }

    @Override
    public String getSuspensionTag() {
        // For types other than 1, this calls getPcity. The call throws DaoException if the parent
        // has not been resolved for the current Pid and no session is attached. For example, with
        // AType 2 and Pid 5, the tag is the name of entity 5.
        return AType == 1 ? super.getSuspensionTag() : getPcity().getName();
    }

    @Override
    public String getBaseIndexTag() {
        return AType == 1 ? super.getBaseIndexTag() : getPcity().getName();
    }

    @Override
    public String getTarget() {
        return AType == 1 ? Name : getPcity().getName();
    }
    /** To-one relationship, resolved on first access. */
    public CityBean getPcity() {
        long __key = this.Pid;
        // The parent is reloaded when no parent has been resolved yet or when Pid has changed. For
        // example, if the cached key is 5 and setPid(7) is called, the next call loads entity 7.
        if (Pcity__resolvedKey == null || !Pcity__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CityBeanDao targetDao = daoSession.getCityBeanDao();
            CityBean PcityNew = targetDao.load(__key);
            // The lock covers only the two writes, so the cached entity and its key change
            // together. The lookup itself runs outside the lock.
            synchronized (this) {
                Pcity = PcityNew;
            	Pcity__resolvedKey = __key;
            }
        }
        return Pcity;
    }

    /**
     * Rejects null. Otherwise it copies the parent's id into Pid and marks that key as resolved,
     * so the next getPcity call returns this parent without a lookup.
     */
    public void setPcity(CityBean Pcity) {
        if (Pcity == null) {
            throw new DaoException("To-one property 'Pid' has not-null constraint; cannot set to-one to null");
        }

        synchronized (this) {
            this.Pcity = Pcity;
            Pid = Pcity.getId();
            Pcity__resolvedKey = Pid;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches both the session and the DAO. After that, delete, refresh and
        // update throw, and so does any getPcity call that needs a lookup.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCityBeanDao() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. Moving one write
        // shifts every value read after it.
        dest.writeLong(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.ImgUrl);
        dest.writeLong(this.Pid);
        dest.writeInt(this.AType);
        dest.writeInt(this.VersionNo);
        // The parent is written as a nested parcelable, which includes its own parent in turn.
        // Writing a null parent is allowed.
        dest.writeParcelable(this.Pcity, flags);
        dest.writeInt(this.AreaLevel);
        dest.writeLong(this.time);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    protected CityBean(Parcel in) {
        this.Id = in.readLong();
        this.Name = in.readString();
        this.ImgUrl = in.readString();
        this.Pid = in.readLong();
        this.AType = in.readInt();
        this.VersionNo = in.readInt();
        // Reading uses CityBean's class loader so the nested parent can be recreated. Because its
        // resolved key is not restored, the next getPcity call still does a session lookup.
        this.Pcity = in.readParcelable(CityBean.class.getClassLoader());
        this.AreaLevel = in.readInt();
        this.time = in.readLong();
    }

    /**
     * Android requires this CREATOR to rebuild CityBean objects and arrays from a Parcel.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

}
