/*
 * Runs the ACH bank-account and money-movement calls behind BettingApi: add, update, confirm, list
 * and delete accounts, and validate or process deposits and withdrawals. Each method makes one
 * FalconService call with a request built from its arguments, usually maps the reply into an
 * app-level model, logs failures with Timber and then moves delivery to mainScheduler. The three
 * injected fields are the only state. They are never reassigned and are shared by all methods, so
 * the calls need no fixed order.
 */
package app.banking.ach;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.banking.model.AccountRouting;
import app.banking.model.AddBankAccountRequest;
import app.banking.model.BalanceMapperKt;
import app.banking.model.BankAccountMapperKt;
import app.banking.model.BankInfo;
import app.banking.model.Transaction;
import app.banking.model.TransactionMapperKt;
import app.banking.model.TransferRequest;
import f.f.a.i.h.k.m.x1.withdrawal.WithdrawalRequest;
import app.di.repository.BettingApi;
import app.racing.net.DisposableUtils;
import app.racing.net.MessageConverter;
import app.banking.accounts.BankAccount;
import app.banking.accounts.BankAccountDetails;
import app.deposit.AchConfirmationLimits;
import app.deposit.DepositLimits;
import app.deposit.DepositResult;
import app.withdrawal.WithdrawalSummary;
import app.withdrawal.WithdrawalType;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * In every chain doOnError comes before observeOn, so logging runs on the thread where the failure
 * arises, and only the subscriber's callbacks move to mainScheduler.
 */
public final class AchBankAccountRepository implements BettingApi {

    public final FalconService falconService;
    /**
     * Passed to convertNetworkErrors and, for deposits, used to parse a failed response's error
     * body.
     */
    public final MessageConverter messageConverter;
    public final Scheduler mainScheduler;

    public AchBankAccountRepository(@NotNull FalconService falconService,
                                    @NotNull MessageConverter messageConverter,
                                    @NotNull Scheduler mainScheduler) {
        this.falconService = falconService;
        this.messageConverter = messageConverter;
        this.mainScheduler = mainScheduler;
    }

    @NotNull
    @Override
    public Single<BankAccount> addAccount(@NotNull BankAccountDetails bankAccountDetails) {
        // The details are flattened into an AddBankAccountRequest of holder name, bank name,
        // account number and routing number. The service call and the toBankAccount mapping both
        // sit inside convertNetworkErrors.
        Single<BankAccount> result = DisposableUtils.convertNetworkErrors(
                falconService.achAddBankAccount(
                        new AddBankAccountRequest(bankAccountDetails.getName(),
                                bankAccountDetails.getBankName(),
                                bankAccountDetails.getAccountNumber(),
                                bankAccountDetails.getRoutingNumber())
                )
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
        // This chain skips convertNetworkErrors, as do deposit processing, listing and deletion,
        // so service and mapping errors are only logged and then passed on.
        Single<DepositLimits> result = falconService.achValidateDeposit(
                new TransferRequest(accountNumber, routingNumber, amount)
        )
                .map(TransactionMapperKt::toTransactionSummary)
                .doOnError(e -> Timber.e(e, "Error while transaction validation"))
                .observeOn(mainScheduler);
        return result;
    }

    @NotNull
    @Override
    public Single<BankAccount> updateAccount(@NotNull BankAccountDetails bankAccountDetails) {
        // getId() goes through requireNonNull while the arguments are evaluated. A details object
        // without an id therefore makes this method throw NullPointerException directly instead of
        // returning a failing Single. Only bank name and holder name are sent.
        Single<BankAccount> result = DisposableUtils.convertNetworkErrors(
                falconService.achUpdateBankAccount(
                        Objects.requireNonNull(bankAccountDetails.getId()),
                        new BankInfo(bankAccountDetails.getBankName(), bankAccountDetails.getName())
                )
                        .map(BankAccountMapperKt::toBankAccount),
                messageConverter)
                .doOnError(e -> Timber.e(e, "Error while updating bank account data"))
                .observeOn(mainScheduler);
        return result;
    }

    /**
     * A non-successful HTTP reply is not an error here. messageConverter parses its error body
     * into the same Transaction type a success body has, and both go through toTransaction, so the
     * caller gets a DepositResult either way. The Single fails only when the request fails, when
     * the needed body is null, or when reading or parsing the error body throws.
     */
    @NotNull
    @Override
    public Single<DepositResult> processDepositTransaction(@NotNull String accountNumber,
                                                @NotNull String routingNumber,
                                                @NotNull BigDecimal amount) {
        // The amount is sent as it is, cents included.
        Single<DepositResult> result = falconService.achProcessDeposit(
                new TransferRequest(accountNumber,
                        routingNumber,
                        amount)
        )
                .map(response -> {
                    // assume 422 status if response is not successful
                    if (response.isSuccessful()) return Objects.requireNonNull(response.body());
                    else
                        return messageConverter.convertToObject(
                                Objects.requireNonNull(response.errorBody()).string(),
                                Transaction.class);
                })
                .map(TransactionMapperKt::toTransaction)
                .doOnError(e -> Timber.e(e, "Error while ACH transaction processing"))
                .observeOn(mainScheduler);
        return result;
    }

    @NotNull
    @Override
    public Completable deleteBankAccount(long id) {
        Completable result = falconService.deleteBankAccount(id)
                .doOnError(e -> Timber.e(e, "Error while bank account deletion"))
                .observeOn(mainScheduler);
        return result;
    }

    @NotNull
    @Override
    public Single<List<BankAccount>> getBankAccounts() {
        Single<List<BankAccount>> result = falconService.achGetWithdrawalBankAccounts()
                .map(it -> {
                    // Built element by element, keeping the server's order; an empty accounts list
                    // yields an empty list.
                    List<BankAccount> mappedResult = new ArrayList<>();
                    for (app.banking.model.BankAccount account : it.getAccounts()) {
                        // Converts the network BankAccount model into the app.banking.accounts
                        // type of the same simple name.
                        final BankAccount bankAccount = BankAccountMapperKt.toBankAccount(account);
                        mappedResult.add(bankAccount);
                    }
                    return mappedResult;
                })
                .doOnError(e -> Timber.e(e, "Error while ACH withdrawal bank accounts fetching"))
                .observeOn(mainScheduler);
        return result;
    }

    @NotNull
    @Override
    public Single<WithdrawalSummary> withdraw(@NotNull BigDecimal amount,
                                                       long accountId) {
        Single<WithdrawalSummary> result =
                DisposableUtils.convertNetworkErrors(
                        falconService.processWithdrawal(new WithdrawalRequest(
                                amount, WithdrawalType.RACH.name(), accountId)),
                        messageConverter)
                        .map(it -> f.f.a.i.h.k.m.x1.withdrawal.TransactionMapperKt.toDomainModel(it))
                        .doOnError(e -> Timber.e(e, "Error while ACH withdrawal processing"))
                        .observeOn(mainScheduler);
        return result;
    }

    @NotNull
    @Override
    public Single<AchConfirmationLimits> confirmBankAccount(
            long accountId, @NotNull String accountNumber, @NotNull String routingNumber) {
        // Sends both numbers as an AccountRouting body for accountId, and maps the reply with
        // toBalance into AchConfirmationLimits inside convertNetworkErrors.
        Single<AchConfirmationLimits> result = DisposableUtils.convertNetworkErrors(
                falconService.achConfirmBankAccount(
                        accountId,
                        new AccountRouting(accountNumber, routingNumber))
                        .map(BalanceMapperKt::toBalance),
                messageConverter)
                .doOnError(e -> Timber.e(e, "Error while bank account confirmation"))
                .observeOn(mainScheduler);
        return result;
    }
}
