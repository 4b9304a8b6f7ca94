/*
 * A closed set of help destinations. The base constructor is private, so only the nested classes
 * can extend it, and a receiver can branch with instanceof over WithdrawalLimit, DepositLimit and
 * Close. Ach and Adk are the leaves that carry the PaymentLimit to show. Close is one shared
 * instance with no data. Check is not a destination type; it only re-exports that instance.
 */
package app.withdrawal2;

import app.banking.accounts.PaymentLimit;

/**
 * Where a withdrawal method's help ("?") leads. The view model names the method (Ach, Adk, Check);
 * the list screen opens the matching help page: ACH through a withdrawal-limit event, ADK through a
 * deposit-limit event and check through a close event.
 */
public abstract class WithdrawalDestination {

    /**
     * Private, so no class outside this file can add a destination; the nested classes may still
     * call it.
     */
    private WithdrawalDestination() {
    }

    /** Help that shows the method's withdrawal limits. */
    public static class WithdrawalLimit extends WithdrawalDestination {
        private final PaymentLimit paymentLimit;

        /**
         * Package-private, so code outside app.withdrawal2 builds an Ach rather than a bare
         * WithdrawalLimit.
         */
        WithdrawalLimit(PaymentLimit paymentLimit) {
            this.paymentLimit = paymentLimit;
        }

        public final PaymentLimit getPaymentLimit() {
            return paymentLimit;
        }
    }

    /** Help that shows the ADK limits. */
    public static class DepositLimit extends WithdrawalDestination {
        private final PaymentLimit paymentLimit;

        /**
         * Package-private like WithdrawalLimit's, so Adk is the public way to build one.
         */
        DepositLimit(PaymentLimit paymentLimit) {
            this.paymentLimit = paymentLimit;
        }

        public final PaymentLimit getPaymentLimit() {
            return paymentLimit;
        }
    }

    /** Help without limits. */
    public static final class Close extends WithdrawalDestination {
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }

    /** ACH help. */
    public static final class Ach extends WithdrawalLimit {
        public Ach(PaymentLimit paymentLimit) {
            super(paymentLimit);
        }
    }

    /** ADK help. */
    public static final class Adk extends DepositLimit {
        public Adk(PaymentLimit paymentLimit) {
            super(paymentLimit);
        }
    }

    /** Check help: the limit-less destination. */
    public static final class Check {
        /**
         * This is the very object Close.INSTANCE, so at runtime a check destination is a Close and
         * matches instanceof Close.
         */
        public static final Close INSTANCE = Close.INSTANCE;

        private Check() {
        }
    }
}
