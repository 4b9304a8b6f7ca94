package app.errors;

import j.i0.d.l_2;

/**
 * Its message is always the given errorMessage; it never has a cause.
 */
public final class MessageException extends AppException {

    public MessageException(String errorMessage) {
        super(errorMessage, null, 2, null);
        l_2.e(errorMessage, "errorMessage");
    }
}
