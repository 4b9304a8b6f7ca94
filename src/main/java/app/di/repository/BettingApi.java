package app.di.repository;

import app.banking.accounts.BankAccount;
import app.banking.accounts.BankAccountDetails;
import app.deposit.AchConfirmationLimits;
import app.deposit.DepositLimits;
import app.deposit.DepositResult;
import app.withdrawal.WithdrawalSummary;

import java.math.BigDecimal;
import java.util.List;

/**
 * Banking calls: single results as h.b.u, result-less calls as h.b.b.
 */
public interface BettingApi {
  h.b.u<BankAccount> addBankAccount(BankAccountDetails details);

  /**
   * Amount is BigDecimal to keep exact currency values.
   */
  h.b.u<DepositResult> deposit(String accountId, String securityCode, BigDecimal amount);

  h.b.u<BankAccount> updateBankAccount(BankAccountDetails details);

  h.b.u<DepositLimits> getDepositLimits(String accountId, String method, int type);

  /**
   * The only call that returns no payload, just completion or failure.
   */
  h.b.b deleteBankAccount(long id);

  h.b.u<List<BankAccount>> getBankAccounts();

  h.b.u<WithdrawalSummary> withdraw(BigDecimal amount, long accountId);

  /**
   * Confirmation takes two values and returns limits, unlike WagerApi's single-value form.
   */
  h.b.u<AchConfirmationLimits> confirmBankAccount(long accountId, String firstValue, String secondValue);
}
