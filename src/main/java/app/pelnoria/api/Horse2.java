/*
 * Gson model holding only a horse's name, read from the JSON key name.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

public final class Horse2 {
	@SerializedName("name")
	public String name;

	public final String getName() {
		return name;
	}
}
