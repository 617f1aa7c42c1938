package org.litepal.crud.callback;

import java.util.List;

/**
 * LitePal 异步查询多行的回调（org.litepal.crud.callback）的替身，在主线程收到结果。
 */
public interface FindMultiCallback {

    <T> void onFinish(List<T> list);
}
