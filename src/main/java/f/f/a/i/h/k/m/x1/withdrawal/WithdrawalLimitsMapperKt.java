/*
 * Splits one WithdrawalLimits into two domain objects: toBalances keeps the three amounts in
 * declaration order, and toRange keeps the minimum and maximum. The shown callers check limits for
 * null first.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import app.banking.accounts.PaymentLimit;
import app.withdrawal.WithdrawalFundsDetails;

public final class WithdrawalLimitsMapperKt {

    public static final WithdrawalFundsDetails toBalances(WithdrawalLimits limits) {
        return new WithdrawalFundsDetails(limits.getAvailableBalance(), limits.getAvailableForWithdrawal(), limits.getUnclearedFunds());
    }

    public static final PaymentLimit toRange(WithdrawalLimits limits) {
        return new PaymentLimit(limits.getMinimum(), limits.getMaximum());
    }
}
