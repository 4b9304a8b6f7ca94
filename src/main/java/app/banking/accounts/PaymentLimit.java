/*
 * Holds an optional minimum and maximum as Integer values, either of which may be null. Equality
 * is value-based on both fields, and hashing treats null as 0.
 */
package app.banking.accounts;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentLimit implements Serializable {
    public final Integer max;
    public final Integer min;

    public PaymentLimit(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final Integer getMin() {
        return this.min;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentLimit)) {
            return false;
        }
        PaymentLimit paymentLimit = (PaymentLimit) obj;
        return Intrinsics.areEqual(this.min, paymentLimit.min) && Intrinsics.areEqual(this.max, paymentLimit.max);
    }

    public int hashCode() {
        Integer min = this.min;
        int i = 0;
        int hashCode = (min == null ? 0 : min.hashCode()) * 31;
        Integer max = this.max;
        if (max != null) {
            i = max.hashCode();
        }
        // For example, min 10 and max 500 give 10*31 + 500 = 810, while min null and max 500 give
        // 500.
        return hashCode + i;
    }

    public String toString() {
        Integer min = this.min;
        Integer max = this.max;
        return "PaymentLimit(min=" + min + ", max=" + max + ")";
    }
}
