/*
 * Gson model with a single name field bound to the JSON key name.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

public final class HorseName {
	@SerializedName("name")
	public String name;

	public final String getName() {
		return name;
	}
}
