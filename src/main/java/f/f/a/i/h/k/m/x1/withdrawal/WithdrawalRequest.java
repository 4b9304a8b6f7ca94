/*
 * Outgoing withdrawal body that Gson writes under the keys amount, method and accountId; the
 * fields are final and set once by the constructor.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class WithdrawalRequest {
  @SerializedName("amount")
  public final BigDecimal amount;

  @SerializedName("method")
  public final String method;

  @SerializedName("accountId")
  public final Long accountId;

  public WithdrawalRequest(BigDecimal amount, String method, Long accountId) {
    this.amount = amount;
    this.method = method;
    this.accountId = accountId;
  }
}
