package com.zalronix.anquantiku.http;

/** The second callback name of the api classes; the same callback as ResultCallback. */
public interface ResultCallback2<T> extends ResultCallback<T> {
}
