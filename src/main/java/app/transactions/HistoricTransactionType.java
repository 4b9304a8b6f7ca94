/*
 * Pairs a numeric transaction type id with its display text, as an immutable Serializable value.
 * Equality and hashing use both fields, so the same id with different text counts as a different
 * type.
 */
package app.transactions;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class HistoricTransactionType implements Serializable {
    public final int id;
    public final String displayText;

    public HistoricTransactionType(int id, @NotNull String displayText) {
        super();
        this.id = id;
        this.displayText = displayText;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof HistoricTransactionType) {
            HistoricTransactionType other = (HistoricTransactionType) obj;
            if(this.id != other.id) {
                return false;
            }

            if(!Intrinsics.areEqual(this.displayText, other.displayText)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds id, then displayText, with multiplier 31. displayText is marked non-null and is
        // dereferenced without a check.
        return Integer.hashCode(this.id) * 31 + this.displayText.hashCode();
    }

    @Override
    public String toString() {
        return "HistoricTransactionType(id=" + this.id + ", displayText=" + this.displayText + ')';
    }
}
