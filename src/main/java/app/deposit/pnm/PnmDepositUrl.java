/*
 * Immutable holder for the PNM page address that PnmDepositFragment passes to its WebView.
 */
package app.deposit.pnm;

/** The PayNearMe deposit page's address (GET v1/falcon/user/payments/payNearMe). */
public final class PnmDepositUrl {
    private final String url;

    public PnmDepositUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
