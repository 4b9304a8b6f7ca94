/*
 * No-result signal with a null message; INSTANCE offers a shared object.
 */
package app.errors;

public final class NoResultException extends AbstractNoDataException {
    public static final NoResultException INSTANCE = new NoResultException();

    public NoResultException() {
        super(null, null);
    }
}
