/*
 * Gson payload for one exotic bet's result in a race: amount, payout, a bet type object and the
 * winning runners as a single string. toBetTypeResult copies it into ExoticResult and dereferences
 * betType, so betType must be present.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class ExoticBetResult {
    @SerializedName("amount")
    public BigDecimal amount;
    @SerializedName("betType")
    public BetType betType;
    @SerializedName("payout")
    public BigDecimal payout;
    @SerializedName("winningRunners")
    public String winningRunners;

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BetType getBetType() {
        return this.betType;
    }

    public final BigDecimal getPayout() {
        return this.payout;
    }

    public final String getWinningRunners() {
        return this.winningRunners;
    }
}
