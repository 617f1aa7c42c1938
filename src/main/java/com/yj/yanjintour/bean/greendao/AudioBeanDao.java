/*
 * Maps AudioBean objects to the AUDIO_BEAN SQLite table for greenDAO's AbstractDao, and also
 * answers the lookup of beans by their pid. AbstractDao calls bindValues when writing, readKey and
 * readEntity when loading, and updateKeyAfterInsert after an insert; createTable and dropTable
 * manage the schema. The table has two identifiers: key, the nullable primary key stored in _id,
 * and Id, a separate NOT NULL integer column that is not the key. The 17 columns share one order
 * across Properties, CREATE TABLE, the bind indexes and the cursor offsets, so a column that is
 * added or moved must be changed in all four places.
 */
package com.yj.yanjintour.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yj.yanjintour.bean.AudioBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "AUDIO_BEAN".
 */
public class AudioBeanDao extends AbstractDao<AudioBean, Long> {

    public static final String TABLENAME = "AUDIO_BEAN";

    /**
     * Properties of entity AudioBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks key, not Id, as the primary key. It is stored in _id as a nullable
         * Long so that unsaved beans can have none.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        /**
         * pid is a nullable Long and is the column _queryLiXianZhuanJi_LiXianList filters on; a
         * null pid is written as SQL NULL.
         */
        public final static Property Pid = new Property(1, Long.class, "pid", false, "PID");
        public final static Property AudioUrl = new Property(2, String.class, "AudioUrl", false, "AUDIO_URL");
        public final static Property Id = new Property(3, int.class, "Id", false, "ID");
        public final static Property Name = new Property(4, String.class, "Name", false, "NAME");
        public final static Property UName = new Property(5, String.class, "UName", false, "UNAME");
        public final static Property PlayCount = new Property(6, int.class, "PlayCount", false, "PLAY_COUNT");
        public final static Property DateTime = new Property(7, int.class, "DateTime", false, "DATE_TIME");
        public final static Property LikeCount = new Property(8, int.class, "LikeCount", false, "LIKE_COUNT");
        public final static Property CommentCount = new Property(9, int.class, "CommentCount", false, "COMMENT_COUNT");
        public final static Property HeadImg = new Property(10, String.class, "HeadImg", false, "HEAD_IMG");
        public final static Property UId = new Property(11, int.class, "UId", false, "UID");
        public final static Property Sex = new Property(12, int.class, "Sex", false, "SEX");
        /**
         * Price is a float field stored in a REAL column. It is bound through bindDouble and read
         * back with getFloat, which narrows it again.
         */
        public final static Property Price = new Property(13, float.class, "Price", false, "PRICE");
        public final static Property CreateTime = new Property(14, String.class, "CreateTime", false, "CREATE_TIME");
        /**
         * Both boolean flags are stored as INTEGER 1 or 0 and mapped back by testing for nonzero.
         */
        public final static Property IsBuy = new Property(15, boolean.class, "IsBuy", false, "IS_BUY");
        public final static Property Down = new Property(16, boolean.class, "down", false, "DOWN");
    }

    /**
     * Built lazily on first use and then reused for every later lookup; access is guarded by this
     * DAO's monitor.
     */
    private Query<AudioBean> liXianZhuanJi_LiXianListQuery;


    public AudioBeanDao(DaoConfig config) {
        super(config);
    }

    public AudioBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Nullable object fields get plain columns, and every primitive field gets NOT NULL,
        // matching bindValues, which binds primitives unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: key
                "\"PID\" INTEGER," + // 1: pid
                "\"AUDIO_URL\" TEXT," + // 2: AudioUrl
                "\"ID\" INTEGER NOT NULL ," + // 3: Id
                "\"NAME\" TEXT," + // 4: Name
                "\"UNAME\" TEXT," + // 5: UName
                "\"PLAY_COUNT\" INTEGER NOT NULL ," + // 6: PlayCount
                "\"DATE_TIME\" INTEGER NOT NULL ," + // 7: DateTime
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 8: LikeCount
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 9: CommentCount
                "\"HEAD_IMG\" TEXT," + // 10: HeadImg
                "\"UID\" INTEGER NOT NULL ," + // 11: UId
                "\"SEX\" INTEGER NOT NULL ," + // 12: Sex
                "\"PRICE\" REAL NOT NULL ," + // 13: Price
                "\"CREATE_TIME\" TEXT," + // 14: CreateTime
                "\"IS_BUY\" INTEGER NOT NULL ," + // 15: IsBuy
                "\"DOWN\" INTEGER NOT NULL );"); // 16: down
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioBean entity) {
        // Clearing first matters because statements are reused: a null field skipped below must
        // end up as SQL NULL, not as a value left from the previous entity.
        stmt.clearBindings();

        Long key = entity.getKey();
        // Leaving _id unbound when key is null lets SQLite assign a new rowid on insert.
        if (key != null) {
            stmt.bindLong(1, key);
        }

        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(2, pid);
        }

        String AudioUrl = entity.getAudioUrl();
        if (AudioUrl != null) {
            stmt.bindString(3, AudioUrl);
        }
        // Id is a primitive and is always bound, so a bean whose Id was never set is stored with
        // 0.
        stmt.bindLong(4, entity.getId());

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(5, Name);
        }

        String UName = entity.getUName();
        if (UName != null) {
            stmt.bindString(6, UName);
        }
        stmt.bindLong(7, entity.getPlayCount());
        stmt.bindLong(8, entity.getDateTime());
        stmt.bindLong(9, entity.getLikeCount());
        stmt.bindLong(10, entity.getCommentCount());

        String HeadImg = entity.getHeadImg();
        if (HeadImg != null) {
            stmt.bindString(11, HeadImg);
        }
        stmt.bindLong(12, entity.getUId());
        stmt.bindLong(13, entity.getSex());
        // The float widens to double exactly, so a price set as 9.9f is stored as that float's
        // binary value, slightly below 9.9, rather than as the decimal 9.9.
        stmt.bindDouble(14, entity.getPrice());

        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(15, CreateTime);
        }
        // Booleans become 1L for true and 0L for false, so every row written here holds only 0 or
        // 1 in IS_BUY and DOWN.
        stmt.bindLong(16, entity.getIsBuy() ? 1L : 0L);
        stmt.bindLong(17, entity.getDown() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioBean entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind
        // the same indexes.
        stmt.clearBindings();

        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }

        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(2, pid);
        }

        String AudioUrl = entity.getAudioUrl();
        if (AudioUrl != null) {
            stmt.bindString(3, AudioUrl);
        }
        stmt.bindLong(4, entity.getId());

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(5, Name);
        }

        String UName = entity.getUName();
        if (UName != null) {
            stmt.bindString(6, UName);
        }
        stmt.bindLong(7, entity.getPlayCount());
        stmt.bindLong(8, entity.getDateTime());
        stmt.bindLong(9, entity.getLikeCount());
        stmt.bindLong(10, entity.getCommentCount());

        String HeadImg = entity.getHeadImg();
        if (HeadImg != null) {
            stmt.bindString(11, HeadImg);
        }
        stmt.bindLong(12, entity.getUId());
        stmt.bindLong(13, entity.getSex());
        stmt.bindDouble(14, entity.getPrice());

        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(15, CreateTime);
        }
        stmt.bindLong(16, entity.getIsBuy() ? 1L : 0L);
        stmt.bindLong(17, entity.getDown() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key is read at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AudioBean readEntity(Cursor cursor, int offset) {
        // Field i of the entity is read from cursor position offset + i, matching the Properties
        // ordinals. Nullable columns are checked with isNull first, while NOT NULL ones are read
        // directly into primitives.
        AudioBean entity = new AudioBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // key
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // AudioUrl
                cursor.getInt(offset + 3), // Id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // UName
                cursor.getInt(offset + 6), // PlayCount
                cursor.getInt(offset + 7), // DateTime
                cursor.getInt(offset + 8), // LikeCount
                cursor.getInt(offset + 9), // CommentCount
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // HeadImg
                cursor.getInt(offset + 11), // UId
                cursor.getInt(offset + 12), // Sex
                cursor.getFloat(offset + 13), // Price
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // CreateTime
                cursor.getShort(offset + 15) != 0, // IsBuy
                cursor.getShort(offset + 16) != 0 // down
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AudioBean entity, int offset) {
        // Refills an existing instance field by field, with the same offsets and null handling as
        // the constructor path.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAudioUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlayCount(cursor.getInt(offset + 6));
        entity.setDateTime(cursor.getInt(offset + 7));
        entity.setLikeCount(cursor.getInt(offset + 8));
        entity.setCommentCount(cursor.getInt(offset + 9));
        entity.setHeadImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUId(cursor.getInt(offset + 11));
        entity.setSex(cursor.getInt(offset + 12));
        entity.setPrice(cursor.getFloat(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsBuy(cursor.getShort(offset + 15) != 0);
        entity.setDown(cursor.getShort(offset + 16) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(AudioBean entity, long rowId) {
        // Stores SQLite's generated rowid in key, not in Id; for example, an insert that returns
        // rowId 12 makes getKey() return 12, while getId() keeps its own value.
        entity.setKey(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AudioBean entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AudioBean entity) {
        // There is no null check here, unlike getKey, so the entity must not be null.
        return entity.getKey() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that existing instances may be refilled in place through the three-argument
        // readEntity.
        return true;
    }

    /**
     * Internal query to resolve the "liXianList" to-many relationship of LiXianZhuanJi.
     */
    public List<AudioBean> _queryLiXianZhuanJi_LiXianList(Long pid) {
        // Synchronizing on the DAO makes concurrent first calls build the shared query only once.
        synchronized (this) {
            if (liXianZhuanJi_LiXianListQuery == null) {
                QueryBuilder<AudioBean> queryBuilder = queryBuilder();
                // eq(null) only reserves placeholder parameter 0 in the WHERE clause; each call
                // supplies the real pid through setParameter.
                queryBuilder.where(Properties.Pid.eq(null));
                liXianZhuanJi_LiXianListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread, so setting the
        // parameter here does not change the value another thread is using.
        Query<AudioBean> query = liXianZhuanJi_LiXianListQuery.forCurrentThread();
        query.setParameter(0, pid);
        // Runs the query and returns the rows whose PID equals the given pid, loaded into a list.
        return query.list();
    }

}
