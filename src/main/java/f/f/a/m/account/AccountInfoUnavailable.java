/*
 * Unchecked exception with a single shared instance, created eagerly and held in a static field.
 */
package f.f.a.m.account;

public final class AccountInfoUnavailable extends RuntimeException {
    public static final AccountInfoUnavailable instance = new AccountInfoUnavailable();
}
