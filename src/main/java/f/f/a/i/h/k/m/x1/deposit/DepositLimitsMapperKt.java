/*
 * Copies min then max of a TransactionLimits into a new PaymentLimit.
 */
package f.f.a.i.h.k.m.x1.deposit;

import app.banking.accounts.PaymentLimit;

public final class DepositLimitsMapperKt {

    public static final PaymentLimit toDomainLimits(TransactionLimits limits) {
        return new PaymentLimit(limits.getMin(), limits.getMax());
    }
}
