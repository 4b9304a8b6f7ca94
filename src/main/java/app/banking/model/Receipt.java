/*
 * Receives a receipt's currency, merchant name, transaction id and url from JSON. ReceiptMapperKt
 * reads the getters to build a CardPaymentDetails, so any key missing from the JSON reaches it as
 * null.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class Receipt {

    @SerializedName(value = "currency")
    public String currency;

    @SerializedName(value = "merchantName")
    public String merchantName;

    @SerializedName(value = "transactionId")
    public String transactionId;

    @SerializedName(value = "url")
    public String url;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getUrl() {
        return this.url;
    }
}
