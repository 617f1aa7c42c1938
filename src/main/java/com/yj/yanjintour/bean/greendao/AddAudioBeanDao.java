/*
 * Maps AddAudioBean objects to the ADD_AUDIO_BEAN SQLite table for greenDAO's AbstractDao, which
 * drives the calls. createTable and dropTable manage the schema, and bindValues copies an entity
 * into an insert or update statement. readKey and readEntity turn a cursor row back into an
 * object, and updateKeyAfterInsert stores the generated row id on the entity. Column position is
 * the shared contract: the Properties ordinals, the CREATE TABLE order, the 1-based bind indexes
 * and the cursor offsets must all change together.
 */
package com.yj.yanjintour.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yj.yanjintour.bean.AddAudioBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ADD_AUDIO_BEAN".
*/
public class AddAudioBeanDao extends AbstractDao<AddAudioBean, Long> {

    public static final String TABLENAME = "ADD_AUDIO_BEAN";

    /**
     * Properties of entity AddAudioBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes Id the entity key, stored in _id. It is a
         * Long rather than a long so that an unsaved entity can have no key.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property AudioUrl = new Property(1, String.class, "AudioUrl", false, "AUDIO_URL");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property DateTime = new Property(3, int.class, "DateTime", false, "DATE_TIME");
        public final static Property AudioSize = new Property(4, int.class, "AudioSize", false, "AUDIO_SIZE");
    }


    public AddAudioBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AddAudioBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_AUDIO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"AUDIO_URL\" TEXT," + // 1: AudioUrl
                "\"NAME\" TEXT," + // 2: Name
                "\"DATE_TIME\" INTEGER NOT NULL ," + // 3: DateTime
                "\"AUDIO_SIZE\" INTEGER NOT NULL );"); // 4: AudioSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_AUDIO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddAudioBean entity) {
        // Statements are reused across entities, so clearing first makes each null field skipped
        // below end up as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // A null Id leaves _id unbound, and SQLite then assigns a new rowid to the INTEGER PRIMARY
        // KEY column on insert.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String AudioUrl = entity.getAudioUrl();
        if (AudioUrl != null) {
            stmt.bindString(2, AudioUrl);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        // Each bind index is the ordinal plus one: DateTime has ordinal 3 and binds at index 4. As
        // primitives, DateTime and AudioSize are always bound, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getDateTime());
        stmt.bindLong(5, entity.getAudioSize());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddAudioBean entity) {
        // Performs the same binding as the DatabaseStatement overload, but on a raw Android
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String AudioUrl = entity.getAudioUrl();
        if (AudioUrl != null) {
            stmt.bindString(2, AudioUrl);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        stmt.bindLong(4, entity.getDateTime());
        stmt.bindLong(5, entity.getAudioSize());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AddAudioBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before they are read. The NOT NULL int columns
        // are read directly into primitives.
        AddAudioBean entity = new AddAudioBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // AudioUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.getInt(offset + 3), // DateTime
            cursor.getInt(offset + 4) // AudioSize
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AddAudioBean entity, int offset) {
        // Overwrites every field of an existing object in place, using the same offsets and null
        // handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateTime(cursor.getInt(offset + 3));
        entity.setAudioSize(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AddAudioBean entity, long rowId) {
        // Writes SQLite's generated rowid back into the entity so a later update or delete can
        // find the row; for example, an insert with Id null that returns rowId 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AddAudioBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AddAudioBean entity) {
        // Unlike getKey, this reads the entity without a null check, so the entity passed in must
        // not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
