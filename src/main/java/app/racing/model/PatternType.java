/*
 * Layout patterns, each carrying a string id, plus a companion lookup that turns an id back into a
 * constant.
 */
package app.racing.model;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum PatternType {
    PLAIN("PLAIN"),
    DIAGONAL("DIAGONAL"),
    STRIPES("STRIPES"),
    HALVED("HALVED");
    
    /**
     * Static holder that lets callers write PatternType.Companion.fromId(...).
     */
    public static final Lookup Companion = new Lookup(null);
    public final String id;

    PatternType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static final class Lookup {
        public Lookup() {
        }

        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        // Case-insensitive lookup by id
        public final PatternType fromId(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            // Linear scan over values() that compares ids ignoring case, so both stripes and
            // Stripes resolve to STRIPES.
            for (PatternType patternType : PatternType.values()) {
                if (StringsKt.equals(patternType.getId(), id, true)) {
                    return patternType;
                }
            }
            // Reached when no id matches, so callers get a NoSuchElementException rather than
            // null.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
