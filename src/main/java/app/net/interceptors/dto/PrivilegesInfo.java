/*
 * Privileges object; toPrivileges reads its stream toggle without a null check.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PrivilegesInfo {
    @SerializedName("stream")
    public StreamToggle stream;

    public final StreamToggle getStream() {
        return this.stream;
    }
}
