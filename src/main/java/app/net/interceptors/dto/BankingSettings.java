/*
 * Banking section of payments: toPaymentsConfig allows adk to be null, but it dereferences cc, so
 * cc must exist.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class BankingSettings {
    @SerializedName("adk")
    public BankInfo adk;
    @SerializedName("cc")
    public TermsInfo cc;

    public final BankInfo getAdk() {
        return this.adk;
    }

    public final TermsInfo getCc() {
        return this.cc;
    }
}
