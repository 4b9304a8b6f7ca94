/*
 * Immutable request body holding one device id, which Gson writes under the JSON key deviceId; the
 * constructor stores the value as given, with no check.
 */
package app.client.core.data.remote.rest.model.payment.qr;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST v1/falcon/user/payments/digital-link/deposit: the device (Settings.Secure.ANDROID_ID)
 * the deposit QR is issued for.
 */
public final class RequestDigitalLinkDepositQr {

    @SerializedName("deviceId")
    public final String deviceId;

    public RequestDigitalLinkDepositQr(String deviceId) {
        this.deviceId = deviceId;
    }
}
