/*
 * Stateless cancelled outcome with one shared INSTANCE, since it carries no fields.
 */
package app.banking.accounts;

public final class OperationCancelled extends OperationResult {
    public static final OperationCancelled INSTANCE = new OperationCancelled();

    public OperationCancelled() {
        super(null);
    }
}
