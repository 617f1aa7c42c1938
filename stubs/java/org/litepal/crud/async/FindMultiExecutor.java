/*
 * LitePal starts the query only when listen is called; this constructor starts it at once.
 */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * LitePal 异步查询（org.litepal）的替身：在后台线程查询，结果在主线程交给 listen 设的回调
 * （查询先完成时，listen 时再交）。查询出错时交出空列表。
 */
public class FindMultiExecutor<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FindMultiCallback callback;
    private List<T> result;
    private boolean done;

    public FindMultiExecutor(final Callable<List<T>> query) {
        Thread thread = new Thread(() -> {
            List<T> list;
            try {
                list = query.call();
            } catch (Exception e) {
                list = new java.util.ArrayList<>();
            }
            final List<T> found = list;
            MAIN.post(() -> finish(found));
        }, "LitePal-find");
        thread.start();
    }

    public void listen(FindMultiCallback callback) {
        List<T> ready = null;
        synchronized (this) {
            this.callback = callback;
            if (done) {
                ready = result;
            }
        }
        if (ready != null && callback != null) {
            callback.onFinish(ready);
        }
    }

    private void finish(List<T> list) {
        FindMultiCallback cb;
        synchronized (this) {
            result = list;
            done = true;
            cb = callback;
        }
        if (cb != null) {
            cb.onFinish(list);
        }
    }
}
