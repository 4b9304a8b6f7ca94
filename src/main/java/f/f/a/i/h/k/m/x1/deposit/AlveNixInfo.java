/*
 * Gson-bound holder of a single url, mapped to a PnmDepositUrl.
 */
package f.f.a.i.h.k.m.x1.deposit;

import com.google.gson.annotations.SerializedName;

public final class AlveNixInfo {

  @SerializedName("url")
  public String url;

  public final String getUrl() {
    return url;
  }
}
