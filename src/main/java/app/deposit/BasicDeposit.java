/*
 * Holds a deposit option that has only the common fields: method type, availability, optional
 * limits, fee, optional error message and description. The constructor passes these values to
 * DepositMethod and also stores them in this class's fields, which the overriding getters return.
 * equals and hashCode cover all six fields, and two null values in the same optional field count
 * as equal.
 */
package app.deposit;

import app.banking.accounts.PaymentFee;
import app.banking.accounts.PaymentLimit;
import kotlin.jvm.internal.Intrinsics;

public final class BasicDeposit extends DepositMethod {
   public final String availability;
   public final DepositMethodType depositMethodType;
   public final String description;
   public final String errorMessage;
   public final PaymentFee fee;
   public final PaymentLimit limits;

   public BasicDeposit(DepositMethodType depositMethodType, String availability, PaymentLimit limits, PaymentFee fee, String errorMessage, String description) {
      super(depositMethodType, availability, limits, fee, errorMessage, description);
      // Throws on null for the four required values; limits and errorMessage stay optional.
      Intrinsics.checkNotNullParameter(depositMethodType, "depositMethodType");
      Intrinsics.checkNotNullParameter(availability, "availability");
      Intrinsics.checkNotNullParameter(fee, "fee");
      Intrinsics.checkNotNullParameter(description, "description");
      this.depositMethodType = depositMethodType;
      this.availability = availability;
      this.limits = limits;
      this.fee = fee;
      this.errorMessage = errorMessage;
      this.description = description;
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
      } else if (!(other instanceof BasicDeposit)) {
         return false;
      } else {
         BasicDeposit deposit = (BasicDeposit)other;
         // The type is compared by reference, and the remaining fields use null-safe areEqual.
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
         } else {
            return Intrinsics.areEqual(this.getDescription(), deposit.getDescription());
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.getDepositMethodType().hashCode();
      result = (result * 31 + this.getAvailability().hashCode()) * 31;
      int nullHash = 0;
      int part;
      if (this.getLimits() == null) {
         part = 0;
      } else {
         part = this.getLimits().hashCode();
      }

      result = (result + part) * 31 + this.getFee().hashCode();
      // part is reset to 0 here so that a null error message adds nothing, instead of reusing the
      // limits hash left in part from the previous step.
      part = nullHash;
      if (this.getErrorMessage() != null) {
         part = this.getErrorMessage().hashCode();
      }

      return (result * 31 + part) * 31 + this.getDescription().hashCode();
   }

   @Override
   public String toString() {
      // Prints the six fields in constructor order, and nulls print as null.
      return "BasicDeposit(depositMethodType=" + this.getDepositMethodType() + ", availability=" + this.getAvailability() + ", limits=" + this.getLimits() + ", fee=" + this.getFee() + ", errorMessage=" + this.getErrorMessage() + ", description=" + this.getDescription() + ')';
   }
}
