package app.errors;

import j.i0.d.g_2;

/**
 * Base for "no data" cases. These never carry a cause.
 */
public abstract class AbstractNoDataException extends AppException {
    public AbstractNoDataException(String message) {
        super(message, null);
    }

    public AbstractNoDataException(String message, g_2 marker) {
        this(message);
    }
}
