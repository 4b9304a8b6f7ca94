/*
 * Payments section; toPaymentsConfig dereferences banking without a null check.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PaymentsSettings {
    @SerializedName("banking")
    public BankingSettings banking;

    public final BankingSettings getBanking() {
        return this.banking;
    }
}
