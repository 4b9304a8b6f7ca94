/*
 * Two static overloads copy DTO fields unchanged into domain objects: a BetHistoryEntry becomes a
 * HistoricTransaction, keeping the same field order, and a TransactionType's id and displayText
 * become a HistoricTransactionType. Nothing is validated or defaulted, so null fields pass
 * straight through, and a null argument throws NullPointerException.
 */
package app.client.core.data.remote.rest.model.history;

import app.transactions.HistoricTransaction;
import app.transactions.HistoricTransactionType;

/**
 * Maps the transaction-history DTOs to the domain models.
 */
public final class BetHistoryMapper {

    public static HistoricTransaction toDomainModel(BetHistoryEntry entry) {
        // The argument order must match HistoricTransaction's constructor. Several neighbouring
        // fields share a type, such as type and description, so swapping them would still compile.
        return new HistoricTransaction(
                entry.id,
                entry.dateTime,
                entry.type,
                entry.description,
                entry.amount,
                entry.winningTicket,
                entry.orderReference,
                entry.ticketSerialNumber,
                entry.product
        );
    }

    public static HistoricTransactionType toDomainModel(TransactionType type) {
        return new HistoricTransactionType(type.id, type.displayText);
    }
}
