/*
 * Teller and self-service flags for the RDL withdrawal method; because they are primitives, absent
 * keys read as false, and the RDL mapper copies both.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import com.google.gson.annotations.SerializedName;

public final class WithdrawalServices {

  @SerializedName("tellerEnabled")
  public boolean tellerEnabled;

  @SerializedName("selfServiceEnabled")
  public boolean selfServiceEnabled;

  public WithdrawalServices() {
  }

  public final boolean getTellerEnabled() {
    return tellerEnabled;
  }

  public final boolean getSelfServiceEnabled() {
    return selfServiceEnabled;
  }

}
