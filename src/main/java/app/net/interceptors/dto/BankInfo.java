/*
 * Bank details under the adk key; toPaymentsConfig copies routingNumber and bankName and treats
 * the whole object as optional.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class BankInfo {
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("routingNumber")
    public String routingNumber;

    public final String getBankName() {
        return this.bankName;
    }

    public final String getRoutingNumber() {
        return this.routingNumber;
    }
}
