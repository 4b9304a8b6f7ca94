package app.wallet.request;

/** Answer of GET v1/falcon/user/payments/methods/digital-link, mapped to AlveNixPaymentsMethods by WalletRequestMapper. */
public final class WalletRequest {
}
