/*
 * Two service flags parsed by Gson for the alveNix deposit entry; because they are primitives, a
 * missing key leaves a flag false.
 */
package f.f.a.i.h.k.m.x1.deposit;

import com.google.gson.annotations.SerializedName;

public final class AlveNixServices {

  @SerializedName("tellerEnabled")
  public boolean tellerEnabled;

  @SerializedName("selfServiceEnabled")
  public boolean selfServiceEnabled;


  public final boolean getTellerEnabled() {
    return tellerEnabled;
  }

  public final boolean getSelfServiceEnabled() {
    return selfServiceEnabled;
  }
}
