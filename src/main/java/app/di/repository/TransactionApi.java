/*
 * Paged transaction history: page and pageSize select the slice, and the filter narrows it. The
 * available types come from transactionHistoryTypes.
 */
package app.di.repository;

import app.transactions.HistoricTransaction;
import app.transactions.HistoricTransactionFilter;
import app.transactions.HistoricTransactionType;

import java.util.List;

public interface TransactionApi {
  io.reactivex.Single<List<HistoricTransaction>> transactionHistory(int page, int pageSize, HistoricTransactionFilter filter);

  io.reactivex.Single<List<HistoricTransactionType>> transactionHistoryTypes();
}
