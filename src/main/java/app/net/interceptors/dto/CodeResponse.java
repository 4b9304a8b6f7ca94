/*
 * Response holding one code string, null when the key is absent.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class CodeResponse {
    @SerializedName("code")
    public String code;

    public final String getCode() {
        return this.code;
    }
}
