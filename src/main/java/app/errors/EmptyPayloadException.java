package app.errors;

import j.i0.d.l_2;

/**
 * A no-data case that carries an explanatory message and never a cause.
 */
public final class EmptyPayloadException extends AbstractNoDataException {
    public EmptyPayloadException(String msg) {
        super(msg, null);
        l_2.e(msg, "msg");
    }
}
