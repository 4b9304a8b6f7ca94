package app.payment.card;

import j.i0.d.l_2;

/**
 * Immutable value holder; equality and hash cover all four fields, so two details with the same
 * url but a different currency are not equal.
 */
public final class CardPaymentDetails {

  public final String url;
  public final String transactionId;
  public final String merchantName;
  public final String currency;

  public CardPaymentDetails(String url, String transactionId, String merchantName,
      String currency) {
    // Each argument is checked before any field is assigned, so a null never lands in a
    // constructed instance.
    l_2.e(url, "url");
    l_2.e(transactionId, "transactionId");
    l_2.e(merchantName, "merchantName");
    l_2.e(currency, "currency");
    this.url = url;
    this.transactionId = transactionId;
    this.merchantName = merchantName;
    this.currency = currency;
  }

  public final String getUrl() {
    return this.url;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CardPaymentDetails)) {
      return false;
    } else {
      CardPaymentDetails that = (CardPaymentDetails) other;
      if (!l_2.a(this.url, that.url)) {
        return false;
      } else if (!l_2.a(this.transactionId, that.transactionId)) {
        return false;
      } else if (!l_2.a(this.merchantName, that.merchantName)) {
        return false;
      } else {
        return l_2.a(this.currency, that.currency);
      }
    }
  }

  public int hashCode() {
    int urlHash = this.url.hashCode();
    int transactionIdHash = this.transactionId.hashCode();
    int merchantNameHash = this.merchantName.hashCode();
    // Standard 31-multiplier fold in field order url, transactionId, merchantName, currency;
    // reordering changes hashes but not equality.
    return this.currency.hashCode() + ((merchantNameHash + (urlHash * 31 + transactionIdHash) * 31) * 31);
  }

  public String toString() {
    return "CardPaymentDetails(url=" + this.url + ", transactionId=" + this.transactionId
        + ", merchantName=" + this.merchantName + ", currency=" + this.currency + ")";
  }
}
