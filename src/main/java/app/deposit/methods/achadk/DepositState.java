/*
 * Defines the states the ACH/ADK deposit flow passes through, each carrying exactly what the next
 * child screen needs. AchAdkDepositFragment.showState turns each of these four subclasses into a
 * screen: account list, amount entry, confirmation or summary.
 */
package app.deposit.methods.achadk;

import app.banking.accounts.BankAccount;
import app.deposit.DepositDetails;
import app.deposit.DepositLimits;
import app.deposit.DepositMethodType;
import app.deposit.DepositResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DepositState {

    public DepositState() {
    }

    /**
     * Delegates to the plain constructor; the marker argument carries no value.
     */
    public DepositState(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Emitted once a method is chosen; leads to the bank account list.
     */
    public static final class MethodSelected extends app.deposit.methods.achadk.DepositState {

        public final DepositMethodType type;
        public final String title;
        public final Integer amount;

        public final String getTitle() {
            return title;
        }

        public final DepositMethodType getType() {
            return this.type;
        }

        public final Integer getAmount() {
            return this.amount;
        }

        /**
         * Only type is checked for null; a null title or amount is passed on to the account list
         * as it is.
         */
        public MethodSelected(DepositMethodType type, String title, Integer amount) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.title = title;
            this.amount = amount;
        }
    }

    /**
     * Emitted once deposit details are available; leads to the amount entry screen.
     */
    public static final class DetailsLoaded extends app.deposit.methods.achadk.DepositState {

        public final DepositDetails details;

        public final DepositDetails getDetails() {
            return this.details;
        }

        public DetailsLoaded(DepositDetails details) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(details, "details");
            this.details = details;
        }
    }

    /**
     * Emitted for the confirmation step; all three values are required and go to the confirmation
     * screen together.
     */
    public static final class AccountValidation extends app.deposit.methods.achadk.DepositState {
        public final BankAccount account;
        public final DepositDetails details;
        public final DepositLimits validationDetails;

        public final BankAccount getAccount() {
            return this.account;
        }

        public final DepositDetails getDetails() {
            return this.details;
        }

        public final DepositLimits getValidationDetails() {
            return this.validationDetails;
        }

        public AccountValidation(BankAccount account, DepositDetails details, DepositLimits validationDetails) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(details, "details");
            Intrinsics.checkNotNullParameter(validationDetails, "validationDetails");
            this.account = account;
            this.details = details;
            this.validationDetails = validationDetails;
        }
    }

    /**
     * Emitted at the end of the flow; the result and the account used are both required and go to
     * the summary screen.
     */
    public static final class ValidationResult extends app.deposit.methods.achadk.DepositState {
        public final DepositResult result;
        public final BankAccount account;

        public final DepositResult getResult() {
            return this.result;
        }

        public final BankAccount getAccount() {
            return this.account;
        }

        public ValidationResult(DepositResult result, BankAccount account) {

            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(account, "account");
            this.result = result;
            this.account = account;

        }
    }
}
