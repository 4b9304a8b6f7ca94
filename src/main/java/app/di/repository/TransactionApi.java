package app.di.repository;

import app.transactions.HistoricTransaction;
import app.transactions.HistoricTransactionFilter;
import app.transactions.HistoricTransactionType;

import java.util.List;

/**
 * Paged transaction history filtered by type.
 */
public interface TransactionApi {
  h.b.u<List<HistoricTransaction>> getTransactionHistory(int page, int pageSize, HistoricTransactionFilter filter);

  h.b.u<List<HistoricTransactionType>> transactionHistoryTypes();
}
