/*
 * Immutable value for one selectable variant of a bet type, made of a numeric id, a leg
 * arrangement and a code; two options are equal only when all three match.
 */
package app.racing.model;

import kotlin.jvm.internal.Intrinsics;

public final class BetOption {
    public final String code;
    public final int id;
    public final BetLegType type;

    public BetOption(int id, BetLegType type, String code) {
        // Type and code must be non-null because hashCode and toString read both without null
        // checks.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.type = type;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getId() {
        return this.id;
    }

    public final BetLegType getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetOption)) {
            return false;
        }
        BetOption betOption = (BetOption) obj;
        if (this.id != betOption.id) {
            return false;
        }
        if (this.type != betOption.type) {
            return false;
        }
        return Intrinsics.areEqual(this.code, betOption.code);
    }

    public int hashCode() {
        // Standard multiply-by-31 fold over id, type and code in the order equals compares them,
        // so options behave correctly as set members and map keys.
        return (((this.id * 31) + this.type.hashCode()) * 31) + this.code.hashCode();
    }

    public String toString() {
        return "BetOption(id=" + this.id + ", type=" + this.type + ", code=" + this.code + ")";
    }
}
