/*
 * Currency section holding one code string; toCurrencyConfig copies it unchanged.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class CurrencyDto {
    @SerializedName("code")
    public String code;

    public final String getCode() {
        return this.code;
    }
}
