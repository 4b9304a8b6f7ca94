/*
 * Unchecked exception whose shared INSTANCE captures its stack trace once, when the class loads.
 */
package app.banking.accounts;

public final class NoDataException extends RuntimeException {
    public static final NoDataException INSTANCE = new NoDataException();

    public NoDataException() {
    }
}
