/*
 * Gson-mapped runner entry that RunnerMapperKt.toRunnerModel turns into the racing model, parsing
 * its odds strings and converting its horse and signature.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;
import app.queue.payload.Signature;

/**
 * Represents a runner detailed view with start position and signature.
 */

public final class Runner {
    @SerializedName("id")
    public int id;
    @SerializedName("programNumber")
    public String programNumber;
    /**
     * Primitive, so an absent key gives 0.
     */
    @SerializedName("postPosition")
    public int postPosition;
    @SerializedName("horse")
    public Horse horse;
    @SerializedName("riderName")
    public String riderName;
    /**
     * Read without a null check during mapping, so a runner whose JSON lacks this key fails with
     * NullPointerException.
     */
    @SerializedName("scratch")
    public ScratchInfo scratch;
    @SerializedName("signature")
    public Signature signature;
    /**
     * May be null; the mapper then passes null to the parser for both the morning line and the
     * current odds.
     */
    @SerializedName("odds")
    public OddsLine odds;

    public final Horse getHorse() {
        return this.horse;
    }

    public final int getId() {
        return this.id;
    }

    public final OddsLine getOdds() {
        return this.odds;
    }

    public final int getPostPosition() {
        return this.postPosition;
    }

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final String getRiderName() {
        return this.riderName;
    }

    public final ScratchInfo getScratch() {
        return this.scratch;
    }

    public final Signature getSignature() {
        return this.signature;
    }
}
