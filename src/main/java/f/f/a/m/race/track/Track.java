/*
 * Serializable value that pairs a numeric id with a non-null name. Equality and hashing use both,
 * so two tracks with the same id and different names are unequal.
 */
package f.f.a.m.race.track;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Track implements Serializable {
    public final long id;
    public final String name;

    public Track(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Track)) {
            return false;
        }
        Track track = (Track) other;
        if (this.id != track.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, track.name);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits by XOR before the 31-based combine with the
        // name's hash. For example, id 5 named "A" gives 5*31 + 65 = 220.
        return (Long.hashCode(this.id) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Track(id=" + this.id + ", name=" + this.name + ')';
    }
}
