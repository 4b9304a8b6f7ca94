/*
 * Immutable request body that Gson writes with the keys deviceId and amount; the constructor
 * stores both as given, and BigDecimal keeps the amount's exact decimal digits and scale rather
 * than a binary floating-point approximation.
 */
package app.client.core.data.remote.rest.model.payment.qr;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Body of POST v1/falcon/user/payments/digital-link/withdrawal: the device (Settings.Secure.ANDROID_ID)
 * and the amount to withdraw.
 */
public final class RequestDigitalLinkWithdrawalQr {

    @SerializedName("deviceId")
    public final String deviceId;

    @SerializedName("amount")
    public final BigDecimal amount;

    public RequestDigitalLinkWithdrawalQr(String deviceId, BigDecimal amount) {
        this.deviceId = deviceId;
        this.amount = amount;
    }
}
