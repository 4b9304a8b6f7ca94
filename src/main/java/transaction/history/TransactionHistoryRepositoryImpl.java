/*
 * Loads paged transaction history and the list of transaction types through FalconService,
 * converting each server entry to a domain model with BetHistoryMapper. The history call turns the
 * filter's optional type id and dates into query arguments. Both calls log errors with Timber and
 * deliver on the injected scheduler, and no state is kept between calls.
 */
package transaction.history;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.config.FormatsKt;
import app.di.repository.TransactionApi;
import app.client.core.data.remote.rest.model.history.BetHistoryEntry;
import app.client.core.data.remote.rest.model.history.BetHistoryMapper;
import app.client.core.data.remote.rest.model.history.TransactionType;
import app.transactions.HistoricTransaction;
import app.transactions.HistoricTransactionFilter;
import app.transactions.HistoricTransactionType;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public final class TransactionHistoryRepositoryImpl implements TransactionApi {
    public final FalconService falconService;
    public final Scheduler mainScheduler;

    public TransactionHistoryRepositoryImpl(FalconService falconService, Scheduler mainScheduler) {
        this.falconService = falconService;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Single<List<HistoricTransaction>> transactionHistory(int pageNumber, int maxResultsOnPage, HistoricTransactionFilter historicTransactionFilter) {
        // Each filter field is optional. A null type id is passed through as is, and a date is
        // formatted with FormatsKt.formatDate only when it is set, otherwise null is sent. The
        // page number and page size are forwarded without checks.
        Integer transactionTypeId = historicTransactionFilter.getTransactionTypeId();
        Calendar startDate = historicTransactionFilter.getStartDate();
        String startDateString = startDate == null ? null : FormatsKt.formatDate(startDate);
        Calendar endDate = historicTransactionFilter.getEndDate();
        return falconService.transactionHistory(
                transactionTypeId,
                pageNumber,
                maxResultsOnPage,
                startDateString,
                endDate == null ? null : FormatsKt.formatDate(endDate)
        ).map(
                response -> {
                    // Entries are mapped one by one in the server's order, so a response with no
                    // transactions yields an empty list. Any mapping failure fails the whole
                    // Single.
                    List<HistoricTransaction> transactions = new ArrayList<>();
                    for (BetHistoryEntry transaction : response.getTransactions()) {
                        transactions.add(BetHistoryMapper.toDomainModel(transaction));
                    }
                    return transactions;
                }
        ).doOnError(throwable -> Timber.e(throwable, "Error while fetching transaction history"))
                .observeOn(mainScheduler);
    }

    @Override
    public Single<List<HistoricTransactionType>> transactionHistoryTypes() {
        return falconService.transactionHistoryTypes()
                .map(response -> {
                    // The same one-to-one, order-preserving mapping is used here, through the
                    // BetHistoryMapper overload that takes a TransactionType.
                    List<HistoricTransactionType> types = new ArrayList<>();
                    for (TransactionType type : response.getTransactionTypes()) {
                        types.add(BetHistoryMapper.toDomainModel(type));
                    }
                    return types;
                })
                .doOnError(throwable -> Timber.e(throwable, "Error while fetching transaction history types"))
                .observeOn(mainScheduler);
    }
}
