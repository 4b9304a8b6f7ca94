/*
 * Keeps a paged, filterable list of past transactions and the list of transaction types for the
 * filter screen. Pages of 15 are fetched from the transaction service. onTransactionsHistory
 * appends each page to the list already held in a Success state and publishes it with a flag
 * saying whether another page may exist. All loading methods share the page counter, the current
 * filter and the disposable of the latest page request. Changing or resetting the filter cancels
 * that request, sets the counter back to zero and starts again from the first page.
 */
package app.ui.transactionhistory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.repository.TransactionApi;
import app.config.LoadState;
import app.transactions.HistoricTransaction;
import app.transactions.HistoricTransactionFilter;
import app.transactions.HistoricTransactionType;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TransactionHistoryViewModel extends BaseViewModel {
    public final TransactionApi transactionHistoryService;

    /**
     * The pair holds every transaction loaded so far and whether another page may follow.
     */
    public final MutableLiveData<LoadState<Pair<List<HistoricTransaction>, Boolean>>> historicTransactions = new MutableLiveData<>();
    /**
     * Posted together with the filter that is current when the types arrive.
     */
    public final MutableLiveData<Pair<List<HistoricTransactionType>, HistoricTransactionFilter>> transactionsFilters = new MutableLiveData<>();

    // Filter built with all constructor defaults
    public HistoricTransactionFilter filter = new HistoricTransactionFilter(null, null, null, 7, null);
    /**
     * Zero-based page index sent with each request, raised by one after each page that arrives.
     */
    public int page = 0;
    /**
     * Latest page request, so that loadNextPage can skip while it is still running and resetPaging
     * can cancel it.
     */
    private Disposable pageDisposable;

    public TransactionHistoryViewModel(TransactionApi transactionHistoryService) {
        this.transactionHistoryService = transactionHistoryService;
        loadFilters();
        loadFirstPage();
    }

    /**
     * Observe this [LiveData] to retrieve a [Pair] of list of [HistoricTransaction]
     * and a [Boolean] flag indicating if more pages can be loaded.
     * The flag is true if the last loaded page has at least 15 items.
     */

    public LiveData<LoadState<Pair<List<HistoricTransaction>, Boolean>>> getHistoricTransactions() {
        return historicTransactions;
    }

    /**
     * Observe this [LiveData] to retrieve ticket type filters.
     */
    public LiveData<Pair<List<HistoricTransactionType>, HistoricTransactionFilter>> getTransactionsFilters() {
        return transactionsFilters;
    }

    /**
     * Resets current data and updates filter state
     *
     * @param filter Used to filter transactions
     */
    public void setFilter(HistoricTransactionFilter filter) {
        // Intrinsics.areEqual is a null-safe equals, so a filter equal to the current one leaves
        // the loaded pages untouched.
        if (!Intrinsics.areEqual(this.filter, filter)) {
            this.filter = filter;
            resetPaging();
        }
    }

    /**
     * Load more transactions
     */
    public void loadMoreIfNeeded() {
        LoadState<Pair<List<HistoricTransaction>, Boolean>> state = historicTransactions.getValue();
        // Throws if no state has been set yet.
        if (state == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        LoadState.Success<Pair<List<HistoricTransaction>, Boolean>> data = state instanceof LoadState.Success
                ? (LoadState.Success<Pair<List<HistoricTransaction>, Boolean>>) state
                : null;
        // Loading, Error, or Success with the flag false all do nothing, so more pages are only
        // requested after a full page has arrived.
        if (data != null && data.getData().getSecond()) {
            loadNextPage();
        }
    }

    /**
     * Load the next page of transaction and append or post it if it's the first page
     */
    public void loadNextPage() {
        // A request still in flight blocks a second one, so repeated scroll callbacks do not fetch
        // the same page twice.
        if (pageDisposable != null && !pageDisposable.isDisposed()) {
            return;
        }
        // The page size 15 must match the threshold in hasMorePages.
        Disposable transactionHistoryDisposable = transactionHistoryService.transactionHistory(page, 15, filter)
                .subscribe(
                        (List<HistoricTransaction> transactions) -> onTransactionsHistory(transactions),
                        throwable -> {
                            // errors are ignored
                        }
                );

        pageDisposable = transactionHistoryDisposable;
        addDisposable(transactionHistoryDisposable);
    }

    public void loadFilters() {
        Disposable transactionHistoryDisposable = transactionHistoryService.transactionHistoryTypes()
                .subscribe(
                        (List<HistoricTransactionType> transactions) -> transactionsFilters.postValue(new Pair<>(transactions, filter)),
                        throwable -> {
                            // errors are ignored
                        }
                );

        addDisposable(transactionHistoryDisposable);
    }

    /**
     * A full page, e.g. 15 items, reports more, while 14 reports none. When the total is an exact
     * multiple of 15, one extra request returns an empty page and turns the flag off.
     */
    public boolean hasMorePages(List<HistoricTransaction> transactions) {
        return transactions.size() >= 15;
    }

    public void loadFirstPage() {
        // Unlike loadNextPage, a failure here is published as an Error state.
        historicTransactions.postValue(LoadState.Loading.LOADING);

        Disposable transactionHistoryDisposable = transactionHistoryService.transactionHistory(page, 15, filter)
                .subscribe(
                        (List<HistoricTransaction> transactions) -> onTransactionsHistory(transactions),
                        throwable -> historicTransactions.postValue(new LoadState.Error(throwable))
                );

        pageDisposable = transactionHistoryDisposable;
        addDisposable(transactionHistoryDisposable);
    }

    public void resetPaging() {
        if (pageDisposable != null) {
            // Cancels an in-flight page so that results for the old filter are not appended to the
            // new list.
            pageDisposable.dispose();
        }
        page = 0;
        // Clears the list before loadFirstPage posts Loading. Because both use postValue,
        // observers may only receive the later value.
        historicTransactions.postValue(new LoadState.Success(new Pair(CollectionsKt.emptyList(), false)));
        loadFirstPage();
    }

    public void onTransactionsHistory(List<HistoricTransaction> newTransactions) {
        // A new list is built instead of changing the one held in the current state.
        List<HistoricTransaction> transactions = new ArrayList();
        LoadState<Pair<List<HistoricTransaction>, Boolean>> state = historicTransactions.getValue();
        if (state == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        // Any non-Success state, such as Loading after a reset, starts the list from empty.
        if (state instanceof LoadState.Success) {
            transactions.addAll(((LoadState.Success<Pair<List<HistoricTransaction>, Boolean>>) state).getData().component1());
        }

        transactions.addAll(newTransactions);
        // Example: 15 held plus 7 new gives 22 items and a false flag, because only the new page's
        // size decides the flag.
        historicTransactions.postValue(new LoadState.Success(new Pair(transactions, hasMorePages(newTransactions))));
        page ++;
    }

    public void resetFilter() {
       // Unlike setFilter, this always reloads, even when the filter is already the default.
       filter = new HistoricTransactionFilter(null, null, null, 7, null);
       resetPaging();
    }
}
