package com.valvivo.alvenix;

import java.util.function.Supplier;

/** StartTest's helpers for tests in other packages. */
public final class StartTestAccess {
    private StartTestAccess() {
    }

    public static <T> T waitFor(Supplier<T> value) {
        return StartTest.waitFor(value);
    }
}
