/*
 * Records one past transaction: an id, a timestamp, type and description text, and an optional
 * amount, winning ticket, order reference, ticket serial number and product. It is an immutable
 * value, and equals and hashCode compare all nine fields. The optional fields may be null, and
 * equals, hashCode and toString all accept that. Nested WinningTicket and Product values take part
 * in equality through their own equals.
 */
package app.transactions;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

import org.jetbrains.annotations.NotNull;

public final class HistoricTransaction {
    public final long id;
    public final LocalDateTime dateTime;
    public final String type;
    public final String description;
    /**
     * Compared with BigDecimal.equals, which also checks scale, so amounts of 5.0 and 5.00 make
     * two transactions unequal.
     */
    public final BigDecimal amount;
    public final WinningTicket winningTicket;
    public final String orderReference;
    public final String ticketSerialNumber;
    public final Product product;


    /**
     * Only dateTime, type and description are marked non-null, and hashCode uses them without null
     * checks. The last five arguments may be null.
     */
    public HistoricTransaction(long id, @NotNull LocalDateTime dateTime, @NotNull String type, @NotNull String description, BigDecimal amount, WinningTicket winningTicket, String orderReference, String ticketSerialNumber, Product product) {
        super();
        this.id = id;
        this.dateTime = dateTime;
        this.type = type;
        this.description = description;
        this.amount = amount;
        this.winningTicket = winningTicket;
        this.orderReference = orderReference;
        this.ticketSerialNumber = ticketSerialNumber;
        this.product = product;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final LocalDateTime getDateTime() {
        return this.dateTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final String getOrderReference() {
        return this.orderReference;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final String getTicketSerialNumber() {
        return this.ticketSerialNumber;
    }

    public final String getType() {
        return this.type;
    }

    public final WinningTicket getWinningTicket() {
        return this.winningTicket;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof HistoricTransaction) {
            HistoricTransaction other = (HistoricTransaction) obj;
            if(this.id != other.id) {
                return false;
            }

            // areEqual is null-safe, so two transactions that both lack, say, a product still
            // match on that field.
            if(!Intrinsics.areEqual(this.dateTime, other.dateTime)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.amount, other.amount)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.winningTicket, other.winningTicket)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.orderReference, other.orderReference)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.ticketSerialNumber, other.ticketSerialNumber)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.product, other.product)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the required fields first with multiplier 31. Each optional field then adds its
        // hash, or 0 when null, before the next multiplication.
        int result = (((Long.hashCode(this.id) * 31 + this.dateTime.hashCode()) * 31 + this.type.hashCode()) * 31 + this.description.hashCode()) * 31;
        result = (result + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        result = (result + (this.winningTicket == null ? 0 : this.winningTicket.hashCode())) * 31;
        result = (result + (this.orderReference == null ? 0 : this.orderReference.hashCode())) * 31;
        result = (result + (this.ticketSerialNumber == null ? 0 : this.ticketSerialNumber.hashCode())) * 31;
        // The last field is added without a trailing multiplication. A transaction whose five
        // optional fields are all null therefore hashes to the four-field required fold multiplied
        // by 31 five times.
        return result + (this.product == null ? 0 : this.product.hashCode());
    }

    @Override
    public String toString() {
        // Absent optional fields print as null, and nested values print through their own
        // toString.
        return "HistoricTransaction(id=" + this.id + ", dateTime=" + this.dateTime + ", type=" + this.type + ", description=" + this.description + ", amount=" + this.amount + ", winningTicket=" + this.winningTicket + ", orderReference=" + this.orderReference + ", ticketSerialNumber=" + this.ticketSerialNumber + ", product=" + this.product + ")";
    }
}
