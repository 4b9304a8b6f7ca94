/*
 * Start and stop values kept as raw strings; neither has a getter.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class TimeWindow {
    @SerializedName("start")
    public String start;
    @SerializedName("stop")
    public String stop;
}
