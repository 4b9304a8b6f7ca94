package app.di.repository;

import app.banking.accounts.BankAccount;
import app.banking.accounts.BankAccountDetails;
import app.deposit.AchConfirmation;
import app.deposit.DepositLimits;
import app.deposit.DepositResult;
import app.withdrawal.WithdrawalSummary;

import java.math.BigDecimal;
import java.util.List;

/**
 * Same banking operations as BettingApi, without account deletion.
 */
public interface WagerApi {
  h.b.u<BankAccount> addBankAccount(BankAccountDetails details);

  h.b.u<DepositResult> deposit(String accountId, String securityCode, BigDecimal amount);

  h.b.u<BankAccount> updateBankAccount(BankAccountDetails details);

  h.b.u<DepositLimits> getDepositLimits(String accountId, String method, int type);

  h.b.u<List<BankAccount>> getBankAccounts();

  h.b.u<WithdrawalSummary> withdraw(BigDecimal amount, long accountId);

  /**
   * Confirms with a single value and returns an AchConfirmation rather than limits.
   */
  h.b.u<AchConfirmation> confirmBankAccount(long accountId, String value);
}
