package a.a.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Stand-in for RxAndroid's AndroidSchedulers under the obfuscated name the api classes call. */
public final class a_2 {
    private a_2() {
    }

    /** The main-thread scheduler. */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
