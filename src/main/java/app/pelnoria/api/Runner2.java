/*
 * Gson model of a runner with its horse name and signature. The id and scratched fields have no
 * getters and are read only through the public fields.
 */
package app.pelnoria.api;

import app.queue.payload.Signature;
import com.google.gson.annotations.SerializedName;

public final class Runner2 {
	@SerializedName("id")
	public int id;
	@SerializedName("scratched")
	public boolean scratched;
	@SerializedName("horse")
	public HorseName horse;
	@SerializedName("signature")
	public Signature signature;

	public final HorseName getHorse() {
		return horse;
	}

	public final Signature getSignature() {
		return signature;
	}
}
