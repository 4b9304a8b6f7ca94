/*
 * Root of the settings JSON read by Gson, with one field per top-level key.
 * AppConfigMapperKt.toAppConfig reads every section through these getters, so each must be filled
 * for the conversion to succeed. Fields are public and mutable, and a key absent from the JSON
 * leaves its field null.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class AppSettings {
    @SerializedName("currency")
    public CurrencyDto currency;
    @SerializedName("login")
    public LoginSettings login;
    @SerializedName("payments")
    public PaymentsSettings payments;
    @SerializedName("rewards")
    public RewardsToggle rewards;
    @SerializedName("support")
    public SupportContacts support;
    @SerializedName("system")
    public SystemUrls system;
    @SerializedName("video")
    public VideoSettings video;
    /**
     * toWagerConfig maps this section to WagerConfig's cancel and dismiss flags.
     */
    @SerializedName("wagering")
    public WagerSettings wagering;

    public final CurrencyDto getCurrency() {
        return this.currency;
    }

    public final LoginSettings getLogin() {
        return this.login;
    }

    public final PaymentsSettings getPayments() {
        return this.payments;
    }

    public final RewardsToggle getRewards() {
        return this.rewards;
    }

    public final SupportContacts getSupport() {
        return this.support;
    }

    public final SystemUrls getSystem() {
        return this.system;
    }

    public final VideoSettings getVideo() {
        return this.video;
    }

    public final WagerSettings getWagering() {
        return this.wagering;
    }
}
