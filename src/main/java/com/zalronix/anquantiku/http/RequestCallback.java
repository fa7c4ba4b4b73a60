package com.zalronix.anquantiku.http;

/** The callback name of the paper and mock exam api classes; the same callback as ResultCallback. */
public interface RequestCallback<T> extends ResultCallback<T> {
}
