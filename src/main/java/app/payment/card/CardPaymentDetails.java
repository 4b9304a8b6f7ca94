/*
 * Holds four non-null strings for a card payment (url, transaction id, merchant name and currency)
 * as an immutable value that compares, hashes and prints field by field.
 */
package app.payment.card;

import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentDetails {

  public final String url;
  public final String transactionId;
  public final String merchantName;
  public final String currency;

  /**
   * Each argument is checked before any field is set, so a null ends construction with an
   * exception and no half-filled object is ever built.
   */
  public CardPaymentDetails(String url, String transactionId, String merchantName,
      String currency) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(merchantName, "merchantName");
    Intrinsics.checkNotNullParameter(currency, "currency");
    this.url = url;
    this.transactionId = transactionId;
    this.merchantName = merchantName;
    this.currency = currency;
  }

  public final String getUrl() {
    return this.url;
  }

  /**
   * Fields are compared in declaration order and the first mismatch returns false; since all four
   * are non-null, the null-safe areEqual amounts to String.equals.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CardPaymentDetails)) {
      return false;
    } else {
      CardPaymentDetails that = (CardPaymentDetails) other;
      if (!Intrinsics.areEqual(this.url, that.url)) {
        return false;
      } else if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.merchantName, that.merchantName)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.currency, that.currency);
      }
    }
  }

  /**
   * Folds the four string hashes with multiplier 31 in declaration order; if every hash were 1 the
   * result is ((1*31+1)*31+1)*31+1 = 30784, and int overflow wraps silently.
   */
  public int hashCode() {
    int urlHash = this.url.hashCode();
    int transactionIdHash = this.transactionId.hashCode();
    int merchantNameHash = this.merchantName.hashCode();
    return this.currency.hashCode() + ((merchantNameHash + (urlHash * 31 + transactionIdHash) * 31) * 31);
  }

  public String toString() {
    return "CardPaymentDetails(url=" + this.url + ", transactionId=" + this.transactionId
        + ", merchantName=" + this.merchantName + ", currency=" + this.currency + ")";
  }
}
