/*
 * Abstract message-only exception with two fixed-message subclasses, for completed live racing and
 * unavailable replay. It keeps its own message field, which hides AppException.message, and
 * getMessage returns it.
 */
package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResultException extends AppException {
    public final String message;

    public ResultException(String message) {
        super(message, null);
        this.message = message;
    }

    public ResultException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    /**
     * Holds the same string that was passed to AppException, so this and getErrorMessage give the
     * same value.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * The constructor stays public, so instance is a shared object, not the only possible one.
     */
    public static final class LiveRacingCompleted extends ResultException {
        public static final LiveRacingCompleted instance = new LiveRacingCompleted();

        public LiveRacingCompleted() {
            super("live racing completed", null);
        }
    }

    public static final class ReplayUnavailable extends ResultException {
        public static final ReplayUnavailable instance = new ReplayUnavailable();

        public ReplayUnavailable() {
            super("replay not available", null);
        }
    }
}
