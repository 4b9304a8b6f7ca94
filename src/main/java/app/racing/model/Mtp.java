/*
 * Represents an Mtp either as a numeric MtpValue or as the shared NoMtp singleton. The companion's
 * fromValue chooses between them, and toDisplayString and compareTo handle both kinds by type
 * checks. A caller that builds values through fromValue never gets a number outside 0–998, because
 * out-of-range input becomes NoMtp instead.
 */
package app.racing.model;

import java.io.Serializable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Mtp implements Comparable<Mtp> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bounds are inclusive: 0 and 998 give a new MtpValue, while -1 or 999 give
         * NoMtp.INSTANCE.
         */
        public final Mtp fromValue(int i) {
            return (i >= 0 && i <= 998) ? new MtpValue(i) : NoMtp.INSTANCE;
        }
    }

    public static final class MtpValue extends Mtp implements Serializable {
        public final int value;

        public MtpValue(int value) {
            super((DefaultConstructorMarker) null);
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MtpValue)) {
                return false;
            }
            // Equality rests on the number alone, so two MtpValue(5) objects are equal, and
            // hashCode uses the same int to stay consistent.
            return this.value == ((MtpValue) obj).value;
        }

        public int hashCode() {
            return Integer.hashCode(this.value);
        }

        public String toString() {
            return "MtpValue(mtp=" + this.value + ')';
        }
    }

    public static final class NoMtp extends Mtp implements Serializable {
        /**
         * The shared instance that fromValue returns and that compareTo tests by identity.
         */
        public static final NoMtp INSTANCE = new NoMtp();

        public NoMtp() {
            super((DefaultConstructorMarker) null);
        }
    }

    public Mtp() {
    }

    public Mtp(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * NoMtp shows as a dash and a value shows as its digits, e.g. 12 gives "12"; the throw is
     * reached only when neither type matches.
     */
    public final String toDisplayString() {
        if (this instanceof NoMtp) {
            return "-";
        }
        if (this instanceof MtpValue) {
            return String.valueOf(((MtpValue) this).getValue());
        }
        throw new NoWhenBranchMatchedException();
    }

    // Values sort before NoMtp; two NoMtp compare equal.
    public int compareTo(Mtp mtp) {
        Intrinsics.checkNotNullParameter(mtp, "other");
        MtpValue mtpValue = null;
        MtpValue mtpValue2 = this instanceof MtpValue ? (MtpValue) this : null;
        if (mtp instanceof MtpValue) {
            mtpValue = (MtpValue) mtp;
        }
        // Two numbers compare numerically, e.g. 3 against 10 gives a negative result.
        if (mtpValue2 != null && mtpValue != null) {
            return Intrinsics.compare(mtpValue2.getValue(), mtpValue.getValue());
        }
        // Reached unless this is a number and the other is NoMtp.INSTANCE; within it only
        // NoMtp.INSTANCE against a number yields 1, and every other mix yields 0.
        if (mtpValue2 == null || mtp != NoMtp.INSTANCE) {
            return (this != NoMtp.INSTANCE || mtpValue == null) ? 0 : 1;
        }
        return -1;
    }
}
