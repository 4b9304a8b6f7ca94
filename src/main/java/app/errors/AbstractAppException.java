package app.errors;

import j.i0.d.g_2;

/**
 * Base that passes message and cause through to AppException unchanged.
 */
public abstract class AbstractAppException extends AppException {
    public AbstractAppException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The marker argument is ignored; this only delegates to the two-argument constructor.
     */
    public AbstractAppException(String message, Throwable cause, g_2 marker) {
        this(message, cause);
    }
}
