/*
 * Static access to the three schedulers the app uses, namely the Android main thread, the RxJava
 * computation pool and the RxJava I/O pool, each fetched from the library on every call.
 */
package app.rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {

    public static final Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static final Scheduler computation() {
        return Schedulers.computation();
    }

    public static final Scheduler io() {
        return Schedulers.io();
    }
}
