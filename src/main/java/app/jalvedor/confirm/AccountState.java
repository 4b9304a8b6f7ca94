/*
 * Stateless destination that WagerViewModel posts on its navigation event when ACCOUNT is chosen.
 */
package app.jalvedor.confirm;

public final class AccountState extends WagerState {


    public static final AccountState INSTANCE = new AccountState();

    public AccountState() {
        super(null);
    }
}
