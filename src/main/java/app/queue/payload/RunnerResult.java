/*
 * Gson payload for one runner's finish: position, program number, horse, payouts map, optional
 * pool123 points and a signature. toRunnerResult maps it to WpsRunnerResult, and SignatureMapperKt
 * maps the signature.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

public final class RunnerResult {
    @SerializedName("horse")
    public Horse horse;
    /**
     * The keys are bet type display names, and only the WIN, PLACE and SHOW entries are read.
     */
    @SerializedName("payouts")
    public Map<String, BigDecimal> payouts;
    @SerializedName("points")
    public Points points;
    @SerializedName("position")
    public int position;
    @SerializedName("programNumber")
    public String programNumber;
    @SerializedName("signature")
    public Signature signature;

    public final Horse getHorse() {
        return this.horse;
    }

    public final Map<String, BigDecimal> getPayouts() {
        return this.payouts;
    }

    public final Points getPoints() {
        return this.points;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final Signature getSignature() {
        return this.signature;
    }
}
