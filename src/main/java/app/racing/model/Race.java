/*
 * Holds one race's details in final fields, with structural equality over all fifteen of them. The
 * constructor rejects null status, mtp, date, mtpMarkerColor and betTypeCodes, while type, purse,
 * distance, surface and description may be null. mtp and mtpMarkerColor arrive as separate
 * arguments, so nothing here keeps the color in step with the number. equals, hashCode and
 * toString all walk the fields in constructor order.
 */
package app.racing.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Race implements Serializable {
    /**
     * Stored as passed, without a copy, so changes made through another reference to this list
     * show up in equals and hashCode.
     */
    public final List<String> betTypeCodes;
    public final boolean currentRace;
    public final org.threeten.bp.LocalDate date;
    public final String description;
    public final String distance;
    public final boolean hasOdds;
    public final boolean hasResults;
    public final int id;
    /**
     * Either an MtpValue or NoMtp; within equality, NoMtp matches only by identity.
     */
    public final Mtp mtp;
    public final MarkerColor mtpMarkerColor;
    public final int number;
    public final BigDecimal purse;
    public final PoolStatus status;
    public final String surface;
    public final String type;

    public final List<String> getBetTypeCodes() {
        return this.betTypeCodes;
    }

    public final boolean getCurrentRace() {
        return this.currentRace;
    }

    /**
     * Only the null checks below run; no field is derived or range-checked, so id and number may
     * be any int.
     */
    public Race(int id, int number, String type, PoolStatus status, Mtp mtp, BigDecimal purse, String distance, String surface, org.threeten.bp.LocalDate date, String description, MarkerColor mtpMarkerColor, List<String> betTypeCodes, boolean hasResults, boolean hasOdds, boolean currentRace) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(mtp, "mtp");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(mtpMarkerColor, "mtpMarkerColor");
        Intrinsics.checkNotNullParameter(betTypeCodes, "betTypeCodes");
        this.id = id;
        this.number = number;
        this.type = type;
        this.status = status;
        this.mtp = mtp;
        this.purse = purse;
        this.distance = distance;
        this.surface = surface;
        this.date = date;
        this.description = description;
        this.mtpMarkerColor = mtpMarkerColor;
        this.betTypeCodes = betTypeCodes;
        this.hasResults = hasResults;
        this.hasOdds = hasOdds;
        this.currentRace = currentRace;
    }

    public final int getId() {
        return this.id;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getType() {
        return this.type;
    }

    public final PoolStatus getStatus() {
        return this.status;
    }

    public final Mtp getMtp() {
        return this.mtp;
    }

    public final BigDecimal getPurse() {
        return this.purse;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getSurface() {
        return this.surface;
    }

    public final org.threeten.bp.LocalDate getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final MarkerColor getMtpMarkerColor() {
        return this.mtpMarkerColor;
    }

    public final boolean getHasOdds() {
        return this.hasOdds;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Race)) {
            return false;
        }
        Race race = (Race) obj;
        if (this.id != race.id) {
            return false;
        }
        if (this.number != race.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, race.type)) {
            return false;
        }
        // status and mtpMarkerColor are compared with != rather than equals, which for enum
        // constants such as MarkerColor gives the same result.
        if (this.status != race.status) {
            return false;
        }
        // Delegates to Mtp equality, so two MtpValue objects holding the same number match.
        if (!Intrinsics.areEqual(this.mtp, race.mtp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purse, race.purse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, race.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surface, race.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, race.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, race.description)) {
            return false;
        }
        if (this.mtpMarkerColor != race.mtpMarkerColor) {
            return false;
        }
        // List equality is element by element in order, so the same codes in a different order
        // make the races unequal.
        if (!Intrinsics.areEqual(this.betTypeCodes, race.betTypeCodes)) {
            return false;
        }
        if (this.hasResults != race.hasResults) {
            return false;
        }
        if (this.hasOdds != race.hasOdds) {
            return false;
        }
        return this.currentRace == race.currentRace;
    }

    public int hashCode() {
        // Standard fold that multiplies by 31 between fields, in the same order as equals; each
        // nullable field adds 0 when null, and int overflow simply wraps.
        int result = ((this.id * 31) + this.number) * 31;
        String type = this.type;
        int i2 = 0;
        int hashCode = (((((result + (type == null ? 0 : type.hashCode())) * 31) + this.status.hashCode()) * 31) + this.mtp.hashCode()) * 31;
        BigDecimal purse = this.purse;
        int hashCode2 = (hashCode + (purse == null ? 0 : purse.hashCode())) * 31;
        String distance = this.distance;
        int hashCode3 = (hashCode2 + (distance == null ? 0 : distance.hashCode())) * 31;
        String surface = this.surface;
        int hashCode4 = (((hashCode3 + (surface == null ? 0 : surface.hashCode())) * 31) + this.date.hashCode()) * 31;
        String description = this.description;
        if (description != null) {
            i2 = description.hashCode();
        }
        int hashCode5 = (((hashCode4 + i2) * 31) + this.mtpMarkerColor.hashCode()) * 31;
        int hashCode6 = this.betTypeCodes.hashCode();
        // Each boolean adds 1 for true and 0 for false before the next multiply.
        int i4 = (((hashCode5 + hashCode6) * 31) + (this.hasResults ? 1 : 0)) * 31;
        int i5 = (i4 + (this.hasOdds ? 1 : 0)) * 31;
        return i5 + (this.currentRace ? 1 : 0);
    }

    public String toString() {
        // Prints every field, with null ones shown as "null".
        return "Race(id=" + this.id + ", number=" + this.number + ", type=" + this.type + ", status=" + this.status + ", mtp=" + this.mtp + ", purse=" + this.purse + ", distance=" + this.distance + ", surface=" + this.surface + ", date=" + this.date + ", description=" + this.description + ", mtpMarkerColor=" + this.mtpMarkerColor + ", betTypeCodes=" + this.betTypeCodes + ", hasResults=" + this.hasResults + ", hasOdds=" + this.hasOdds + ", currentRace=" + this.currentRace + ')';
    }
}
