/*
 * Gson fills the list from the transactionTypes array; an absent key leaves it null, so callers
 * get null rather than an empty list.
 */
package com.valvivo.alvenix.data.remote.rest.model.transaction;

import com.google.gson.annotations.SerializedName;

import app.client.core.data.remote.rest.model.history.TransactionType;

import java.util.List;

/**
 * Response of GET v1/falcon/transactions/history/types.
 */
public final class TransactionTypesResponse {

    @SerializedName("transactionTypes")
    public List<TransactionType> transactionTypes;

    public final List<TransactionType> getTransactionTypes() {
        return this.transactionTypes;
    }
}
