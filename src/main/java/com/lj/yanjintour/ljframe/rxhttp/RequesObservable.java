/*
 * Gives an observable a ready thread setup: its work and unsubscription run on the IO scheduler,
 * and its results arrive on the Android main thread.
 */
package com.lj.yanjintour.ljframe.rxhttp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class RequesObservable<T> extends Observable<T> {
    
    public Observable exec() {
        return subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
