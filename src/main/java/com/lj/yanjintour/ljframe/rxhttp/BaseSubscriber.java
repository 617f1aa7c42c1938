/*
 * onSubscribe and onComplete do nothing and the Disposable is dropped, so cancelling a request
 * needs a subclass that overrides onSubscribe.
 */
package com.lj.yanjintour.ljframe.rxhttp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求的基础订阅者，子类实现 onNext / onError
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
