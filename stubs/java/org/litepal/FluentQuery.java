/*
 * Unlike LitePal, the ? count is not checked against the arguments.
 */
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.Arrays;
import java.util.List;

/**
 * LitePal 条件查询（org.litepal）的替身：where 子句和它的参数，find 时查出模型对象。
 */
public class FluentQuery {

    private final String where;
    private final String[] args;

    FluentQuery(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            where = null;
            args = null;
        } else {
            where = conditions[0];
            args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        }
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.find(modelClass, where, args);
    }
}
