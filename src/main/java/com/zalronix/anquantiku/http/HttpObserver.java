/*
 * Adds nothing, so results reach the callback exactly as ResponseObserver routes them.
 */
package com.zalronix.anquantiku.http;

/** The observer name of the ParamsBuilder api classes; the same observer as ResponseObserver. */
public class HttpObserver<T> extends ResponseObserver<T> {
    public HttpObserver(ResultCallback<T> callback) {
        super(callback);
    }
}
