/*
 * Navigation event carrying a URL string.
 */
package app.minetia.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying a URL.
 */
public final class UrlEvent extends NavEvent {
    public final String url;


    public final String getUrl() {
        return this.url;
    }

    public UrlEvent(String url) {
        super( null);
        // A null URL throws here, so getUrl never returns null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
