package app.wallet.request;

import app.banking.accounts.AlveNixPaymentsMethods;

/** Maps the digital-link methods answer (WalletRequest) to the domain AlveNixPaymentsMethods. */
public final class WalletRequestMapper {
    private WalletRequestMapper() {
    }

    /** WalletRequest carries no fields yet, so no method is offered (no deposit, no withdrawal, no terminal). */
    public static AlveNixPaymentsMethods toDomain(WalletRequest request) {
        return new AlveNixPaymentsMethods();
    }
}
