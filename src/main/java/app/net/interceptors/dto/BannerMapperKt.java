/*
 * Converts a banners response into Banner models, one per item and in the same order.
 */
package app.net.interceptors.dto;

import android.graphics.Color;

import com.valvivo.alvenix.model.home.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BannerMapperKt {
    public static final List<Banner> toBanners(BannersResponse bannersResponse) {
        List<BannerItem> items = bannersResponse.getBanners().getItems();
        List<Banner> banners = null;
        if (items != null) {
            banners = new ArrayList<>(items.size());
            for (BannerItem bannerItem : items) {
                BannerText text = bannerItem.getText();
                String message = text == null ? null : text.getMessage();
                BannerText colorText = bannerItem.getText();
                // A null text gives a null color. Otherwise Color.parseColor turns a string such
                // as "#FF0000" into an ARGB int, and it throws IllegalArgumentException on a
                // string it cannot parse.
                Integer color = colorText == null ? null : Integer.valueOf(Color.parseColor(colorText.getColor()));
                banners.add(new Banner(message, color, bannerItem.getImage().getUrl(), bannerItem.getUrl()));
            }
        }
        // A null items list yields an empty list, never null.
        return banners == null ? Collections.<Banner>emptyList() : banners;
    }
}
