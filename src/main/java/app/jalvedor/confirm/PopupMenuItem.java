/*
 * Holds a WagerMenuItem together with a title and an icon resource id, and orders such items by
 * the menu item's getOrder value so a sorted list follows that order. Equality and hashing instead
 * use all three fields.
 */
package app.jalvedor.confirm;

import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuItem implements Comparable<PopupMenuItem> {

    public final WagerMenuItem menuItem;

    public final String title;

    public final int iconRes;

    public PopupMenuItem(WagerMenuItem menuItem,
                         String title,
                         int iconRes) {
        super();
        this.menuItem = menuItem;
        this.title = title;
        this.iconRes = iconRes;
    }

    @Override
    public int compareTo(PopupMenuItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.compare(menuItem.getOrder(), other.menuItem.getOrder());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PopupMenuItem)) {
            return false;
        }

        PopupMenuItem that = (PopupMenuItem) object;
        // Menu items are compared by reference, not with equals.
        if (this.menuItem != that.menuItem) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        return this.iconRes == that.iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final WagerMenuItem getMenuItem() {
        return menuItem;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        int result = menuItem.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + iconRes;
        return result;
    }

    @Override
    public String toString() {
        return "PopupItem(menuItem=" + this.menuItem + ", title=" + this.title + ", iconRes=" + this.iconRes + ")";
    }
}
