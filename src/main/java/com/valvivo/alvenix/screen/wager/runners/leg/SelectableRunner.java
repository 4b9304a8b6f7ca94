/*
 * Pairs a race runner with whether it is selected, as an immutable value and the item type the
 * runner adapters are given. Equality and hashing use both fields, so the same runner with a
 * flipped flag compares unequal.
 */
package com.valvivo.alvenix.screen.wager.runners.leg;

import app.racing.model.Runner;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableRunner {
    public final Runner runner;
    public final boolean selected;

    public SelectableRunner(Runner runner, boolean selected) {
        Intrinsics.checkNotNullParameter(runner, "runner");
        this.runner = runner;
        this.selected = selected;
    }

    public final Runner getRunner() { return runner; }

    public final boolean isSelected() { return selected; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectableRunner)) return false;
        SelectableRunner o = (SelectableRunner) other;
        return Intrinsics.areEqual(runner, o.runner) && selected == o.selected;
    }

    @Override
    public int hashCode() {
        // For example, a runner hashing to 5 gives 156 when selected and 155 when not.
        return runner.hashCode() * 31 + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SelectableRunner(runner=" + runner + ", selected=" + selected + ")";
    }
}
