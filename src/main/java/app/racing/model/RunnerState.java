/*
 * Wager-flow state for one runner at an index, with a flag saying whether it is enabled; the
 * runner must be non-null, and neither the index nor the flag is checked.
 */
package app.racing.model;

import kotlin.jvm.internal.Intrinsics;

public final class RunnerState extends WagerState {
    public final boolean enabled;
    public final int index;
    public final Runner runner;

    public RunnerState(int index, Runner runner, boolean enabled) {
        super(null);
        Intrinsics.checkNotNullParameter(runner, "runner");
        this.index = index;
        this.runner = runner;
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Runner getRunner() {
        return this.runner;
    }
}
