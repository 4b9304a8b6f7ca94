/*
 * Immutable home banner built from four parts that may each be null: message, color, image URL and
 * link URL. equals, hashCode and toString treat null as an ordinary value, so two banners with no
 * message and no link still compare equal when the other parts match.
 */
package com.valvivo.alvenix.model.home;

import java.util.Objects;

/**
 * A home banner: an image with an optional text (message in the given color) and an optional
 * link.
 */
public final class Banner {
    private final String message;
    /**
     * Boxed Integer so a banner can carry no color at all.
     */
    private final Integer color;
    private final String imageUrl;
    private final String linkUrl;

    public Banner(String message, Integer color, String imageUrl, String linkUrl) {
        this.message = message;
        this.color = color;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    public String getMessage() {
        return message;
    }

    public Integer getColor() {
        return color;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Banner)) {
            return false;
        }
        Banner that = (Banner) other;
        // Objects.equals compares the boxed color by value: two separately boxed
        // Integer.valueOf(300) objects are different references, so == would be false, but this
        // check is true.
        return Objects.equals(message, that.message)
                && Objects.equals(color, that.color)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(linkUrl, that.linkUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, color, imageUrl, linkUrl);
    }

    @Override
    public String toString() {
        // Parts that are null appear as the text null.
        return "Banner(message=" + message + ", color=" + color + ", imageUrl=" + imageUrl + ", linkUrl=" + linkUrl + ")";
    }
}
