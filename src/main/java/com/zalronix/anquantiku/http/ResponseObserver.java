/*
 * Bridges an RxJava stream to a ResultCallback. onNext sorts each parsed item into success or
 * error, onError turns any thrown failure into a text message, and subscription and completion are
 * ignored.
 */
package com.zalronix.anquantiku.http;

import com.zalronix.anquantiku.httpbean.ZYBaseHttpBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a parsed answer to its callback: success when its Result is "true", the error path
 * otherwise, and the failure path when the call or the parse failed.
 */
public class ResponseObserver<T> implements Observer<T> {
    private final ResultCallback<T> callback;

    public ResponseObserver(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        // Anything that is not a ZYBaseHttpBean, or whose Result is anything but exactly "true"
        // (so "True" as well), goes to onError.
        if (data instanceof ZYBaseHttpBean && "true".equals(((ZYBaseHttpBean) data).getResult())) {
            callback.onSuccess(data);
        } else {
            callback.onError(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The message is the throwable's class name followed by its message.
        callback.onFailure(e.toString());
    }

    @Override
    public void onComplete() {
    }
}
