/*
 * Collects the parts of a wager as it is built up: race card, race, bet type, bet option, amount
 * and a list of selection sets. Every part except selections may be null, and the no-argument
 * constructor starts with all of them null and selections empty. All fields are final, so changes
 * go through copy or copy$default, which return a new summary. Equality and hashing cover all six
 * fields.
 */
package app.racing.model;

import f.f.a.m.race.track.RaceCard;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WagerSummary {
    public final BigDecimal amount;
    public final BetOption betOption;
    public final BetType betType;
    public final Race race;
    public final RaceCard raceCard;
    /**
     * Each entry is a set of integers; the constructor's check keeps the list itself non-null,
     * though it may be empty.
     */
    public final List<Set<Integer>> selections;

    public WagerSummary() {
        // Mask 63 is 1+2+4+8+16+32, so every argument takes its default: null for the first five
        // and an empty list for selections.
        this((RaceCard) null, (Race) null, (BetType) null, (BetOption) null, (BigDecimal) null, (List) null, 63, (DefaultConstructorMarker) null);
    }

    // Takes every argument whose bit is set in the mask from the given summary instead.
    public static WagerSummary copy$default(WagerSummary wagerSummary, RaceCard raceCard, Race race, BetType betType, BetOption betOption, BigDecimal amount, List list, int mask, Object obj) {
        // Bits follow parameter order: 1 raceCard, 2 race, 4 betType, 8 betOption, 16 amount, 32
        // selections; e.g. mask 47 keeps everything but amount, which takes the passed value.
        if ((mask & 1) != 0) {
            raceCard = wagerSummary.raceCard;
        }
        if ((mask & 2) != 0) {
            race = wagerSummary.race;
        }
        if ((mask & 4) != 0) {
            betType = wagerSummary.betType;
        }
        if ((mask & 8) != 0) {
            betOption = wagerSummary.betOption;
        }
        if ((mask & 16) != 0) {
            amount = wagerSummary.amount;
        }
        if ((mask & 32) != 0) {
            list = wagerSummary.selections;
        }
        // Goes through copy, so a null list with bit 32 clear fails the selections null check.
        return wagerSummary.copy(raceCard, race, betType, betOption, amount, list);
    }

    public final WagerSummary copy(RaceCard raceCard, Race race, BetType betType, BetOption betOption, BigDecimal amount, List<? extends Set<Integer>> selections) {
        Intrinsics.checkNotNullParameter(selections, "selections");
        return new WagerSummary(raceCard, race, betType, betOption, amount, selections);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WagerSummary)) {
            return false;
        }
        WagerSummary wagerSummary = (WagerSummary) obj;
        // Null fields match only null, and the race is compared with Race's field-by-field equals.
        if (!Intrinsics.areEqual(this.raceCard, wagerSummary.raceCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.race, wagerSummary.race)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.betType, wagerSummary.betType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.betOption, wagerSummary.betOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, wagerSummary.amount)) {
            return false;
        }
        return Intrinsics.areEqual(this.selections, wagerSummary.selections);
    }

    public int hashCode() {
        RaceCard raceCard = this.raceCard;
        int i2 = 0;
        // Nullable fields add 0 when null, folded in the same order as equals, so a fresh
        // WagerSummary() hashes to its empty list's hash.
        int hashCode = (raceCard == null ? 0 : raceCard.hashCode()) * 31;
        Race race = this.race;
        int hashCode2 = (hashCode + (race == null ? 0 : race.hashCode())) * 31;
        BetType betType = this.betType;
        int hashCode3 = (hashCode2 + (betType == null ? 0 : betType.hashCode())) * 31;
        BetOption betOption = this.betOption;
        int hashCode4 = (hashCode3 + (betOption == null ? 0 : betOption.hashCode())) * 31;
        BigDecimal amount = this.amount;
        if (amount != null) {
            i2 = amount.hashCode();
        }
        return ((hashCode4 + i2) * 31) + this.selections.hashCode();
    }

    public String toString() {
        return "WagerSummary(raceCard=" + this.raceCard + ", race=" + this.race + ", betType=" + this.betType + ", betOption=" + this.betOption + ", amount=" + this.amount + ", selections=" + this.selections + ')';
    }

    public WagerSummary(RaceCard raceCard, Race race, BetType betType, BetOption betOption, BigDecimal amount, List<? extends Set<Integer>> selections) {
        // After the null check the list reference is stored as given; the cast only changes its
        // static type.
        Intrinsics.checkNotNullParameter(selections, "selections");
        this.raceCard = raceCard;
        this.race = race;
        this.betType = betType;
        this.betOption = betOption;
        this.amount = amount;
        this.selections = (List<Set<Integer>>) (List) selections;
    }

    // Arguments whose bit is set in the mask fall back to null, or an empty list for the selections.
    public WagerSummary(RaceCard raceCard, Race race, BetType betType, BetOption betOption, BigDecimal amount, List list, int mask, DefaultConstructorMarker marker) {
        // Each default is chosen per bit, e.g. mask 16 passes every argument through except
        // amount, which becomes null.
        this((mask & 1) != 0 ? null : raceCard, (mask & 2) != 0 ? null : race, (mask & 4) != 0 ? null : betType, (mask & 8) != 0 ? null : betOption, (mask & 16) != 0 ? null : amount, (mask & 32) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final RaceCard getRaceCard() {
        return this.raceCard;
    }

    public final Race getRace() {
        return this.race;
    }

    public final BetType getBetType() {
        return this.betType;
    }

    public final BetOption getBetOption() {
        return this.betOption;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final List<Set<Integer>> getSelections() {
        return this.selections;
    }
}
