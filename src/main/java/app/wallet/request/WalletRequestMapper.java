/*
 * Static conversion from WalletRequest to AlveNixPaymentsMethods; the class has no instances.
 */
package app.wallet.request;

import app.banking.accounts.AlveNixPaymentsMethods;

/** Maps the digital-link methods answer (WalletRequest) to the domain AlveNixPaymentsMethods. */
public final class WalletRequestMapper {
    private WalletRequestMapper() {
    }

    /** A method the answer leaves out is not offered. */
    public static AlveNixPaymentsMethods toDomain(WalletRequest request) {
        // Each null method stays null rather than being mapped; the deposit is tagged
        // DIGITAL_LINK, and terminalEnabled is copied as is.
        return new AlveNixPaymentsMethods(
                request.deposit == null ? null : f.f.a.i.h.k.m.x1.deposit.DepositMethodMapperKt.toAlveNixDomainModel(
                        request.deposit, app.deposit.DepositMethodType.DIGITAL_LINK),
                request.withdrawal == null ? null
                        : f.f.a.i.h.k.m.x1.withdrawal.WithdrawalMethodMapperKt.toRdlDomainModel(request.withdrawal),
                request.terminalEnabled);
    }
}
