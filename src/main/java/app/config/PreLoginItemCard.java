/*
 * Immutable card extending ItemCard with a name, a completed flag, a next-race Mtp, a PoolStatus
 * and an optional race number. The constructor rejects null name, Mtp and status. equals and
 * hashCode cover all five fields in the same order, so equal cards hash alike.
 */
package app.config;

import app.racing.model.Mtp;
import app.racing.model.PoolStatus;
import kotlin.jvm.internal.Intrinsics;

public final class PreLoginItemCard extends ItemCard {
    public final boolean isCompleted() {
        return this.completed;
    }

    public final String getName() {
        return this.name;
    }

    public final Mtp getNextRaceMtp() {
        return this.nextRaceMtp;
    }

    public final Integer getNextRaceNumber() {
        return this.nextRaceNumber;
    }

    public final PoolStatus getNextRaceStatus() {
        return this.nextRaceStatus;
    }

    public final boolean completed;
    public final String name;
    public final Mtp nextRaceMtp;
    public final Integer nextRaceNumber;
    public final PoolStatus nextRaceStatus;

    /**
     * The constructor takes status before number, which differs from the field order; positional
     * callers must follow this parameter list. nextRaceNumber is the only argument allowed to be
     * null.
     */
    public PreLoginItemCard(String name, boolean completed, Mtp nextRaceMtp, PoolStatus nextRaceStatus, Integer nextRaceNumber) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nextRaceMtp, "nextRaceMtp");
        Intrinsics.checkNotNullParameter(nextRaceStatus, "nextRaceStatus");
        this.name = name;
        this.completed = completed;
        this.nextRaceMtp = nextRaceMtp;
        this.nextRaceStatus = nextRaceStatus;
        this.nextRaceNumber = nextRaceNumber;
    }

    public String toString() {
        return "PreLoginItemCard(name=" + this.name + ", completed=" + this.completed + ", nextRaceMtp=" + this.nextRaceMtp + ", nextRaceStatus=" + this.nextRaceStatus + ", nextRaceNumber=" + this.nextRaceNumber + ")";
    }

    @Override
    public int hashCode() {
        // Fields fold in as ((((name*31+completed)*31+mtp)*31+status)*31+number), with completed
        // counting 1 or 0 and a null race number adding 0. For example, only completed changing
        // from false to true shifts the result by 31^3.
        int result = this.name.hashCode();
        int completedHash = this.completed ? 1 : 0;
        int mtpHash = this.nextRaceMtp.hashCode();
        int statusHash = this.nextRaceStatus.hashCode();
        Integer raceNumber = this.nextRaceNumber;
        int raceNumberHash = 0;
        if (raceNumber != null) {
            raceNumberHash = raceNumber.hashCode();
        }

        return ((((result * 31 + completedHash) * 31 + mtpHash) * 31 + statusHash) * 31 + raceNumberHash);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreLoginItemCard)) {
            return false;
        } else {
            PreLoginItemCard that = (PreLoginItemCard)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.completed != that.completed) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextRaceMtp, that.nextRaceMtp)) {
                return false;
            } else if (this.nextRaceStatus != that.nextRaceStatus) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nextRaceNumber, that.nextRaceNumber);
            }
        }
    }
}
