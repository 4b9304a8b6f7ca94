/*
 * Holds the banner items array; toBanners maps a null items list to an empty result.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BannerList {
    @SerializedName("items")
    public List<BannerItem> items;

    public final List<BannerItem> getItems() {
        return this.items;
    }
}
