/*
 * Holds one deposit option of a DepositMethod subtype that adds two flags, tellerEnabled and
 * selfServiceEnabled, to the common type, availability, limits, fee, error message and
 * description. The constructor hands the six common values to the base class and also keeps its
 * own copies, which the overridden getters return. Equality, hashing and text form cover all eight
 * values in declaration order.
 */
package app.deposit;

import app.banking.accounts.PaymentFee;
import app.banking.accounts.PaymentLimit;
import kotlin.jvm.internal.Intrinsics;

public final class AlveNixDeposit extends DepositMethod {
   public final DepositMethodType depositMethodType;
   public final String availability;
   public final PaymentLimit limits;
   public final PaymentFee fee;
   public final String errorMessage;
   public final String description;
   public final boolean tellerEnabled;
   public final boolean selfServiceEnabled;

   /**
    * depositMethodType, availability and description must be non-null and are checked below.
    * Limits, fee and errorMessage may be null.
    */
   public AlveNixDeposit(DepositMethodType depositMethodType, String availability, PaymentLimit limits, PaymentFee fee, String errorMessage, String description, boolean tellerEnabled, boolean selfServiceEnabled) {
      // The trailing null fills the marker parameter of the base class's delegating constructor,
      // which ignores it.
      super(depositMethodType, availability, limits, fee, errorMessage, description, null);
      Intrinsics.checkNotNullParameter(depositMethodType, "depositMethodType");
      Intrinsics.checkNotNullParameter(availability, "availability");
      Intrinsics.checkNotNullParameter(description, "description");
      this.depositMethodType = depositMethodType;
      this.availability = availability;
      this.limits = limits;
      this.fee = fee;
      this.errorMessage = errorMessage;
      this.description = description;
      this.tellerEnabled = tellerEnabled;
      this.selfServiceEnabled = selfServiceEnabled;
   }

   @Override
   public DepositMethodType getDepositMethodType() {
      return this.depositMethodType;
   }

   @Override
   public String getAvailability() {
      return this.availability;
   }

   @Override
   public PaymentLimit getLimits() {
      return this.limits;
   }

   @Override
   public PaymentFee getFee() {
      return this.fee;
   }

   @Override
   public String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   public final boolean isTellerEnabled() {
      return this.tellerEnabled;
   }

   public final boolean isSelfServiceEnabled() {
      return this.selfServiceEnabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlveNixDeposit)) {
         return false;
      } else {
         AlveNixDeposit deposit = (AlveNixDeposit)other;
         // Enum constants are singletons, so comparing references is enough for the type.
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
         } else if (this.tellerEnabled != deposit.tellerEnabled) {
            return false;
         } else {
            return this.selfServiceEnabled == deposit.selfServiceEnabled;
         }
      }
   }

   @Override
   public int hashCode() {
      // Type, availability and description are hashed directly because the constructor rejects
      // null for them, while limits, fee and errorMessage add 0 when null. An enum's hashCode is
      // identity-based, so this result can differ between JVM runs and should not be stored.
      int result = (((((this.getDepositMethodType().hashCode() * 31 + this.getAvailability().hashCode()) * 31
            + (this.getLimits() == null ? 0 : this.getLimits().hashCode())) * 31
            + (this.getFee() == null ? 0 : this.getFee().hashCode())) * 31
            + (this.getErrorMessage() != null ? this.getErrorMessage().hashCode() : 0)) * 31
            + this.getDescription().hashCode()) * 31;
      // Each flag adds 1 or 0. For example, a prefix R with teller true and self-service false
      // gives (R + 1) * 31 + 0.
      result = (result + (this.tellerEnabled ? 1 : 0)) * 31;
      return result + (this.selfServiceEnabled ? 1 : 0);
   }

   @Override
   public String toString() {
      return "AlveNixDeposit(depositMethodType=" + this.getDepositMethodType() + ", availability=" + this.getAvailability() + ", limits=" + this.getLimits() + ", fee=" + this.getFee() + ", errorMessage=" + this.getErrorMessage() + ", description=" + this.getDescription() + ", tellerEnabled=" + this.tellerEnabled + ", selfServiceEnabled=" + this.selfServiceEnabled + ')';
   }
}
