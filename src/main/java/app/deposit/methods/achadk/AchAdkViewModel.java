/*
 * Holds the state of the ACH/ADK deposit flow for the fragments that share it. There are two
 * LiveData streams: one holds the current AchAdkAccountsDeposit, with its bank accounts and
 * limits, and one carries DepositState events. Most methods read the current deposit and throw
 * IllegalArgumentException if setDeposit has not run yet. Account edits rebuild the list and pass
 * it to setAccounts, which swaps in a copied deposit. The lateinit-style fields throw
 * UninitializedPropertyAccessException when read before they are set. For that reason,
 * startDeposit must come before setAmount and confirmDeposit, and setDepositResult must come
 * before submitDeposit. Every update uses setValue, so callers must be on the main thread.
 */
package app.deposit.methods.achadk;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.banking.accounts.BankAccount;
import app.banking.accounts.PaymentLimit;
import app.deposit.AchAdkAccountsDeposit;
import app.deposit.DepositDetails;
import app.deposit.DepositLimits;
import app.deposit.DepositMethodType;
import app.deposit.DepositResult;
import app.deposit.methods.DepositMethodLabels;
import app.ui.base.BaseViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class AchAdkViewModel extends BaseViewModel {
    /**
     * Read through getType, which throws until setType has run. emitTypeChange and the
     * confirmation fragment both need it.
     */
    public DepositMethodType type;
    /**
     * One-shot DepositState events posted by postEvent. Each new event replaces the last one, so
     * an observer that attaches late sees only the latest.
     */
    public final MutableLiveData<DepositState> _events = new MutableLiveData();
    /**
     * The current deposit, with its accounts and limits. It stays null until setDeposit runs. Most
     * methods below require it to be set.
     */
    public final MutableLiveData<AchAdkAccountsDeposit> _depositState = new MutableLiveData<>();

    /**
     * Limits passed into AccountValidation by confirmDeposit. It must be set before that call.
     */
    public DepositLimits validationDetails;

    public BankAccount account;

    /**
     * Built by startDeposit from the caller's details plus the current limits. It is then changed
     * by setAmount and read by confirmDeposit.
     */
    public DepositDetails depositDetails;

    /**
     * Set from the confirmation screen's result before submitDeposit reads it.
     */
    public DepositResult depositResult;

    public AchAdkViewModel() {
    }

    public final void setDepositResult(DepositResult depositResult) {
        Intrinsics.checkNotNullParameter(depositResult, "<set-?>");
        this.depositResult = depositResult;
    }

    public final void setAccount(BankAccount bankAccount) {
        Intrinsics.checkNotNullParameter(bankAccount, "<set-?>");
        this.account = bankAccount;
    }

    /**
     * This getter and the ones below throw UninitializedPropertyAccessException when the field is
     * unset. The null return after the throw is never reached.
     */
    public final DepositResult getDepositResult() {
        DepositResult depositResult = this.depositResult;
        if (depositResult != null) {
            return depositResult;
        }
        Intrinsics.throwUninitializedPropertyAccessException("depositResult");
        return null;
    }

    public final BankAccount getAccount() {
        BankAccount bankAccount = this.account;
        if (bankAccount != null) {
            return bankAccount;
        }
        Intrinsics.throwUninitializedPropertyAccessException("account");
        return null;
    }

    public final DepositMethodType getType() {
        DepositMethodType depositMethodType = this.type;
        if (depositMethodType != null) {
            return depositMethodType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        return null;
    }

    public final void setType(DepositMethodType depositMethodType) {
        Intrinsics.checkNotNullParameter(depositMethodType, "<set-?>");
        this.type = depositMethodType;
    }

    public final DepositLimits getValidationDetails() {
        DepositLimits depositLimits = this.validationDetails;
        if (depositLimits != null) {
            return depositLimits;
        }
        Intrinsics.throwUninitializedPropertyAccessException("validationDetails");
        return null;
    }

    public final void setValidationDetails(DepositLimits depositLimits) {
        Intrinsics.checkNotNullParameter(depositLimits, "<set-?>");
        this.validationDetails = depositLimits;
    }

    /**
     * Posts MethodSelected with the current type, its display label and the minimum of the
     * deposit's limits. The minimum is null when the deposit has no limits. It throws if the type
     * or the deposit is unset.
     */
    public final void emitTypeChange() {
        DepositMethodType type = getType();
        DepositMethodLabels depositMethodLabels = DepositMethodLabels.INSTANCE;
        String labelFor = depositMethodLabels.labelFor(getType());
        Object require = _depositState.getValue();
        if (require != null) {
            PaymentLimit limit = (PaymentLimit) ((AchAdkAccountsDeposit) require).getLimits();
            postEvent(new DepositState.MethodSelected(type, labelFor, (limit == null) ? null : limit.getMin()));
            return;
        }

        String message = "Current value can not be null".toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Unlike the methods around it, this one never throws. It returns the limits' minimum, or null
     * when there is no deposit yet or the deposit has no limits.
     */
    public final Integer getValidationId() {
        PaymentLimit limit;
        AchAdkAccountsDeposit value = _depositState.getValue();
        Integer validationId = null;
        if (value != null) {
            limit = value.getLimits();
        } else {
            limit = null;
        }
        if (limit != null) {
            validationId = limit.getMin();
        }
        return validationId;
    }

    /**
     * setValue (on the main thread, from onCreate) so that emitTypeChange in onViewCreated reads it at once.
     */
    public final void setDeposit(AchAdkAccountsDeposit deposit) {
        Intrinsics.checkNotNullParameter(deposit, "deposit");
        _depositState.setValue(deposit);
    }

    /**
     * Replaces depositDetails with a copy that holds the given amount. It throws if startDeposit
     * has not stored details yet.
     */
    public final void setAmount(BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        DepositDetails depositDetails = this.depositDetails;
        if (depositDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("depositDetails");
            depositDetails = null;
        }
        this.depositDetails = DepositDetails.copy$default(depositDetails, null, null, null, 0L, null, null, amount, 63, null);
    }

    /**
     * Records the chosen account. It then copies the given details with the current limits' min
     * and max, either of which is null without limits, stores the copy and posts DetailsLoaded
     * with it. It throws if the deposit has not been set.
     */
    public final void startDeposit(BankAccount account, DepositDetails depositDetails) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(depositDetails, "depositDetails");
        setAccount(account);
        Object require = _depositState.getValue();
        if (require != null) {
            AchAdkAccountsDeposit deposit = (AchAdkAccountsDeposit) require;
            PaymentLimit limit = (PaymentLimit) deposit.getLimits();
            Integer max = null;
            Integer min = (limit == null) ? null : limit.getMin();
            PaymentLimit limit2 = (PaymentLimit) deposit.getLimits();
            if (limit2 != null) {
                max = limit2.getMax();
            }
            DepositDetails d = DepositDetails.copy$default(depositDetails, null, null, null, 0L, min, max, null, 79, null);
            this.depositDetails = d;
            if (d != null) {
                postEvent(new DepositState.DetailsLoaded(d));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("depositDetails");
                return;
            }
        }

        String message = "Current value can not be null".toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Needs the account, the details and the validation limits to have been set. It posts all
     * three together as one AccountValidation event.
     */
    public final void confirmDeposit() {
        BankAccount account = getAccount();
        DepositDetails depositDetails = this.depositDetails;
        if (depositDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("depositDetails");
            depositDetails = null;
        }
        DepositLimits details = getValidationDetails();
        postEvent(new DepositState.AccountValidation(account, depositDetails, details));
    }

    public final LiveData<DepositState> getEvents() {
        return this._events;
    }

    /**
     * Uses setValue rather than postValue, so the event is delivered at once and must be sent from
     * the main thread.
     */
    public final void postEvent(DepositState event) {
        this._events.setValue(event);
    }

    /**
     * Appends the account to a copy of the current list. It does not check for duplicates, so an
     * account already present is added a second time.
     */
    public final void addAccount(BankAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ArrayList newList = new ArrayList();
        Object require = _depositState.getValue();
        if (require != null) {
            newList.addAll(((AchAdkAccountsDeposit)require).getBankAccounts());
            newList.add(account);
            setAccounts(newList);
            return;
        }
        String message = "Current value can not be null".toString();
        throw new IllegalArgumentException(message);
    }


    /**
     * Keeps the list order and swaps every entry whose id matches the given account. For example,
     * [A(1), B(2)] updated with B'(2) gives [A(1), B'(2)]. If no id matches, the same contents are
     * still re-emitted.
     */
    public final void updateAccount(BankAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        Object require = _depositState.getValue();
        if (require != null) {
            AchAdkAccountsDeposit state = (AchAdkAccountsDeposit)require;
            Iterable<BankAccount> accounts = (Iterable<BankAccount>) state.getBankAccounts();
            // The size hint only presizes the list; 10 is used when the iterable's size is
            // unknown.
            ArrayList<BankAccount> updatedAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));

            for (BankAccount currAccount : accounts) {
                // the account with the same id is replaced by the given one
                updatedAccounts.add(currAccount.getId() != account.getId() ? currAccount : account);
            }

            setAccounts(updatedAccounts);
            return;
        }
        String message = "Current value can not be null".toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * All account edits end here. The deposit is never changed in place: a copy holding the new
     * list goes out through setValue, so observers of getDepositState are notified.
     */
    public final void setAccounts(List<BankAccount> accounts) {

        Object require = _depositState.getValue();

        if (require != null) {
            AchAdkAccountsDeposit state = (AchAdkAccountsDeposit)require;
            _depositState.setValue(AchAdkAccountsDeposit.copy$default(state, null, null, null, null, null, null, accounts, false, 191, null));
            return;
        }
        String message = "Current value can not be null".toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Drops every entry with the given account's id, not just the first. For example, [A(1), B(2),
     * C(1)] minus an account with id 1 gives [B(2)].
     */
    public final void removeAccount(BankAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        Object require = _depositState.getValue();
        if (require != null) {
            AchAdkAccountsDeposit state = (AchAdkAccountsDeposit)require;
            Iterable<BankAccount> accounts = (Iterable<BankAccount>) state.getBankAccounts();
            ArrayList<BankAccount> remainingAccounts = new ArrayList<>();

            for (BankAccount it : accounts) {
                if (it.getId() != account.getId()) {
                    remainingAccounts.add(it);
                }
            }

            setAccounts(remainingAccounts);
            return;
        }
        String message = "Current value can not be null".toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Read-only view of the deposit stream for observers; only this class can change it.
     */
    public final LiveData<AchAdkAccountsDeposit> getDepositState() {
        return (LiveData)this._depositState;
    }

    /**
     * Throws unless both the deposit result and the account have been set. It posts both in a
     * ValidationResult event.
     */
    public final void submitDeposit() {
        postEvent(new DepositState.ValidationResult(getDepositResult(), getAccount()));
    }
}
