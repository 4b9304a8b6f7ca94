/*
 * Converts each Gson deposit entry into its domain type, taking the DepositMethodType from the
 * caller. All four methods follow one pattern. Limits go through DepositLimits then
 * TransactionLimits and become null if either level is missing. Fees go through FeeMapperKt.toFee,
 * and text fields are copied. The ACH and ADK mappers also convert every bank account into a new
 * mutable list, and the alveNix mapper adds the two service flags.
 */
package f.f.a.i.h.k.m.x1.deposit;

import app.banking.accounts.PaymentFee;
import app.banking.accounts.PaymentLimit;
import app.banking.model.BankAccount;
import app.banking.model.BankAccountMapperKt;
import app.banking.model.FeeMapperKt;
import app.banking.model.FeeRate;
import app.deposit.AchAdkAccountsDeposit;
import app.deposit.BasicDeposit;
import app.deposit.DepositMethodType;
import app.deposit.AlveNixDeposit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DepositMethodMapperKt {

    /**
     * Maps an ACH entry; a null bankAccounts throws NullPointerException at the iterator call,
     * while an empty list gives an empty account list.
     */
    public static final AchAdkAccountsDeposit toAchDomainModel(DepositMethodAch depositMethod, DepositMethodType depositMethodType) {
        String availability = depositMethod.getAvailability();
        DepositLimits depositLimits = depositMethod.getDepositLimits();
        // Both the wrapper and the inner limits may be absent; either case yields a null
        // PaymentLimit rather than an exception.
        TransactionLimits perTransaction = depositLimits == null ? null : depositLimits.getPerTransaction();
        PaymentLimit domainLimits = perTransaction == null ? null : DepositLimitsMapperKt.toDomainLimits(perTransaction);
        PaymentFee fee = FeeMapperKt.toFee(depositMethod.getFees());
        String description = depositMethod.getDescription();
        String errorMessage = depositMethod.getErrorMessage();
        boolean isInstant = depositMethod.isInstant();
        List<BankAccount> bankAccounts = depositMethod.getBankAccounts();
        // collectionSizeOrDefault presizes the list to the source's size, or 10 if the value is
        // not a Collection. A List always is one, so for 3 accounts the ArrayList starts with
        // capacity 3.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(bankAccounts, 10));
        Iterator iterator = bankAccounts.iterator();
        while (iterator.hasNext()) {
            BankAccount bankAccount = (BankAccount) iterator.next();
            destination.add(BankAccountMapperKt.toBankAccount(bankAccount));
        }
        // toMutableList copies the converted accounts into a fresh mutable list; the constructor
        // takes errorMessage before description, the reverse of the order the values were read
        // above.
        return new AchAdkAccountsDeposit(depositMethodType, availability, domainLimits, fee, errorMessage, description, CollectionsKt.toMutableList(destination), isInstant);
    }

    /**
     * Same steps as toAchDomainModel, applied to an ADK entry; both produce an
     * AchAdkAccountsDeposit and differ only in the type passed in.
     */
    public static final AchAdkAccountsDeposit toAdkDomainModel(DepositMethodAdk depositMethod, DepositMethodType depositMethodType) {
        String availability = depositMethod.getAvailability();
        DepositLimits depositLimits = depositMethod.getDepositLimits();
        TransactionLimits perTransaction = depositLimits == null ? null : depositLimits.getPerTransaction();
        PaymentLimit domainLimits = perTransaction == null ? null : DepositLimitsMapperKt.toDomainLimits(perTransaction);
        PaymentFee fee = FeeMapperKt.toFee(depositMethod.getFees());
        String description = depositMethod.getDescription();
        String errorMessage = depositMethod.getErrorMessage();
        boolean isInstant = depositMethod.isInstant();
        List<BankAccount> bankAccounts = depositMethod.getBankAccounts();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(bankAccounts, 10));
        Iterator iterator = bankAccounts.iterator();
        while (iterator.hasNext()) {
            BankAccount bankAccount = (BankAccount) iterator.next();
            destination.add(BankAccountMapperKt.toBankAccount(bankAccount));
        }
        return new AchAdkAccountsDeposit(depositMethodType, availability, domainLimits, fee, errorMessage, description, CollectionsKt.toMutableList(destination), isInstant);
    }

    /**
     * Used for both card and payNearMe entries; produces a BasicDeposit with no bank accounts or
     * instant flag.
     */
    public static final BasicDeposit toCardDomainModel(CardDepositMethod depositMethod, DepositMethodType depositMethodType) {
        String availability = depositMethod.getAvailability();
        DepositLimits depositLimits = depositMethod.getDepositLimits();
        TransactionLimits perTransaction = depositLimits == null ? null : depositLimits.getPerTransaction();
        PaymentLimit domainLimits = perTransaction == null ? null : DepositLimitsMapperKt.toDomainLimits(perTransaction);
        PaymentFee fee = FeeMapperKt.toFee(depositMethod.getFees());
        String errorMessage = depositMethod.getErrorMessage();
        String description = depositMethod.getDescription();
        return new BasicDeposit(depositMethodType, availability, domainLimits, fee, errorMessage, description);
    }

    /**
     * Builds an AlveNixDeposit; services must be non-null, because both flags are read from it
     * directly and a null services throws NullPointerException.
     */
    public static final AlveNixDeposit toAlveNixDomainModel(AlveNixDepositMethod depositMethod, DepositMethodType depositMethodType) {
        String availability = depositMethod.getAvailability();
        DepositLimits depositLimits = depositMethod.getDepositLimits();
        TransactionLimits perTransaction = depositLimits == null ? null : depositLimits.getPerTransaction();
        PaymentLimit domainLimits = perTransaction == null ? null : DepositLimitsMapperKt.toDomainLimits(perTransaction);
        FeeRate fees = depositMethod.getFees();
        // Fees are null-checked here, so a missing fees key gives a null fee.
        PaymentFee fee = fees == null ? null : FeeMapperKt.toFee(fees);
        String errorMessage = depositMethod.getErrorMessage();
        String description = depositMethod.getDescription();
        return new AlveNixDeposit(depositMethodType, availability, domainLimits, fee, errorMessage, description, depositMethod.getServices().getTellerEnabled(), depositMethod.getServices().getSelfServiceEnabled());
    }
}
