/*
 * A closed set of withdrawal steps: the constructor is private, so the nested classes are the only
 * subclasses and a check over them can be complete. Each step is an immutable holder for what its
 * screen needs; Reset carries nothing and has a single instance.
 */
package app.withdrawal2;

import app.banking.accounts.BankAccount;
import app.banking.accounts.PaymentLimit;
import app.withdrawal.WithdrawalFundsDetails;
import app.withdrawal.WithdrawalSummary;

/** The step of the withdrawal flow that WithdrawalInfoFragment shows next. */
public abstract class WithdrawalAction {

    /**
     * Private, so nothing outside this class can add a step.
     */
    private WithdrawalAction() {
    }

    /** Pick an ACH account: the list titled with the method's name; minLimit is the method's minimum. */
    public static final class AchLink extends WithdrawalAction {
        private final String name;
        /**
         * An Integer, so null is possible as well as a number.
         */
        private final Integer minLimit;

        public AchLink(String name, Integer minLimit) {
            this.name = name;
            this.minLimit = minLimit;
        }

        public String getName() {
            return name;
        }

        public Integer getMinLimit() {
            return minLimit;
        }
    }

    /** Pick an ADK account. */
    public static final class AdkLink extends WithdrawalAction {
        private final String name;
        private final Integer minLimit;

        public AdkLink(String name, Integer minLimit) {
            this.name = name;
            this.minLimit = minLimit;
        }

        public String getName() {
            return name;
        }

        public Integer getMinLimit() {
            return minLimit;
        }
    }

    /** Enter the amount of a check withdrawal. */
    public static final class Check extends WithdrawalAction {
        /**
         * The check's limits and funds, without an account: unlike Ach and Adk, a check step has
         * no bank account.
         */
        private final PaymentLimit limits;
        private final WithdrawalFundsDetails fundsDetails;

        public Check(PaymentLimit limits, WithdrawalFundsDetails fundsDetails) {
            this.limits = limits;
            this.fundsDetails = fundsDetails;
        }

        public PaymentLimit getLimits() {
            return limits;
        }

        public WithdrawalFundsDetails getFundsDetails() {
            return fundsDetails;
        }
    }

    /** Enter the amount to withdraw to a confirmed ACH account. */
    public static final class Ach extends WithdrawalAction {
        /**
         * The account the money goes to, with the method's limits and the funds data for the
         * amount screen.
         */
        private final BankAccount account;
        private final PaymentLimit limits;
        private final WithdrawalFundsDetails fundsDetails;

        public Ach(BankAccount account, PaymentLimit limits, WithdrawalFundsDetails fundsDetails) {
            this.account = account;
            this.limits = limits;
            this.fundsDetails = fundsDetails;
        }

        public BankAccount getAccount() {
            return account;
        }

        public PaymentLimit getLimits() {
            return limits;
        }

        public WithdrawalFundsDetails getFundsDetails() {
            return fundsDetails;
        }
    }

    /** Enter the amount to withdraw to a confirmed ADK account. */
    public static final class Adk extends WithdrawalAction {
        /**
         * The same fields as Ach, for an ADK account.
         */
        private final BankAccount account;
        private final PaymentLimit limits;
        private final WithdrawalFundsDetails fundsDetails;

        public Adk(BankAccount account, PaymentLimit limits, WithdrawalFundsDetails fundsDetails) {
            this.account = account;
            this.limits = limits;
            this.fundsDetails = fundsDetails;
        }

        public BankAccount getAccount() {
            return account;
        }

        public PaymentLimit getLimits() {
            return limits;
        }

        public WithdrawalFundsDetails getFundsDetails() {
            return fundsDetails;
        }
    }

    /** The receipt of a withdrawal made. */
    public static final class Summary extends WithdrawalAction {
        /**
         * The data of the finished withdrawal that the receipt shows.
         */
        private final WithdrawalSummary summary;

        public Summary(WithdrawalSummary summary) {
            this.summary = summary;
        }

        public WithdrawalSummary getSummary() {
            return summary;
        }
    }

    /** Back to the start of the flow. */
    public static final class Reset extends WithdrawalAction {
        /**
         * The only instance, since the constructor is private; compare with == or instanceof.
         */
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }
}
