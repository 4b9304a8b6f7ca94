/*
 * Two-case result type: a Right holding one value or a Left holding another, each compared by its
 * held value. isRight tells the cases apart by runtime type, and the EitherKt helpers branch the
 * same way.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public abstract class Either<L, R> {

    public Either() {

    }

    /**
     * The marker argument is ignored; subclasses pass null to reach the no-argument constructor.
     */
    public Either(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public final boolean isRight() {
        return this instanceof Either.Right;

    }


    public static final class Right<R> extends Either {

        public final R value;

        public Right(R value) {
            super(null);
            this.value = value;
        }

        public final R getValue() {
            return this.value;
        }

        /**
         * Compares held values null-safely, so two Rights holding null are equal. A Left never
         * equals a Right, even when they hold the same value and share a hash.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Either.Right) {
                    Either.Right right = (Either.Right) other;
                    if (Intrinsics.areEqual(this.value, right.value)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * A null value hashes to 0, which matches the null-safe equality.
         */
        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            return "Right(b=" + this.value + ")";
        }
    }

    public static final class Left<L> extends Either {

        public final L value;

        public Left(L value) {
            super(null);
            this.value = value;
        }

        public final L getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Either.Left) {
                    Either.Left left = (Either.Left) other;
                    if (Intrinsics.areEqual(this.value, left.value)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            return "Left(a=" + this.value + ")";
        }
    }


}
