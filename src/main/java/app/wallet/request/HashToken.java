/*
 * Holds the token string, both as a public field and through getHash.
 */
package app.wallet.request;

/** Answer of the digital-link QR calls: the token the QR code shows. */
public final class HashToken {
    public final String hash;

    public HashToken(String hash) {
        this.hash = hash;
    }

    public final String getHash() {
        return hash;
    }
}
