/*
 * Bank-account and deposit contract. Accounts are added, updated, listed, deleted by id and
 * confirmed with two string values. Deposits come in a validate form that emits DepositLimits and
 * a process form that emits a DepositResult, both keyed by account number, routing number and
 * amount.
 */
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
 * Banking calls: single results as io.reactivex.Single, result-less calls as io.reactivex.Completable.
 */
public interface BettingApi {
  io.reactivex.Single<BankAccount> addAccount(BankAccountDetails details);

  io.reactivex.Single<DepositResult> processDepositTransaction(String accountNumber, String routingNumber, BigDecimal amount);

  io.reactivex.Single<BankAccount> updateAccount(BankAccountDetails details);

  io.reactivex.Single<DepositLimits> validateDepositTransaction(String accountNumber, String routingNumber, BigDecimal amount);

  io.reactivex.Completable deleteBankAccount(long id);

  io.reactivex.Single<List<BankAccount>> getBankAccounts();

  /**
   * The withdrawal names its target account by id.
   */
  io.reactivex.Single<WithdrawalSummary> withdraw(BigDecimal amount, long accountId);

  io.reactivex.Single<AchConfirmationLimits> confirmBankAccount(long accountId, String firstValue, String secondValue);
}
