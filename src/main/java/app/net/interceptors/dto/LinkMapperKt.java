/*
 * Copies a link's display name and url into a VideoStream.
 */
package app.net.interceptors.dto;

import app.config.VideoStream;

public final class LinkMapperKt {
    public static final VideoStream toLink(LinkItem linkItem) {
        return new VideoStream(linkItem.getDisplayName(), linkItem.getUrl());
    }
}
