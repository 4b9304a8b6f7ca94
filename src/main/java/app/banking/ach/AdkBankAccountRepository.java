/*
 * Runs the ADK bank-account and money-movement calls behind WagerApi, with the same chain shape as
 * the ACH repository but ADK endpoints and request types. Each method makes one FalconService call
 * with a request built from its arguments, maps the reply into an app-level model, logs failures
 * with Timber before moving delivery to mainScheduler. Account and deposit requests carry an
 * account number and no routing number, account updates change only the holder name, and
 * confirmation maps to validation limits rather than a balance. The three injected fields are the
 * only state and are shared, unchanged, by all methods.
 */
package app.banking.ach;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.banking.model.AccountNameRequest;
import app.banking.model.AccountNumberRequest;
import app.banking.model.AccountSummary;
import app.banking.model.BankAccountMapperKt;
import app.banking.model.PaymentRequest;
import app.banking.model.Transaction;
import app.banking.model.TransactionMapperKt;
import app.banking.model.ValidationMapperKt;
import f.f.a.i.h.k.m.x1.withdrawal.WithdrawalRequest;
import app.di.repository.WagerApi;
import app.racing.net.DisposableUtils;
import app.racing.net.MessageConverter;
import app.banking.accounts.BankAccount;
import app.banking.accounts.BankAccountDetails;
import app.deposit.AdkConfirmationLimits;
import app.deposit.DepositLimits;
import app.deposit.DepositResult;
import app.withdrawal.WithdrawalSummary;
import app.withdrawal.WithdrawalType;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AdkBankAccountRepository implements WagerApi {

  public final FalconService falconService;
  public final MessageConverter messageConverter;
  /**
   * Every returned chain ends on this scheduler.
   */
  public final Scheduler mainScheduler;

  public AdkBankAccountRepository(@NotNull FalconService falconService,
                                  @NotNull MessageConverter messageConverter,
                                  @NotNull Scheduler mainScheduler) {
    this.falconService = falconService;
    this.messageConverter = messageConverter;
    this.mainScheduler = mainScheduler;
  }

  @NotNull
  @Override
  public Single<BankAccount> addAccount(@NotNull BankAccountDetails bankAccountDetails) {
    // Only the holder name and account number go into the AccountSummary. The call and the
    // toBankAccount mapping sit inside convertNetworkErrors.
    Single<BankAccount> result = DisposableUtils.convertNetworkErrors(
        falconService.adkAddBankAccount(
            new AccountSummary(bankAccountDetails.getName(), bankAccountDetails.getAccountNumber()))
            .map(BankAccountMapperKt::toBankAccount),
        messageConverter)
        .doOnError(e -> Timber.e(e, "Error while adding bank account"))
        .observeOn(mainScheduler);
    return result;
  }

  @NotNull
  @Override
  public Single<DepositLimits> validateDepositTransaction(@NotNull String accountNumber,
                                               @NotNull String routingNumber,
                                               @NotNull BigDecimal amount) {
    // The PaymentRequest carries just the account number and amount. This chain skips
    // convertNetworkErrors, so errors are only logged and passed on.
    Single<DepositLimits> result =
        falconService.adkValidateDeposit(new PaymentRequest(accountNumber, amount))
            .map(TransactionMapperKt::toTransactionSummary)
            .doOnError(e -> Timber.e(e, "Error while transaction validation"))
            .observeOn(mainScheduler);
    return result;
  }

  @NotNull
  @Override
  public Single<BankAccount> updateAccount(@NotNull BankAccountDetails bankAccountDetails) {
    // requireNonNull on getId() runs during argument evaluation, so details without an id throw
    // NullPointerException from this method instead of failing the Single. Only the holder name is
    // sent.
    Single<BankAccount> result = DisposableUtils.convertNetworkErrors(
        falconService.adkUpdateBankAccount(
            Objects.requireNonNull(bankAccountDetails.getId()),
            new AccountNameRequest(bankAccountDetails.getName()))
            .map(BankAccountMapperKt::toBankAccount),
        messageConverter)
        .doOnError(e -> Timber.e(e, "Error while updating bank account data"))
        .observeOn(mainScheduler);
    return result;
  }

  @NotNull
  @Override
  public Single<DepositResult> processDepositTransaction(@NotNull String accountNumber,
                                              @NotNull String routingNumber,
                                              @NotNull BigDecimal amount) {
    // The amount is sent as it is, cents included. routingNumber is not used.
    Single<DepositResult> result = falconService.adkProcessDeposit(
        new PaymentRequest(accountNumber, amount))
        .map(response -> {
          // Both branches produce a Transaction, so an unsuccessful reply still ends as a
          // DepositResult through toTransaction rather than as an error.
          if (response.isSuccessful()) return Objects.requireNonNull(response.body());
          else {
            // The Single fails here only if the error body is null, cannot be read, or cannot be
            // parsed as a Transaction.
            return messageConverter.convertToObject(
                Objects.requireNonNull(response.errorBody()).string(),
                Transaction.class);
          }
        })
        .map(TransactionMapperKt::toTransaction)
        .doOnError(e -> Timber.e(e, "Error while ADK transaction processing"))
        .observeOn(mainScheduler);
    return result;
  }

  @NotNull
  @Override
  public Single<List<BankAccount>> getBankAccounts() {
    Single<List<BankAccount>> result = falconService.adkGetWithdrawalBankAccounts()
        .map(it -> {
          // Keeps the server's order; an empty accounts list gives an empty list.
          List<BankAccount> mappedResult = new ArrayList<>();
          for (app.banking.model.BankAccount
              account : it.getAccounts()) {
            final BankAccount bankAccount =
                BankAccountMapperKt.toBankAccount(account);
            mappedResult.add(bankAccount);
          }
          return mappedResult;
        })
        .doOnError(e -> Timber.e(e, "Error while ADK withdrawal bank accounts fetching"))
        .observeOn(mainScheduler);
    return result;
  }

  @NotNull
  @Override
  public Single<WithdrawalSummary> withdraw(@NotNull BigDecimal amount,
                                                     long accountId) {
    Single<WithdrawalSummary> result =
        DisposableUtils.convertNetworkErrors(
            falconService
                .processWithdrawal(
                    new WithdrawalRequest(amount, WithdrawalType.RADK.name(), accountId)),
            messageConverter)
            .map(it -> f.f.a.i.h.k.m.x1.withdrawal.TransactionMapperKt.toDomainModel(it))
            .doOnError(e -> Timber.e(e, "Error while ADK withdrawal processing"))
            .observeOn(mainScheduler);
    return result;
  }

  @NotNull
  @Override
  public Single<AdkConfirmationLimits> confirmBankAccount(long accountId,
                                                          @NotNull String accountNumber) {
    // Only the account number is sent, as an AccountNumberRequest for accountId. The reply is
    // mapped with toValidationResult into AdkConfirmationLimits.
    Single<AdkConfirmationLimits> result = DisposableUtils.convertNetworkErrors(
        falconService.adkConfirmBankAccount(
            accountId, new AccountNumberRequest(accountNumber))
            .map(ValidationMapperKt::toValidationResult),
        messageConverter)
        .doOnError(e -> Timber.e(e, "Error while bank account confirmation"))
        .observeOn(mainScheduler);
    return result;
  }
}
