/*
 * Default apply callback for the filter sheet: a one-argument function that ignores the filter it
 * gets and returns Unit, shared through one static instance.
 */
package com.valvivo.alvenix.screen.main.account.bethistory;

import app.bets.history.BetHistoryFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyFilterConsumer extends Lambda<Unit> implements Function1<BetHistoryFilter, Unit> {
    public static final EmptyFilterConsumer instance = new EmptyFilterConsumer();

    public EmptyFilterConsumer() {
        // Arity 1 matches the single filter argument of invoke.
        super(1);
    }

    public final void accept(BetHistoryFilter it) {
    }

    @Override
    public Unit invoke(BetHistoryFilter it) {
        accept(it);
        return Unit.INSTANCE;
    }
}
