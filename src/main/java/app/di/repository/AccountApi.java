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

/**
 * Payment method, token and withdrawal queries; all single-result calls.
 */
public interface AccountApi {
  io.reactivex.Single<AlveNixPaymentsMethods> getPaymentMethods();

  io.reactivex.Single<HashToken> getHashToken();

  /**
   * The fee is passed separately from the amount, both as exact BigDecimal values.
   */
  io.reactivex.Single<CardPaymentDetails> getCardPaymentDetails(BigDecimal amount, BigDecimal fee);

  io.reactivex.Single<PnmDepositUrl> getPnmDepositUrl();

  io.reactivex.Single<HashToken> getHashTokenForAmount(BigDecimal amount);

  io.reactivex.Single<DepositMethods> getDepositMethods();

  io.reactivex.Single<List<WithdrawalMethod>> getWithdrawalMethods();

  /**
   * Summary for a proposed withdrawal amount before it is made.
   */
  io.reactivex.Single<WithdrawalSummary> getWithdrawalSummary(BigDecimal amount);
}
