/*
 * Exception with the fixed message "Timeout!" and no cause.
 */
package app.errors;

public final class TimeoutException2 extends AppException {

    public TimeoutException2() {
        super("Timeout!", null);
    }

}
