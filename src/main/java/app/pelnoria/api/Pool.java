/*
 * Gson target for one betting pool: id, logical id, bet and pool display texts, and the amount.
 * Missing keys leave id at 0 and the object fields null, and getLogicalId returns the field as
 * read.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * pool is a BigDecimal, so amounts keep their decimal scale without binary floating-point
 * rounding.
 */
public final class Pool {
	@SerializedName("id")
	public int id;
	@SerializedName("logicalId")
	public String logicalId;
	@SerializedName("betDisplayText")
	public String betDisplayText;
	@SerializedName("poolDisplayText")
	public String poolDisplayText;
	@SerializedName("pool")
	public BigDecimal pool;

	public final String getBetDisplayText() {
		return betDisplayText;
	}

	public final String getLogicalId() {
		String str = logicalId;
		return str;
	}

	public final BigDecimal getPool() {
		return pool;
	}
}
