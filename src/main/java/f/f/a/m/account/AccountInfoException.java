/*
 * Unchecked exception that carries an AccountInfoErrors value in a public mutable field, which is
 * null until assigned.
 */
package f.f.a.m.account;

public final class AccountInfoException extends RuntimeException {
    public AccountInfoErrors errors;

    public final AccountInfoErrors getErrors() {
        return this.errors;
    }
}
