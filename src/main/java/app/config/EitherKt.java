package app.config;

import app.config.Either.Left;
import app.config.Either.Right;

import j.a0;
import j.i0.c.l_2;

public final class EitherKt {
    /**
     * Runs the action only for a Left; a Right is ignored with no error.
     */
    public static final <L, R> void onLeft(Either<? extends L, ? extends R> either, l_2<? super L, a0> action) {
        kotlin.jvm.internal.Intrinsics.e(either, "<this>");
        kotlin.jvm.internal.Intrinsics.e(action, "action");
        if (either instanceof Left) {
            Left left = (Left) either;
            action.invoke((L) left.getValue());
        }


    }

    /**
     * Builds x -> f(function(x)), so function runs first.
     */
    public static final <A, B, C> l_2<A, C> compose(final l_2<? super A, ? extends B> function, final l_2<? super B, ? extends C> f) {
        kotlin.jvm.internal.Intrinsics.e(function, "<this>");
        kotlin.jvm.internal.Intrinsics.e(f, "f");
        final class ComposedFunction extends j.i0.d.m_2<C> implements l_2<A, C> {
            ComposedFunction() {
                super(1);
            }

            @Override
            public final C invoke(A it) {
                return f.invoke(function.invoke(it));
            }
        }
        return new ComposedFunction();
    }

    /**
     * Exactly one of fnL and fnR runs. Any subclass other than Left or Right throws.
     */
    public static final <T, L, R> T fold(Either<? extends L, ? extends R> either, l_2<? super L, ? extends T> fnL, l_2<? super R, ? extends T> fnR) {
        kotlin.jvm.internal.Intrinsics.e(either, "<this>");
        kotlin.jvm.internal.Intrinsics.e(fnL, "fnL");
        kotlin.jvm.internal.Intrinsics.e(fnR, "fnR");
        T result;
        if (either instanceof Left) {
            result = (T) fnL.invoke((L) ((Left)either).getValue());
        } else {
            if (!(either instanceof Right)) {
                throw new j.o_2();
            }

            result = (T) fnR.invoke((R) ((Right)either).getValue());
        }

        return result;
    }

    /**
     * A Left short-circuits to a new Left with the same value, and fn is never called.
     */
    public static final <T, L, R> Either<L, T> flatMap(Either<? extends L, ? extends R> either, l_2<? super R, ? extends Either<? extends L, ? extends T>> fn) {
        kotlin.jvm.internal.Intrinsics.e(either, "<this>");
        kotlin.jvm.internal.Intrinsics.e(fn, "fn");
        Either result;
        if (either instanceof Left) {
            result = new Left(((Left)either).getValue());
        } else {
            if (!(either instanceof Right)) {
                throw new j.o_2();
            }

            result = (Either)fn.invoke((R) ((Right)either).getValue());
        }

        return result;
    }

    public static final <L> Left<L> left(L a) {
        return new Left(a);
    }

    public static final <T, L, R> Either<L, T> mapRight(Either<? extends L, ? extends R> either, l_2<? super R, ? extends T> fn) {
        kotlin.jvm.internal.Intrinsics.e(either, "<this>");
        kotlin.jvm.internal.Intrinsics.e(fn, "fn");
        // Wraps fn's result in a Right, so a map can be written as a flatMap.
        return flatMap(either, compose(fn, (l_2) EitherKt.RightWrapper.INSTANCE));
    }

    // Function reference to right(), used to wrap mapped values
    static final class RightWrapper extends j.i0.d.j_2 implements l_2<Object, Right<Object>> {
        public static final EitherKt.RightWrapper INSTANCE = new EitherKt.RightWrapper();

        RightWrapper() {
            // The descriptor string is metadata for the function reference; invoke does not use
            // it.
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
