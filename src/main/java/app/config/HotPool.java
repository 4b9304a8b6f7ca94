/*
 * Immutable, serializable value record for one pool entry: an int track id, three nullable Integer
 * ids/numbers, four nullable strings, a nullable BigDecimal amount and a favorite flag. Nothing
 * checks for null, so any reference field may be null. equals compares all eleven fields, and
 * hashCode folds the same fields in the same order, so equal instances always hash alike. Changed
 * copies come from copy, which takes every field, or from copy$default, which keeps the fields
 * picked by a bitmask from a source instance.
 */
package app.config;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class HotPool implements Serializable {
    public final int trackId;
    /**
     * Nullable like the other boxed Integer fields raceId and raceNumber; equals and hashCode
     * treat null as a real value, and two nulls count as equal.
     */
    public final Integer raceCardId;
    public final Integer raceId;
    public final String poolId;
    public final String raceCardName;
    /**
     * BigDecimal equality counts scale, so 1.0 and 1.00 make two HotPool instances unequal even
     * when every other field matches.
     */
    public final BigDecimal poolAmount;
    public final Integer raceNumber;
    public final String pool;
    public final String poolName;
    public final String poolShortName;
    public final boolean favorite;

    public HotPool(int trackId, Integer raceCardId, Integer raceId, String poolId, String raceCardName, BigDecimal poolAmount, Integer raceNumber, String pool, String poolName, String poolShortName, boolean favorite) {
        this.trackId = trackId;
        this.raceCardId = raceCardId;
        this.raceId = raceId;
        this.poolId = poolId;
        this.raceCardName = raceCardName;
        this.poolAmount = poolAmount;
        this.raceNumber = raceNumber;
        this.pool = pool;
        this.poolName = poolName;
        this.poolShortName = poolShortName;
        this.favorite = favorite;
    }

    public final int getTrackId() {
        return this.trackId;
    }

    public final Integer getRaceCardId() {
        return this.raceCardId;
    }

    public final Integer getRaceId() {
        return this.raceId;
    }

    public final String getRaceCardName() {
        return this.raceCardName;
    }

    public final BigDecimal getPoolAmount() {
        return this.poolAmount;
    }

    public final Integer getRaceNumber() {
        return this.raceNumber;
    }

    public final String getPool() {
        return this.pool;
    }

    public final String getPoolName() {
        return this.poolName;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    /**
     * Takes no defaults: every argument, null included, goes into the new instance as given.
     */
    public final HotPool copy(int trackId, Integer raceCardId, Integer raceId, String poolId, String raceCardName, BigDecimal poolAmount, Integer raceNumber, String pool, String poolName, String poolShortName, boolean favorite) {
        return new HotPool(trackId, raceCardId, raceId, poolId, raceCardName, poolAmount, raceNumber, pool, poolName, poolShortName, favorite);
    }

    // Each set bit in mask takes the matching value from source instead of the argument.
    public static HotPool copy$default(HotPool source, int trackId, Integer raceCardId, Integer raceId, String poolId, String raceCardName, BigDecimal poolAmount, Integer raceNumber, String pool, String poolName, String poolShortName, boolean favorite, int mask, Object marker) {
        // Bit k of mask stands for the k-th parameter, from trackId at bit value 1 to favorite at
        // 1024. For example, mask 1025 keeps trackId and favorite from source and uses the passed
        // values for the other nine fields.
        if ((mask & 1) != 0) {
            trackId = source.trackId;
        }

        if ((mask & 2) != 0) {
            raceCardId = source.raceCardId;
        }

        if ((mask & 4) != 0) {
            raceId = source.raceId;
        }

        if ((mask & 8) != 0) {
            poolId = source.poolId;
        }

        if ((mask & 16) != 0) {
            raceCardName = source.raceCardName;
        }

        if ((mask & 32) != 0) {
            poolAmount = source.poolAmount;
        }

        if ((mask & 64) != 0) {
            raceNumber = source.raceNumber;
        }

        if ((mask & 128) != 0) {
            pool = source.pool;
        }

        if ((mask & 256) != 0) {
            poolName = source.poolName;
        }

        if ((mask & 512) != 0) {
            poolShortName = source.poolShortName;
        }

        if ((mask & 1024) != 0) {
            favorite = source.favorite;
        }

        // Unmasked arguments pass through as given, so a null passed without its mask bit replaces
        // the source value with null.
        return source.copy(trackId, raceCardId, raceId, poolId, raceCardName, poolAmount, raceNumber, pool, poolName, poolShortName, favorite);
    }

    public String toString() {
        return "HotPool(trackId=" + this.trackId + ", raceCardId=" + this.raceCardId + ", raceId=" + this.raceId + ", poolId=" + this.poolId + ", raceCardName=" + this.raceCardName + ", poolAmount=" + this.poolAmount + ", raceNumber=" + this.raceNumber + ", pool=" + this.pool + ", poolName=" + this.poolName + ", poolShortName=" + this.poolShortName + ", favorite=" + this.favorite + ")";
    }

    @Override
    public int hashCode() {
        // The hash starts from trackId and then applies hash = (hash + fieldHash) * 31 for each
        // field in equals order, with null adding 0. favorite adds 1 or 0 at the end without a
        // final multiply. int arithmetic wraps silently on overflow.
        int trackHash = this.trackId;
        Integer boxed = this.raceCardId;
        // Holds poolShortName's hash and stays 0 when that field is null, which matches the
        // null-as-0 rule used for the other fields.
        int lastHash = 0;
        int hash = ((boxed == null ? 0 : boxed.hashCode()) + trackHash * 31) * 31;
        boxed = this.raceId;
        hash = (hash + (boxed == null ? 0 : boxed.hashCode())) * 31;
        String text = this.poolId;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.raceCardName;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        BigDecimal amount = this.poolAmount;
        hash = (hash + (amount == null ? 0 : amount.hashCode())) * 31;
        boxed = this.raceNumber;
        hash = (hash + (boxed == null ? 0 : boxed.hashCode())) * 31;
        text = this.pool;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.poolName;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.poolShortName;
        if (text != null) {
            lastHash = text.hashCode();
        }

        hash = (hash + lastHash) * 31;

        return hash + (this.favorite ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut. After it, fields are compared in declaration order, and the first
        // mismatch returns false. Intrinsics.areEqual treats two nulls as equal and otherwise
        // calls equals on this side's value.
        if (this == other) {
            return true;
        } else if (!(other instanceof HotPool)) {
            return false;
        } else {
            HotPool that = (HotPool)other;
            if (this.trackId != that.trackId) {
                return false;
            } else if (!Intrinsics.areEqual(this.raceCardId, that.raceCardId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.raceId, that.raceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.poolId, that.poolId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.raceCardName, that.raceCardName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.poolAmount, that.poolAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.raceNumber, that.raceNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pool, that.pool)) {
                return false;
            } else if (!Intrinsics.areEqual(this.poolName, that.poolName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.poolShortName, that.poolShortName)) {
                return false;
            } else {
                return this.favorite == that.favorite;
            }
        }
    }
}
