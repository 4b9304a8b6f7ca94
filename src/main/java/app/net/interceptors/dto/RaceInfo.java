/*
 * Details of one race. id and mtp are primitives that read 0 when absent, while number is a boxed
 * Integer that can be null. id has no getter.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class RaceInfo {
    @SerializedName("id")
    public long id;
    @SerializedName("mtp")
    public int mtp;
    @SerializedName("number")
    public Integer number;
    @SerializedName("status")
    public String status;

    public final int getMtp() {
        return this.mtp;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final String getStatus() {
        return this.status;
    }
}
