/*
 * Unlike LitePal, which reads the database name, version and model list from litepal.xml, this
 * stub uses a fixed litepal.db at version 1 and builds no tables when the file is created.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.ModelTable;
import org.litepal.crud.async.FindMultiExecutor;

/**
 * LitePal（org.litepal）的替身：把 LitePalSupport 模型存进应用私有的 SQLite 数据库
 * （Android 的 SQLiteDatabase）。应用启动时先调 initialize(Context)。
 */
public class LitePal {

    public static final String DATABASE_NAME = "litepal.db";
    private static final int DATABASE_VERSION = 1;

    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /**
     * 记下应用的 Context；之后才能打开数据库。
     */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(app, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // 各模型的表在第一次用到时建
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 可写的数据库（第一次调用时创建数据库文件）。
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    /**
     * 条件查询：conditions[0] 为 where 子句（如 "userId=?"），其余依次为 ? 的值。
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /**
     * 在后台线程查出一个模型的全部行，用 listen 在主线程取结果。
     */
    public static <T> FindMultiExecutor<T> findAllAsync(final Class<T> modelClass) {
        return new FindMultiExecutor<>(() -> ModelTable.find(modelClass, null, null));
    }
}
