package app.errors;

import j.i0.d.l_2;

/**
 * Wraps a cause with a message that must be non-null.
 */
public final class WrappedException extends AppException {
    public WrappedException(String msg, Throwable cause) {
        super(msg, cause);
        l_2.e(msg, "msg");
    }
}
