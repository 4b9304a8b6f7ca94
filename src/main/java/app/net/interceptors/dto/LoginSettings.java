/*
 * Login section; toLoginConfig reads termsAndCondition without a null check, so it must be
 * present.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class LoginSettings {
    @SerializedName("termsAndCondition")
    public TermsSettings termsAndCondition;

    public final TermsSettings getTermsAndCondition() {
        return this.termsAndCondition;
    }
}
