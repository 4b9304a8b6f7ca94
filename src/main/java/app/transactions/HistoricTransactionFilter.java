/*
 * Holds an optional transaction type id and optional start and end Calendar values, all nullable,
 * as a Serializable value with field-wise equality. The no-argument constructor goes through the
 * masked constructor. That constructor replaces the selected arguments with null, then calls the
 * three-argument constructor, which sets the fields.
 */
package app.transactions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Calendar;

public final class HistoricTransactionFilter implements Serializable {
    public final Integer transactionTypeId;
    public final Calendar startDate;
    public final Calendar endDate;

    public HistoricTransactionFilter() {
        // Mask 7 is 1|2|4, so all three arguments become null and every field of the filter is
        // null.
        this(null, null, null, 7, null);
    }

    public HistoricTransactionFilter(Integer transactionTypeId, Calendar startDate, Calendar endDate) {
        super();
        this.transactionTypeId = transactionTypeId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /*
    * Default parameters handling:
    * each set bit in n replaces the matching argument with null
    */
    public HistoricTransactionFilter(Integer transactionTypeId, Calendar startDate, Calendar endDate, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? null : transactionTypeId, (n & 2) != 0 ? null : startDate, (n & 4) != 0 ? null : endDate);

    }

    public final Calendar getStartDate() {
        return this.startDate;
    }

    public final Calendar getEndDate() {
        return this.endDate;
    }

    public final Integer getTransactionTypeId() {
        return this.transactionTypeId;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof HistoricTransactionFilter) {
            HistoricTransactionFilter other = (HistoricTransactionFilter) obj;
            if(!Intrinsics.areEqual(this.transactionTypeId, other.transactionTypeId)) {
                return false;
            }

            // Calendar equality, reached through areEqual, compares both the time value and the
            // calendar's settings such as time zone. Two calendars at the same instant but in
            // different zones therefore make the filters unequal.
            if(!Intrinsics.areEqual(this.startDate, other.startDate)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.endDate, other.endDate)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, so the all-null filter from the no-argument constructor
        // hashes to (0*31 + 0)*31 + 0 = 0.
        int result = (this.transactionTypeId == null ? 0 : this.transactionTypeId.hashCode()) * 31;
        result = (result + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        return result + (this.endDate == null ? 0 : this.endDate.hashCode());
    }

    @Override
    public String toString() {
        return "HistoricTransactionFilter(transactionTypeId=" + this.transactionTypeId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }
}
