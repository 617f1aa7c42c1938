package com.yj.yanjintour.widget;

import android.content.Context;

import com.yj.yanjintour.utils.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 只关心结果的观察者：onNext 的数据交给 onSuccess；出错时断开订阅并提示网络错误，
 * 子类可覆盖 onError(Disposable) 显示自己的错误界面。
 */
public abstract class DataSubscriber<T> implements Observer<T> {
    protected Context context;
    private Disposable disposable;

    public DataSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(disposable);
    }

    protected void onError(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
        CommonUtils.showToast("网络错误，请稍后重试");
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);
}
