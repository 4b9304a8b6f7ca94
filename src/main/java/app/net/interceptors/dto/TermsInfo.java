/*
 * Holds the termsInfo string that toPaymentsConfig reads from the cc key.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class TermsInfo {
    @SerializedName("termsInfo")
    public String termsInfo;

    public final String getTermsInfo() {
        return this.termsInfo;
    }
}
