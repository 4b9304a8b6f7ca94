/*
 * Top-level banners response; toBanners calls getBanners() without a null check.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class BannersResponse {
    @SerializedName("banners")
    public BannerList banners;

    public final BannerList getBanners() {
        return this.banners;
    }
}
