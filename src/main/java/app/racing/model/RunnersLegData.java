/*
 * Snapshot of one leg: its runners plus two sets of integers, one for what can be selected and one
 * for what is currently selected. isFullySelected compares the two sets, and equals, hashCode and
 * toString cover all three fields, so two snapshots are equal only when the runner list and both
 * sets match.
 */
package app.racing.model;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RunnersLegData {
    public final Set<Integer> availableSelections;
    public final Set<Integer> currentSelections;
    public final List<Runner> runners;

    public RunnersLegData(List<Runner> runners, Set<Integer> availableSelections, Set<Integer> currentSelections) {
        Intrinsics.checkNotNullParameter(runners, "runners");
        Intrinsics.checkNotNullParameter(availableSelections, "availableSelections");
        Intrinsics.checkNotNullParameter(currentSelections, "currentSelections");
        this.runners = runners;
        this.availableSelections = availableSelections;
        this.currentSelections = currentSelections;
    }

    /**
     * True exactly when both sets hold the same integers, whatever their order. For example,
     * available {1,2,3} with current {1,2,3} gives true, while current {1,2} or current {1,2,3,4}
     * gives false. Two empty sets also count as fully selected.
     */
    public final boolean isFullySelected() {
        return Intrinsics.areEqual(this.availableSelections, this.currentSelections);
    }

    public final Set<Integer> getAvailableSelections() {
        return this.availableSelections;
    }

    public final Set<Integer> getCurrentSelections() {
        return this.currentSelections;
    }

    public final List<Runner> getRunners() {
        return this.runners;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunnersLegData)) {
            return false;
        }
        RunnersLegData runnersLegData = (RunnersLegData) obj;
        if (!Intrinsics.areEqual(this.runners, runnersLegData.runners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableSelections, runnersLegData.availableSelections)) {
            return false;
        }
        return Intrinsics.areEqual(this.currentSelections, runnersLegData.currentSelections);
    }

    public int hashCode() {
        return (((this.runners.hashCode() * 31) + this.availableSelections.hashCode()) * 31) + this.currentSelections.hashCode();
    }

    public String toString() {
        return "RunnersLegData(runners=" + this.runners + ", availableSelections=" + this.availableSelections + ", currentSelections=" + this.currentSelections + ")";
    }
}
