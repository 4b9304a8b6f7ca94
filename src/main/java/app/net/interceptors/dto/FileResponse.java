/*
 * Gson model for a file reference with url, file name and id; only the url has a getter.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class FileResponse {
    @SerializedName("url")
    public String url;
    @SerializedName("fileName")
    public String fileName;
    @SerializedName("id")
    public String id;

    public String getUrl() {
        return url;
    }
}
