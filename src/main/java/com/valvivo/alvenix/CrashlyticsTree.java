package com.valvivo.alvenix;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Timber tree that forwards only throwables to f.c.b.h.c; tag and message are dropped.
 */
public final class CrashlyticsTree extends Timber.Tree {
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // errors and warnings that carry an exception are reported to the crash reporter
        if ((6 == priority || 5 == priority) && t != null) {
            // Info, debug and verbose logs never reach here.
            FirebaseCrashlytics.getInstance().recordException(t);
        }

    }
}
