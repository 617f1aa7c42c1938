package org.litepal.crud;

import android.database.sqlite.SQLiteException;

/**
 * LitePal 模型基类（org.litepal.crud）的替身：子类的对象按字段存进同名表的一行。
 * save() 新对象插入一行并把自增 id 写回（模型有 id 字段时也写进它），已存过的对象更新那一行；
 * delete() 删去那一行。
 */
public class LitePalSupport {

    /** 所在行的 id；0 表示还没存过。 */
    transient long baseObjId;

    /**
     * 存入数据库；出错（如违反唯一约束）时返回 false。
     */
    public boolean save() {
        try {
            ModelTable.save(this);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * 删去所在的行，返回删掉的行数；没存过的对象删不了，返回 0。
     */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = ModelTable.delete(this);
        baseObjId = 0;
        return rows;
    }
}
