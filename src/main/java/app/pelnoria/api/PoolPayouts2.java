/*
 * Gson model grouping place, show and win pool data; place and show share the PoolData type, while
 * win is read as a PoolOddsBoard.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

public final class PoolPayouts2 {
	@SerializedName("place")
	public PoolData place;
	@SerializedName("show")
	public PoolData show;
	@SerializedName("win")
	public PoolOddsBoard win;

	public final PoolData getPlace() {
		return place;
	}

	public final PoolData getShow() {
		return show;
	}

	public final PoolOddsBoard getWin() {
		return win;
	}
}
