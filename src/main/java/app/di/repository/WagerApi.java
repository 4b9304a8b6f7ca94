/*
 * Bank-account contract that matches BettingApi in most methods. It has no deleteBankAccount, and
 * it confirms an account with an account number, emitting AdkConfirmationLimits instead of
 * AchConfirmationLimits.
 */
package app.di.repository;

import app.banking.accounts.BankAccount;
import app.banking.accounts.BankAccountDetails;
import app.deposit.AdkConfirmationLimits;
import app.deposit.DepositLimits;
import app.deposit.DepositResult;
import app.withdrawal.WithdrawalSummary;

import java.math.BigDecimal;
import java.util.List;

public interface WagerApi {
  io.reactivex.Single<BankAccount> addAccount(BankAccountDetails details);

  /**
   * Deposit processing and validation take the same three arguments: account number, routing
   * number and amount.
   */
  io.reactivex.Single<DepositResult> processDepositTransaction(String accountNumber, String routingNumber, BigDecimal amount);

  io.reactivex.Single<BankAccount> updateAccount(BankAccountDetails details);

  io.reactivex.Single<DepositLimits> validateDepositTransaction(String accountNumber, String routingNumber, BigDecimal amount);

  io.reactivex.Single<List<BankAccount>> getBankAccounts();

  /**
   * The withdrawal needs both the amount and the target account id.
   */
  io.reactivex.Single<WithdrawalSummary> withdraw(BigDecimal amount, long accountId);

  /**
   * Confirms with the account number alone, without the routing number.
   */
  io.reactivex.Single<AdkConfirmationLimits> confirmBankAccount(long accountId, String accountNumber);
}
