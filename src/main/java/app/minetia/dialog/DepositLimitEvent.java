/*
 * Navigation event that carries a payment limit, stored in a final field and read through
 * getPaymentLimit.
 */
package app.minetia.dialog;

import app.banking.accounts.PaymentLimit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying a payment limit.
 */
public final class DepositLimitEvent extends NavEvent {
    public final PaymentLimit paymentLimit;

    public final PaymentLimit getPaymentLimit() {
        return this.paymentLimit;
    }

    public DepositLimitEvent(PaymentLimit paymentLimit) {
        super( null);
        // A null limit throws here before the field is set, so the stored limit is never null.
        Intrinsics.checkNotNullParameter(paymentLimit, "paymentLimit");
        this.paymentLimit = paymentLimit;
    }
}
