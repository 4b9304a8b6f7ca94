/*
 * No-data signal with a null message; INSTANCE is a shared object.
 */
package app.errors;

public final class NoDataException extends AbstractNoDataException {
    public static final NoDataException INSTANCE = new NoDataException();

    public NoDataException() {
        super(null, null);
    }
}
