/*
 * Default reset callback for the filter sheet: a no-argument function that does nothing and
 * returns Unit, shared through one static instance.
 */
package com.valvivo.alvenix.screen.main.account.bethistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyResetAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyResetAction instance = new EmptyResetAction();

    public EmptyResetAction() {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
    }

    public final void reset() {
    }

    @Override
    public Unit invoke() {
        reset();
        return Unit.INSTANCE;
    }
}
