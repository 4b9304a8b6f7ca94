/*
 * Gson model of one bet option: the JSON keys id, logicalId, displayText and code fill the public
 * fields, and each getter returns its field unchanged.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

public final class BetOption2 {
	@SerializedName("id")
	public int id;
	@SerializedName("logicalId")
	public String logicalId;
	@SerializedName("displayText")
	public String displayText;
	@SerializedName("code")
	public String code;

	public final String getCode() {
		return code;
	}

	public final String getDisplayText() {
		return displayText;
	}

	public final int getId() {
		return id;
	}

	public final String getLogicalId() {
		return logicalId;
	}
}
