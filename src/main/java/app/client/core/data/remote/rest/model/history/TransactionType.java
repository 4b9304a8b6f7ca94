/*
 * Gson model for one entry of a transaction-type list, pairing a numeric id with the text shown
 * for it.
 */
package app.client.core.data.remote.rest.model.history;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of GET v1/falcon/transactions/history/types.
 */
public final class TransactionType {

    @SerializedName("id")
    public int id;

    @SerializedName("displayText")
    public String displayText;
}
