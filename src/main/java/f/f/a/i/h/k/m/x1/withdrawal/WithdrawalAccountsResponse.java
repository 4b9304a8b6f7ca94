/*
 * Gson shape of a withdrawal accounts reply: the accounts list as parsed, null if the key is
 * missing.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import app.banking.model.BankAccount;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WithdrawalAccountsResponse {
  @SerializedName("accounts")
  public List<BankAccount> accounts;

  public WithdrawalAccountsResponse() {
  }

  public final List<BankAccount> getAccounts() {
    return accounts;
  }
}
