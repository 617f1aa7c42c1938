/*
 * Missing columns are added the first time a model is used in each process, whereas LitePal
 * changes its tables only when the database version in litepal.xml goes up.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * LitePal 替身的对象-表映射：表名为模型的类名，列为模型（及其父类，直到 LitePalSupport）的
 * 非 static、非 transient 字段中基本类型、其包装类和 String 的字段，另有自增主键 id。
 * 第一次用到一个模型时建表；模型多了字段时给表补列。值一律以参数传给 SQLite。
 */
public final class ModelTable {

    private static final String ID = "id";
    private static final Set<String> READY = ConcurrentHashMap.newKeySet();

    private ModelTable() {
    }

    /**
     * LitePal lower-cases table names by default; this keeps the class's own case, and SQLite
     * matches both the same way.
     */
    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    static void save(LitePalSupport model) {
        SQLiteDatabase db = LitePal.getDatabase();
        Class<?> modelClass = model.getClass();
        ensureTable(db, modelClass);
        ContentValues values = new ContentValues();
        for (Field field : columns(modelClass)) {
            putValue(values, field, model);
        }
        String table = tableName(modelClass);
        if (model.baseObjId > 0) {
            int rows = db.update(quote(table), values, ID + " = ?", new String[]{String.valueOf(model.baseObjId)});
            if (rows > 0) {
                return;
            }
        }
        long rowId = db.insertOrThrow(quote(table), null, values);
        model.baseObjId = rowId;
        writeId(model, rowId);
    }

    static int delete(LitePalSupport model) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, model.getClass());
        return db.delete(quote(tableName(model.getClass())), ID + " = ?", new String[]{String.valueOf(model.baseObjId)});
    }

    /**
     * 按条件查出模型对象；where 为 null 时查全部。where 里的 ? 依次取 args。
     */
    public static <T> List<T> find(Class<T> modelClass, String where, String[] args) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, modelClass);
        List<T> list = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        // Rows here come back ordered by id, while LitePal's find with no order set adds no ORDER
        // BY.
        try (Cursor cursor = db.query(quote(tableName(modelClass)), null, where, args, null, null, ID)) {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        readValue(cursor, index, field, model);
                    }
                }
                long rowId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = rowId;
                }
                writeId(model, rowId);
                list.add(model);
            }
        }
        return list;
    }

    static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        if (READY.contains(db.getPath() + "/" + table)) {
            return;
        }
        List<Field> fields = columns(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(columnDefinition(field, true));
        }
        sql.append(")");
        db.execSQL(sql.toString());
        // 表已在（旧版模型建的）时补上缺的列；ALTER TABLE 加不了 UNIQUE 列
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + columnDefinition(field, false));
            }
        }
        READY.add(db.getPath() + "/" + table);
    }

    /**
     * 存成列的字段（不含 id 字段）。
     */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                String name = field.getName().toLowerCase();
                // Only a field named id is skipped as the key here; LitePal also treats a field
                // named _id as the key.
                if (name.equals(ID) || !names.add(name)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnDefinition(Field field, boolean allowUnique) {
        StringBuilder def = new StringBuilder(quote(field.getName())).append(' ').append(sqlType(field.getType()));
        Column column = field.getAnnotation(Column.class);
        if (column != null) {
            if (column.unique() && allowUnique) {
                def.append(" UNIQUE");
            }
            if (!column.defaultValue().isEmpty()) {
                def.append(" DEFAULT '").append(column.defaultValue().replace("'", "''")).append('\'');
            }
        }
        return def.toString();
    }

    /**
     * Fields of other types, such as java.util.Date or byte[], get no column here, whereas LitePal
     * stores both.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static void putValue(ContentValues values, Field field, Object model) {
        String key = field.getName();
        Object value;
        try {
            value = field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Character) {
            values.put(key, value.toString());
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            values.put(key, value.toString());
        }
    }

    private static void readValue(Cursor cursor, int index, Field field, Object model) {
        Class<?> type = field.getType();
        boolean isNull = cursor.isNull(index);
        if (isNull && !type.isPrimitive()) {
            set(field, model, null);
            return;
        }
        Object value;
        if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            value = cursor.getDouble(index);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            value = s == null || s.isEmpty() ? '\0' : s.charAt(0);
        } else {
            value = cursor.getString(index);
        }
        set(field, model, value);
    }

    /**
     * 模型有名为 id 的 int/long 字段时写进行 id。
     */
    private static void writeId(Object model, long rowId) {
        for (Class<?> c = model.getClass(); c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !field.getName().equalsIgnoreCase(ID)) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getType() == int.class || field.getType() == Integer.class) {
                    set(field, model, (int) rowId);
                } else if (field.getType() == long.class || field.getType() == Long.class) {
                    set(field, model, rowId);
                }
                return;
            }
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("model " + modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    private static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }
}
