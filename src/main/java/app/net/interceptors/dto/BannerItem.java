/*
 * One banner entry from the JSON. BannerMapperKt reads only text, image and url; id and validity
 * are deserialized but have no getters. image must be non-null for the mapper.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class BannerItem {
    @SerializedName("id")
    public String id;
    @SerializedName("image")
    public FileResponse image;
    @SerializedName("text")
    public BannerText text;
    @SerializedName("url")
    public String url;
    @SerializedName("validity")
    public TimeWindow validity;

    public final FileResponse getImage() {
        return this.image;
    }

    public final BannerText getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }
}
