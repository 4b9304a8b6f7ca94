/*
 * Gson model for a button action's properties, with getters for a target URL and a nested view.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class ButtonActionPayload {
    @SerializedName("view")
    public ViewResponse view;
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }

    public ViewResponse getView() {
        return view;
    }
}
