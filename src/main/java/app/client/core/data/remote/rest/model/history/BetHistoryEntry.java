/*
 * A mutable Gson DTO for one transaction, copied field for field into HistoricTransaction by
 * BetHistoryMapper. Fields absent from the JSON stay null, or 0 in the case of id, and amount, as
 * a BigDecimal, keeps the exact decimal value given in the JSON.
 */
package app.client.core.data.remote.rest.model.history;

import com.google.gson.annotations.SerializedName;

import app.transactions.Product;
import app.transactions.WinningTicket;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

/**
 * One entry of GET v2/falcon/transactions/history. winningTicket and product are present only for
 * the transaction types that have them.
 */
public final class BetHistoryEntry {

    @SerializedName("id")
    public long id;

    @SerializedName("dateTime")
    public LocalDateTime dateTime;

    @SerializedName("type")
    public String type;

    @SerializedName("description")
    public String description;

    @SerializedName("amount")
    public BigDecimal amount;

    @SerializedName("winningTicket")
    public WinningTicket winningTicket;

    @SerializedName("orderReference")
    public String orderReference;

    @SerializedName("ticketSerialNumber")
    public String ticketSerialNumber;

    @SerializedName("product")
    public Product product;
}
