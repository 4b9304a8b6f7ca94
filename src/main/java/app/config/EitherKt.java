/*
 * Functional helpers over Either. fold, flatMap, mapRight and withLeft check whether the value is
 * a Left or a Right, apply the supplied function to one side, and pass the other side through or
 * skip it. compose chains two functions. mapRight is built from flatMap plus a composed function
 * that rewraps the mapped result in a Right. left and right are the factories used throughout.
 */
package app.config;

import app.config.Either.Left;
import app.config.Either.Right;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EitherKt {
    public static final <L, R> void withLeft(Either<? extends L, ? extends R> either, Function1<? super L, Unit> action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(either, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // Runs the action only for a Left; a Right does nothing.
        if (either instanceof Left) {
            Left left = (Left) either;
            action.invoke((L) left.getValue());
        }


    }

    public static final <A, B, C> Function1<A, C> compose(final Function1<? super A, ? extends B> function, final Function1<? super B, ? extends C> f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");
        final class ComposedFunction extends kotlin.jvm.internal.Lambda<C> implements Function1<A, C> {
            ComposedFunction() {
                super(1);
            }

            @Override
            public final C invoke(A it) {
                // Applies the receiver function first, then f: with x+1 followed by x*2, input 3
                // gives 8.
                return f.invoke(function.invoke(it));
            }
        }
        return new ComposedFunction();
    }

    public static final <T, L, R> T fold(Either<? extends L, ? extends R> either, Function1<? super L, ? extends T> fnL, Function1<? super R, ? extends T> fnR) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(either, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fnL, "fnL");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fnR, "fnR");
        T result;
        if (either instanceof Left) {
            result = (T) fnL.invoke((L) ((Left)either).getValue());
        } else {
            // Either is open to other subclasses, and any subclass other than Left or Right
            // reaches this exception.
            if (!(either instanceof Right)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            result = (T) fnR.invoke((R) ((Right)either).getValue());
        }

        return result;
    }

    public static final <T, L, R> Either<L, T> flatMap(Either<? extends L, ? extends R> either, Function1<? super R, ? extends Either<? extends L, ? extends T>> fn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(either, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "fn");
        Either result;
        if (either instanceof Left) {
            // A Left is copied into a new Left holding the same value rather than returned, so its
            // right-side type can change.
            result = new Left(((Left)either).getValue());
        } else {
            if (!(either instanceof Right)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            // The function's Either is returned as is, so it may be a Left that later steps pass
            // through.
            result = (Either)fn.invoke((R) ((Right)either).getValue());
        }

        return result;
    }

    public static final <L> Left<L> left(L a) {
        return new Left(a);
    }

    public static final <T, L, R> Either<L, T> mapRight(Either<? extends L, ? extends R> either, Function1<? super R, ? extends T> fn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(either, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "fn");
        // Right(2) with x*10 becomes Right(20) through fn and then RightWrapper, while a Left goes
        // through flatMap unchanged.
        return flatMap(either, compose(fn, (Function1) EitherKt.RightWrapper.INSTANCE));
    }

    // Function reference to right(), used to wrap mapped values
    static final class RightWrapper extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
        /**
         * A shared stateless instance. Its super arguments only describe the referenced function:
         * arity 1, owner, name and signature.
         */
        public static final EitherKt.RightWrapper INSTANCE = new EitherKt.RightWrapper();

        RightWrapper() {
            super(1, EitherKt.class, "right", "right(Ljava/lang/Object;)Lcom/valvivo/alvenix/model/Either$Right;", 1);
        }

        public final Right<Object> invoke(Object value) {
            return EitherKt.right(value);
        }
    }

    public static final <R> Right<R> right(R b) {
        return new Right(b);
    }
}
