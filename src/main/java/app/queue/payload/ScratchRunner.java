/*
 * Gson payload for a scratched runner with its program number, horse and signature;
 * toScratchRunner keeps only the horse's name and maps the signature to a RunnerSignature.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class ScratchRunner {
    @SerializedName("horse")
    public Horse horse;
    @SerializedName("programNumber")
    public String programNumber;
    @SerializedName("signature")
    public Signature signature;

    public final Horse getHorse() {
        return this.horse;
    }

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final Signature getSignature() {
        return this.signature;
    }
}
