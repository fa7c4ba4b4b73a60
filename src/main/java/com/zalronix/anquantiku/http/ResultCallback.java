package com.zalronix.anquantiku.http;

/** What a remote call delivers, on the main thread. */
public interface ResultCallback<T> {
    /** The answer's Result is "true". */
    void onSuccess(T data);

    /** The answer was parsed but its Result is not "true"; it carries the ErrMsg. */
    void onError(T data);

    /** The server could not be reached or its answer could not be parsed. */
    void onFailure(String msg);
}
