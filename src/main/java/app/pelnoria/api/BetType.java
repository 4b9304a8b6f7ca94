/*
 * Gson-mapped description of one bet type: its identifiers, display text, leg count, wager amount
 * limits, allowed base amounts, nested options and pool total. RaceBets holds lists of it under
 * its exotic and pick keys.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Represents a bet type on the pelnoria level for runners.
 */

public final class BetType {
    /**
     * Primitive fields such as this id, numberOfLegs and wageringOnScratched fall back to 0 or
     * false when their key is absent from the JSON.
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
     * Money values are BigDecimal so decimal amounts stay exact; each of them stays null when its
     * key is missing.
     */
    @SerializedName("minBaseAmount")
    public BigDecimal minBaseAmount;
    @SerializedName("maxBaseAmount")
    public BigDecimal maxBaseAmount;
    @SerializedName("baseAmounts")
    public List<BigDecimal> baseAmounts;
    /**
     * Each element is mapped with the BetOption class; a missing key leaves this list null rather
     * than empty.
     */
    @SerializedName("options")
    public List<BetOption> options;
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

    public final List<BetOption> getOptions() {
        return this.options;
    }

    public final BigDecimal getPoolAmount() {
        return this.poolAmount;
    }

    public final boolean isWageringOnScratched() {
        return this.wageringOnScratched;
    }
}
