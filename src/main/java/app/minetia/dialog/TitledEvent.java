/*
 * Navigation event carrying a title text and an optional badge number, both fixed at construction.
 */
package app.minetia.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Change title text/badge event.
 */
public final class TitledEvent extends NavEvent {
    public final String title;
    public final Integer badge;

    public final String getTitle() {
        return this.title;
    }

    public TitledEvent(String title, Integer badge) {
        super( null);
        // Only the title is checked for null; the badge is stored as given and may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.badge = badge;
    }

    public final Integer getBadge() {
        return this.badge;
    }


}
