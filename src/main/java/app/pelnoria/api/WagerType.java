/*
 * Gson-mapped win/place/show wager type used by RaceBets. It has the same identifier, leg count,
 * amount and pool fields as BetType but lists BetOption2 pool types instead of options.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Represents a win, place and show (WPS) wager type.
 */

public final class WagerType {
    /**
     * Primitive id, numberOfLegs and wageringOnScratched default to 0 or false when their keys are
     * missing.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("logicalId")
    public String logicalId;
    @SerializedName("code")
    public String code;
    @SerializedName("displayText")
    public String displayText;
    @SerializedName("numberOfLegs")
    public int numberOfLegs;
    @SerializedName("wageringOnScratched")
    public boolean wageringOnScratched;
    /**
     * Amounts are BigDecimal for exact decimal values and stay null when absent.
     */
    @SerializedName("minBaseAmount")
    public BigDecimal minBaseAmount;
    @SerializedName("maxBaseAmount")
    public BigDecimal maxBaseAmount;
    @SerializedName("baseAmounts")
    public List<BigDecimal> baseAmounts;
    /**
     * Elements are mapped with BetOption2 under the key poolTypes; a missing key leaves the list
     * null.
     */
    @SerializedName("poolTypes")
    public List<BetOption2> poolTypes;
    @SerializedName("poolAmount")
    public BigDecimal poolAmount;

    public final List<BigDecimal> getBaseAmounts() {
        return this.baseAmounts;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLogicalId() {
        return this.logicalId;
    }

    public final BigDecimal getMaxBaseAmount() {
        return this.maxBaseAmount;
    }

    public final BigDecimal getMinBaseAmount() {
        return this.minBaseAmount;
    }

    public final int getNumberOfLegs() {
        return this.numberOfLegs;
    }

    public final BigDecimal getPoolAmount() {
        return this.poolAmount;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
    public final List<BetOption2> getPoolTypes() {
        return this.poolTypes;
    }

    public final boolean isWageringOnScratched() {
        return this.wageringOnScratched;
    }
}
