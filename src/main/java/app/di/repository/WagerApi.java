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
  io.reactivex.Single<BankAccount> addBankAccount(BankAccountDetails details);

  io.reactivex.Single<DepositResult> deposit(String accountId, String securityCode, BigDecimal amount);

  io.reactivex.Single<BankAccount> updateBankAccount(BankAccountDetails details);

  io.reactivex.Single<DepositLimits> getDepositLimits(String accountId, String method, int type);

  io.reactivex.Single<List<BankAccount>> getBankAccounts();

  io.reactivex.Single<WithdrawalSummary> withdraw(BigDecimal amount, long accountId);

  /**
   * Confirms with a single value and returns an AchConfirmation rather than limits.
   */
  io.reactivex.Single<AchConfirmation> confirmBankAccount(long accountId, String value);
}
