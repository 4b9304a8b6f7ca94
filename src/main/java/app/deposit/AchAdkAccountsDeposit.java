/*
 * Holds one deposit option that adds a list of linked bank accounts and an instant flag to the
 * common deposit fields, as an immutable value. The constructor rejects null for the type,
 * availability, fee, description and account list, while limits and errorMessage may be null. copy
 * builds a new instance with the same checks, and copy$default lets a caller choose, bit by bit,
 * which fields to take from an existing instance. equals, hashCode and toString all cover the same
 * eight fields in the same order.
 */
package app.deposit;

import app.banking.accounts.BankAccount;
import app.banking.accounts.PaymentFee;
import app.banking.accounts.PaymentLimit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AchAdkAccountsDeposit extends DepositMethod {
   public final String availability;
   public final List<BankAccount> bankAccounts;
   public final DepositMethodType depositMethodType;
   public final String description;
   public final String errorMessage;
   public final PaymentFee fee;
   public final boolean instant;
   public final PaymentLimit limits;

   /**
    * The six shared values also go to the DepositMethod constructor, and this class keeps its own
    * copies in the fields above, which the overriding getters return.
    */
   public AchAdkAccountsDeposit(DepositMethodType depositMethodType, String availability, PaymentLimit limits, PaymentFee fee, String errorMessage, String description, List<BankAccount> bankAccounts, boolean instant) {
      super(depositMethodType, availability, limits, fee, errorMessage, description);
      // Each check throws on a null argument and names the parameter; limits and errorMessage are
      // not checked and may be null.
      Intrinsics.checkNotNullParameter(depositMethodType, "depositMethodType");
      Intrinsics.checkNotNullParameter(availability, "availability");
      Intrinsics.checkNotNullParameter(fee, "fee");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(bankAccounts, "bankAccounts");
      this.depositMethodType = depositMethodType;
      this.availability = availability;
      this.limits = limits;
      this.fee = fee;
      this.errorMessage = errorMessage;
      this.description = description;
      this.bankAccounts = bankAccounts;
      this.instant = instant;
   }

   /**
    * Each set bit in mask replaces the matching argument with the value from deposit: 1 type, 2
    * availability, 4 limits, 8 fee, 16 errorMessage, 32 description, 64 bankAccounts, 128 instant.
    * For example, mask 192 (64 + 128) keeps deposit's bankAccounts and instant and uses the other
    * six arguments as given. marker is not read. The result goes through copy, so any required
    * field left out of the mask must be passed non-null.
    */
   public static AchAdkAccountsDeposit copy$default(AchAdkAccountsDeposit deposit, DepositMethodType depositMethodType, String availability, PaymentLimit limits, PaymentFee fee, String errorMessage, String description, List bankAccounts, boolean instant, int mask, Object marker) {
      DepositMethodType newType = depositMethodType;
      if ((mask & 1) != 0) {
         newType = deposit.getDepositMethodType();
      }

      String newAvailability = availability;
      if ((mask & 2) != 0) {
         newAvailability = deposit.getAvailability();
      }

      PaymentLimit newLimits = limits;
      if ((mask & 4) != 0) {
         newLimits = deposit.getLimits();
      }

      PaymentFee newFee = fee;
      if ((mask & 8) != 0) {
         newFee = deposit.getFee();
      }

      String newErrorMessage = errorMessage;
      if ((mask & 16) != 0) {
         newErrorMessage = deposit.getErrorMessage();
      }

      String newDescription = description;
      if ((mask & 32) != 0) {
         newDescription = deposit.getDescription();
      }

      List newBankAccounts = bankAccounts;
      if ((mask & 64) != 0) {
         // The reference is taken as is, so the new instance and the source share the same List
         // object.
         newBankAccounts = deposit.bankAccounts;
      }

      boolean newInstant = instant;
      if ((mask & 128) != 0) {
         newInstant = deposit.instant;
      }

      return deposit.copy(newType, newAvailability, newLimits, newFee, newErrorMessage, newDescription, newBankAccounts, newInstant);
   }

   @Override
   public String getAvailability() {
      return this.availability;
   }

   @Override
   public DepositMethodType getDepositMethodType() {
      return this.depositMethodType;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public PaymentFee getFee() {
      return this.fee;
   }

   @Override
   public PaymentLimit getLimits() {
      return this.limits;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AchAdkAccountsDeposit)) {
         return false;
      } else {
         AchAdkAccountsDeposit deposit = (AchAdkAccountsDeposit)other;
         // The type is compared with != (reference identity), and the other fields use areEqual,
         // which is null-safe, so two null limits or two null error messages count as equal.
         if (this.getDepositMethodType() != deposit.getDepositMethodType()) {
            return false;
         } else if (!Intrinsics.areEqual(this.getAvailability(), deposit.getAvailability())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getLimits(), deposit.getLimits())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getFee(), deposit.getFee())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getErrorMessage(), deposit.getErrorMessage())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getDescription(), deposit.getDescription())) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankAccounts, deposit.bankAccounts)) {
            return false;
         } else {
            return this.instant == deposit.instant;
         }
      }
   }

   public final AchAdkAccountsDeposit copy(DepositMethodType depositMethodType, String availability, PaymentLimit limits, PaymentFee fee, String errorMessage, String description, List<BankAccount> bankAccounts, boolean instant) {
      Intrinsics.checkNotNullParameter(depositMethodType, "depositMethodType");
      Intrinsics.checkNotNullParameter(availability, "availability");
      Intrinsics.checkNotNullParameter(fee, "fee");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(bankAccounts, "bankAccounts");
      return new AchAdkAccountsDeposit(depositMethodType, availability, limits, fee, errorMessage, description, bankAccounts, instant);
   }

   @Override
   public int hashCode() {
      int result = this.getDepositMethodType().hashCode();
      int part = this.getAvailability().hashCode();
      int errorHash = 0;
      int prefix = (result * 31 + part) * 31;
      if (this.getLimits() == null) {
         part = 0;
      } else {
         part = this.getLimits().hashCode();
      }

      // errorHash stays 0 when there is no error message.
      if (this.getErrorMessage() != null) {
         errorHash = this.getErrorMessage().hashCode();
      }

      result = (((((prefix + part) * 31 + this.getFee().hashCode()) * 31 + errorHash) * 31 + this.getDescription().hashCode()) * 31 + this.bankAccounts.hashCode()) * 31;
      // instant is the last term: 1 when true and 0 when false, added after the final
      // multiplication by 31.
      boolean isInstant = this.instant;
      int instantHash = isInstant ? 1 : 0;
      if (isInstant) {
         instantHash = 1;
      }

      return result + instantHash;
   }

   /**
    * Returns the stored list itself, so changes made through it are visible in this instance.
    */
   public final List<BankAccount> getBankAccounts() {
      return this.bankAccounts;
   }

   @Override
   public String toString() {
      // Prints all eight fields in constructor order, and the nullable ones print as null.
      return "AchAdkAccountsDeposit(depositMethodType=" + this.getDepositMethodType() + ", availability=" + this.getAvailability() + ", limits=" + this.getLimits() + ", fee=" + this.getFee() + ", errorMessage=" + this.getErrorMessage() + ", description=" + this.getDescription() + ", bankAccounts=" + this.bankAccounts + ", instant=" + this.instant + ')';
   }
}
