/*
 * Signals an empty payload; the message must be non-null.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyPayloadException extends AbstractNoDataException {
    public EmptyPayloadException(String msg) {
        super(msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
