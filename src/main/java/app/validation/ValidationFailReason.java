package app.validation;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A specified constants for every possible reaon as to why given input validation failed.
 */
public abstract class ValidationFailReason {
    public ValidationFailReason() {
    }

    /**
     * Marker constructor used by subclasses. Marker-constructor chaining keeps the subclasses in
     * this file as the set of reasons.
     */
    public ValidationFailReason(DefaultConstructorMarker marker) {
        this();
    }

    /**
     *  Amount field does not correspond a pre-defined min range value
     */
    public static final class BelowMinAmount extends ValidationFailReason {
        public final BigDecimal minAmount;

        /**
         * Carries the limit so a message can show it.
         */
        public BelowMinAmount(BigDecimal minAmount) {
            super(null);

            // The limit must not be null; a null argument throws immediately.
            Intrinsics.checkNotNullParameter(minAmount, "minAmount");
            this.minAmount = minAmount;
        }

        public final BigDecimal getMinAmount() {
            return minAmount;
        }
    }

    /**
     *  Amount field does not correspond a pre-defined max range value
     */
    public static final class AboveMaxAmount extends ValidationFailReason {
        public final BigDecimal maxAmount;

        /**
         * Carries the limit so a message can show it.
         */
        public AboveMaxAmount(BigDecimal maxAmount) {
            super(null);

            // The limit must not be null; a null argument throws immediately.
            Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
            this.maxAmount = maxAmount;
        }

        public final BigDecimal getMaxAmount() {
            return maxAmount;
        }
    }

    /**
     *  Input does not contain a letter from a-z
     */
    public static final class NoLowercase extends ValidationFailReason {
        /**
         * Stateless reason, so a single shared instance is used.
         */
        public static final NoLowercase INSTANCE = new NoLowercase();

        public NoLowercase() {
            super(null);
        }
    }

    /**
     *  Input does not contain a letter from A-Z
     */
    public static final class NoUppercase extends ValidationFailReason {
        /**
         * Stateless reason, so a single shared instance is used.
         */
        public static final NoUppercase INSTANCE = new NoUppercase();

        public NoUppercase() {
            super(null);
        }
    }

    /**
     *  Input does not contain a digit
     */
    public static final class NoDigit extends ValidationFailReason {
        /**
         * Stateless reason, so a single shared instance is used.
         */
        public static final NoDigit INSTANCE = new NoDigit();

        public NoDigit() {
            super(null);
        }
    }

    public static final class NoSpecialCharacter extends ValidationFailReason {
        /**
         * Stateless reason, so a single shared instance is used.
         */
        public static final NoSpecialCharacter INSTANCE = new NoSpecialCharacter();

        public NoSpecialCharacter() {
            super(null);
        }
    }

    public static final class Rejected extends ValidationFailReason {
        /**
         * Stateless reason, so a single shared instance is used.
         */
        public static final Rejected INSTANCE = new Rejected();

        public Rejected() {
            super(null);
        }
    }

    /**
     *  Input does not contain only valid alphanumeric characters
     */
    public static final class NotAlphanumeric extends ValidationFailReason {
        /**
         * Stateless reason, so a single shared instance is used.
         */
        public static final NotAlphanumeric INSTANCE = new NotAlphanumeric();

        public NotAlphanumeric() {
            super(null);
        }
    }

    /**
     *  Input does not follow the expected format
     */
    public static final class InvalidFormat extends ValidationFailReason {
        /**
         * Reported by the digits-only and letters-only validators and by EqualityValidator.
         */
        public static final InvalidFormat INSTANCE = new InvalidFormat();

        public InvalidFormat() {
            super(null);
        }
    }

    /**
     *  String can not be empty, but is empty.
     */
    public static final class Empty extends ValidationFailReason {
        /**
         * Reported for both null and "" input.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    /**
     *  String contains more characters than allowed.
     */
    public static final class TooLong extends ValidationFailReason {
        /**
         * Stateless reason, so a single shared instance is used.
         */
        public static final TooLong INSTANCE = new TooLong();

        public TooLong() {
            super(null);
        }
    }

    /**
     *  String contains fewer characters than required.
     */
    public static final class TooShort extends ValidationFailReason {
        /**
         * Stateless reason, so a single shared instance is used.
         */
        public static final TooShort INSTANCE = new TooShort();

        public TooShort() {
            super(null);
        }
    }
}
