package a.a.m;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for RxJava 2's Schedulers under the obfuscated name the api classes call. */
public final class b_2 {
    private b_2() {
    }

    /** The io scheduler. */
    public static Scheduler d() {
        return Schedulers.io();
    }

    /** The computation scheduler. */
    public static Scheduler b() {
        return Schedulers.computation();
    }
}
