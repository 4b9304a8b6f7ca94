/*
 * Holds the optional pieces of a wager selection (race card, race, bet type, runner and note) and
 * turns them into display strings. describe builds a dash-separated line from the race, the runner
 * or bet type, the minutes-to-post and the date. The getters return the note and race card name,
 * or null when they are absent.
 */
package app.jalvedor.confirm;

import app.config.FormatsKt;
import app.racing.model.BetOption;
import app.racing.model.BetType;
import app.racing.model.Mtp;
import app.racing.model.Race;
import f.f.a.m.race.track.RaceCard;

import com.valvivo.alvenix.App;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BetSummary {
    public final RaceCard raceCard;
    public final Race bet;
    public final BetType betDetail;
    public final BetOption runner;
    public final String note;

    public BetSummary() {
        this(null, null, null, null, null);
    }

    public BetSummary(RaceCard raceCard, Race bet, BetType betDetail, BetOption runner, String note) {
        this.raceCard = raceCard;
        this.bet = bet;
        this.betDetail = betDetail;
        this.runner = runner;
        this.note = note;
    }

    /**
     * Each set bit in mask replaces the matching argument with null: bit 1 is raceCard, 2 is bet,
     * 4 is betDetail, 8 is runner and 16 is note. With mask 5, raceCard and betDetail are null
     * whatever was passed. marker is not read.
     */
    public BetSummary(RaceCard raceCard, Race bet, BetType betDetail, BetOption runner, String note, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : raceCard, (mask & 2) != 0 ? null : bet, (mask & 4) != 0 ? null : betDetail, (mask & 8) != 0 ? null : runner, (mask & 16) != 0 ? null : note);
    }

    /**
     * Returns null when no race is set. For a race labelled "Race 3", runner code "5" and an MTP
     * value of 10, the result is "Race 3 - 5 - <MTP label> 10 - <date>". Each optional part drops
     * out together with its separator, but the date is always appended.
     */
    public final String describe() {
        String raceName = null;
        Race race = bet;
        if (race != null) {
            String betDescription = Intrinsics.stringPlus("", App.Companion.getTranslations().race(race.getNumber()));
            Unit unit = null;
            BetOption option = runner;
            if (option != null) {
                betDescription = betDescription + " - " + option.getCode();
                unit = Unit.INSTANCE;
            }
            // The bet type is shown only when no runner is set
            if (unit == null && betDetail != null)
                betDescription += " - " + betDetail.getCode();

            Object raceMtp = race.getMtp();
            // Any other Mtp variant adds no minutes-to-post segment.
            if (!(raceMtp instanceof Mtp.MtpValue)) {
                raceMtp = null;
            }
            Mtp.MtpValue mtp = (Mtp.MtpValue) raceMtp;
            if (mtp != null) {
                betDescription = ((betDescription + " - ") + App.Companion.getTranslations().getMtp()) + " " + mtp.getValue();
            }
            raceName = betDescription + " - " + FormatsKt.formatLocalDate(race.getDate());
        }
        return raceName;
    }

    /**
     * An empty note is treated like a missing one and yields null.
     */
    public final String getNote() {
        String str = note;
        String str1 = str;
        if ((str1 == null || str1.length() <= 0) ? false : true)
            return note;

        return null;
    }

    public final String getRaceCardName() {
        String str = null;
        RaceCard raceCard = this.raceCard;
        if (raceCard != null) {
            str = raceCard.getName();
        }
        return str;
    }
}
