/*
 * Request body wrapping a single pin string under the JSON key pin.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PinRequest {
    @SerializedName("pin")
    public final String pin;

    public PinRequest(String pin) {
        super();
        this.pin = pin;
    }
}
