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
  h.b.u<AlveNixPaymentsMethods> getPaymentMethods();

  h.b.u<HashToken> getHashToken();

  /**
   * The fee is passed separately from the amount, both as exact BigDecimal values.
   */
  h.b.u<CardPaymentDetails> getCardPaymentDetails(BigDecimal amount, BigDecimal fee);

  h.b.u<PnmDepositUrl> getPnmDepositUrl();

  h.b.u<HashToken> getHashTokenForAmount(BigDecimal amount);

  h.b.u<DepositMethods> getDepositMethods();

  h.b.u<List<WithdrawalMethod>> getWithdrawalMethods();

  /**
   * Summary for a proposed withdrawal amount before it is made.
   */
  h.b.u<WithdrawalSummary> getWithdrawalSummary(BigDecimal amount);
}
