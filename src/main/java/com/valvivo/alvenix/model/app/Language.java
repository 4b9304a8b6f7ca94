/*
 * Immutable value describing one selectable language: a tag, a display name and two flags,
 * compared by all four fields. Because the current flag takes part in equals and hashCode, the
 * same tag with current true and with current false are different values, so a list or set of
 * languages treats a change of choice as a new element.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * A language the app offers: its tag (e.g. "en-US"), its display name, whether it is the
 * server default, and whether it is the current choice.
 */
public final class Language {
    private final String tag;
    private final String displayName;
    private final boolean isDefault;
    private final boolean current;

    public Language(String tag, String displayName, boolean isDefault, boolean current) {
        this.tag = tag;
        this.displayName = displayName;
        this.isDefault = isDefault;
        this.current = current;
    }

    public String getTag() {
        return tag;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Named getCurrent rather than isCurrent, while the other flag uses isDefault; callers must
     * use these exact accessor names.
     */
    public boolean getCurrent() {
        return current;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Language)) {
            return false;
        }
        Language that = (Language) other;
        return Objects.equals(tag, that.tag)
                && Objects.equals(displayName, that.displayName)
                && isDefault == that.isDefault
                && current == that.current;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, displayName, isDefault, current);
    }

    @Override
    public String toString() {
        return "Language(tag=" + tag + ", displayName=" + displayName + ", isDefault=" + isDefault + ", current=" + current + ")";
    }
}
