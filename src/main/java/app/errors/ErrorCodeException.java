/*
 * Exception carrying a message and an error code string, both required non-null, with no cause.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCodeException extends AbstractAppException {

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String errorCode;

    public ErrorCodeException(String msg, String code) {
        // The marker constructor forwards a null cause.
        super(msg, null, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        this.errorCode = code;
    }

}
