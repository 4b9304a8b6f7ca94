/*
 * Reactive contract for payment-method, deposit and withdrawal calls. Each method returns an
 * RxJava Single that emits one result or an error, and every amount is passed as a BigDecimal.
 */
package app.di.repository;

import app.banking.accounts.AlveNixPaymentsMethods;
import app.deposit.DepositMethods;
import app.deposit.pnm.PnmDepositUrl;
import app.payment.card.CardPaymentDetails;
import app.wallet.request.HashToken;
import app.withdrawal.WithdrawalMethod;
import app.withdrawal.WithdrawalSummary;

import java.math.BigDecimal;
import java.util.List;

public interface AccountApi {
  io.reactivex.Single<AlveNixPaymentsMethods> getAlveNixPaymentMethods();

  io.reactivex.Single<HashToken> getAlveNixDepositQr();

  /**
   * Takes the amount and the fee as separate values.
   */
  io.reactivex.Single<CardPaymentDetails> processCardPayment(BigDecimal amount, BigDecimal fee);

  io.reactivex.Single<PnmDepositUrl> getPNMDepositUrl();

  /**
   * Unlike getAlveNixDepositQr, the withdrawal QR call needs the amount.
   */
  io.reactivex.Single<HashToken> getAlveNixWithdrawalQr(BigDecimal amount);

  io.reactivex.Single<DepositMethods> availableDepositMethodTypes();

  io.reactivex.Single<List<WithdrawalMethod>> getAvailableWithdrawalMethods();

  io.reactivex.Single<WithdrawalSummary> withdraw(BigDecimal amount);
}
