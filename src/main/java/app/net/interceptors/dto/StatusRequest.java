/*
 * Request body carrying a MessageStatus, which Gson serializes under the status key.
 */
package app.net.interceptors.dto;

import app.account.MessageStatus;

import com.google.gson.annotations.SerializedName;

public final class StatusRequest {
    @SerializedName("status")
    public final MessageStatus status;

    public StatusRequest(MessageStatus status) {
        this.status = status;
    }
}
