/*
 * Gson-mapped action holding a code string and a ButtonActionPayload of properties; both stay null
 * when the JSON omits them.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class ActionDto {
    @SerializedName("code")
    public String code;
    @SerializedName("properties")
    public ButtonActionPayload properties;

    public final String getCode() {
        return this.code;
    }

    public final ButtonActionPayload getProperties() {
        return this.properties;
    }
}
