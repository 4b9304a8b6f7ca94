/*
 * Gson model of a starter in a race, with its program number, horse, scratched flag and signature.
 * The program number is kept as a String, not a number. The id field has no getter and is exposed
 * only as a public field.
 */
package app.pelnoria.api;

import app.queue.payload.Signature;
import com.google.gson.annotations.SerializedName;

public final class Starter {
	@SerializedName("id")
	public int id;
	@SerializedName("programNumber")
	public String programNumber;
	@SerializedName("horse")
	public Horse2 horse;
	@SerializedName("scratched")
	public boolean scratched;
	@SerializedName("signature")
	public Signature signature;

	public final Horse2 getHorse() {
		return horse;
	}

	public final String getProgramNumber() {
		return programNumber;
	}

	public final boolean getScratched() {
		return scratched;
	}

	public final Signature getSignature() {
		return signature;
	}
}
