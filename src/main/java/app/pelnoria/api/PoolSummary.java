/*
 * Gson-mapped summary of one pool in a race. PoolMapperKt.toPoolModel copies it field by field
 * into a HotPool together with a selection flag.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Represents a summary for pool on the race.
 */

public final class PoolSummary {
    /**
     * Primitive, so an absent key yields 0 rather than null.
     */
    @SerializedName("trackId")
    public int trackId;
    /**
     * The JSON key differs from the field name; renaming the field is harmless, but the annotation
     * value must match the payload.
     */
    @SerializedName("pelnoRiaId")
    public int raceCardId;
    /**
     * Boxed, so absent race ids and race numbers stay null.
     */
    @SerializedName("raceId")
    public Integer raceId;
    @SerializedName("poolId")
    public String poolId;
    @SerializedName("pelnoRiaName")
    public String raceCardName;
    /**
     * Exact decimal amount; null when the key is missing.
     */
    @SerializedName("poolAmount")
    public BigDecimal poolAmount;
    @SerializedName("raceNumber")
    public Integer raceNumber;
    @SerializedName("pool")
    public String pool;
    @SerializedName("poolName")
    public String poolName;
    @SerializedName("poolShortName")
    public String poolShortName;

    public final String getPool() {
        return this.pool;
    }

    public final BigDecimal getPoolAmount() {
        return this.poolAmount;
    }

    public final String getPoolId() {
        return this.poolId;
    }

    public final String getPoolName() {
        return this.poolName;
    }

    public final String getPoolShortName() {
        return this.poolShortName;
    }

    public final int getRaceCardId() {
        return this.raceCardId;
    }

    public final String getRaceCardName() {
        return this.raceCardName;
    }

    public final Integer getRaceId() {
        return this.raceId;
    }

    public final Integer getRaceNumber() {
        return this.raceNumber;
    }

    public final int getTrackId() {
        return this.trackId;
    }
}
