/*
 * Gson fills the list from the transactions array of the JSON; if the key is absent the field
 * stays null rather than becoming an empty list.
 */
package com.valvivo.alvenix.data.remote.rest.model.transaction;

import com.google.gson.annotations.SerializedName;

import app.client.core.data.remote.rest.model.history.BetHistoryEntry;

import java.util.List;

/**
 * Response of GET v2/falcon/transactions/history: one page of transactions.
 */
public final class TransactionHistoryResponse {

    @SerializedName("transactions")
    public List<BetHistoryEntry> transactions;

    public final List<BetHistoryEntry> getTransactions() {
        return this.transactions;
    }
}
