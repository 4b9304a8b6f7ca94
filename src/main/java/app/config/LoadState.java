/*
 * Generic result holder with four variants: the shared Idle and Loading instances, Success
 * carrying data that may be null, and Error carrying a non-null Throwable. Success and Error
 * define value equality on their payload and print their own toString. Idle and Loading inherit
 * the base toString, which picks a label by runtime type. LoadStateKt.map transforms the payload
 * only for Success.
 */
package app.config;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState<R> {
    public LoadState() {
    }

    public LoadState(DefaultConstructorMarker marker) {
        this();
    }

    public String toString() {
        String message;
        // Success and Error override toString, so Idle and Loading are the ones that reach this
        // dispatch.
        if (this instanceof LoadState.Success) {
            message = "Success[data=" + ((Success)this).getData() + ']';
        } else if (this instanceof Error) {
            message = "Error[throwable=" + ((Error)this).getThrowable() + ']';
        } else if (Intrinsics.areEqual(this, Loading.LOADING)) {
            message = "Loading";
        } else {
            if (!Intrinsics.areEqual(this, Idle.IDLE)) {
                // Reached by any instance that is not Success, Error or one of the two shared
                // singletons.
                throw new NoWhenBranchMatchedException();
            }

            message = "Idle";
        }

        return message;
    }

    public static final class Error<T> extends LoadState<T> {
        public final Throwable throwable;

        public Error(Throwable throwable) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadState.Error)) {
                return false;
            } else {
                LoadState.Error that = (LoadState.Error)other;
                // Throwable keeps Object.equals, so two Errors are equal only when they hold the
                // same Throwable instance.
                return Intrinsics.areEqual(this.throwable, that.throwable);
            }
        }

        @Override
        public int hashCode() {
            return this.throwable.hashCode();
        }

        @Override
        public String toString() {
            return "Error(throwable=" + this.throwable + ")";
        }
    }

    public static final class Idle extends LoadState {
        public static final Idle IDLE = new Idle();
        /**
         * Alias of IDLE; both names point to one object.
         */
        public static final Idle INSTANCE = IDLE;

        public Idle() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Loading extends LoadState {
        public static final Loading LOADING = new Loading();
        public static final Loading INSTANCE = LOADING;

        public Loading() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Success<T> extends LoadState<T> {
        public final T data;

        public Success(T data) {
            super((DefaultConstructorMarker)null);
            this.data = data;
        }

        /**
         * Builds a fresh Success from the argument alone; the current data is not carried over.
         */
        public final LoadState.Success<T> copy(T data) {
            return new LoadState.Success<>(data);
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadState.Success)) {
                return false;
            } else {
                LoadState.Success that = (LoadState.Success)other;
                return Intrinsics.areEqual(this.data, that.data);
            }
        }

        @Override
        public int hashCode() {
            T value = this.data;
            // data may be null, and a null payload hashes to 0, consistent with areEqual treating
            // two nulls as equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }
}
