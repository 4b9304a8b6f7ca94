/*
 * Holds a withdrawal option that adds two flags, tellerEnabled and selfServiceEnabled, to the
 * common WithdrawalMethod fields, as an immutable value. The values go both to the superclass and
 * to this class's own fields, which the overriding getters return. equals checks the seven shared
 * fields first and then both flags. hashCode folds all nine fields in the same order with
 * multiplier 31.
 */
package app.withdrawal;

import app.banking.accounts.PaymentFee;
import app.banking.accounts.PaymentLimit;
import kotlin.jvm.internal.Intrinsics;

public final class RdlWithdrawalMethod extends WithdrawalMethod {
   public final String description;
   public final String errorMessage;
   public final PaymentFee fees;
   public final WithdrawalFundsDetails fundsDetails;
   public final PaymentLimit limits;
   public final String name;
   public final boolean selfServiceEnabled;
   public final boolean tellerEnabled;
   public final WithdrawalType type;

   public RdlWithdrawalMethod(String name, WithdrawalType type, String description, WithdrawalFundsDetails fundsDetails, PaymentLimit limits, PaymentFee fees, String errorMessage, boolean tellerEnabled, boolean selfServiceEnabled) {
      super(name, type, description, fundsDetails, limits, fees, errorMessage);
      // Only name, type and description are required; the other object fields may be null, and the
      // two flags are plain booleans.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(description, "description");
      this.name = name;
      this.type = type;
      this.description = description;
      this.fundsDetails = fundsDetails;
      this.limits = limits;
      this.fees = fees;
      this.errorMessage = errorMessage;
      this.tellerEnabled = tellerEnabled;
      this.selfServiceEnabled = selfServiceEnabled;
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
   public PaymentFee getFees() {
      return this.fees;
   }

   @Override
   public WithdrawalFundsDetails getFundsDetails() {
      return this.fundsDetails;
   }

   @Override
   public PaymentLimit getLimits() {
      return this.limits;
   }

   @Override
   public String getName() {
      return this.name;
   }

   public final boolean getSelfServiceEnabled() {
      return this.selfServiceEnabled;
   }

   public final boolean getTellerEnabled() {
      return this.tellerEnabled;
   }

   @Override
   public WithdrawalType getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RdlWithdrawalMethod)) {
         return false;
      } else {
         RdlWithdrawalMethod method = (RdlWithdrawalMethod)other;
         if (!Intrinsics.areEqual(this.getName(), method.getName())) {
            return false;
         } else if (this.getType() != method.getType()) {
            return false;
         } else if (!Intrinsics.areEqual(this.getDescription(), method.getDescription())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getFundsDetails(), method.getFundsDetails())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getLimits(), method.getLimits())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getFees(), method.getFees())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getErrorMessage(), method.getErrorMessage())) {
            // The flags are compared only after every shared field matches.
            return false;
         } else if (this.tellerEnabled != method.tellerEnabled) {
            return false;
         } else {
            return this.selfServiceEnabled == method.selfServiceEnabled;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.getName().hashCode();
      result = (result * 31 + this.getType().hashCode()) * 31 + this.getDescription().hashCode();
      int nullHash = 0;
      int part;
      if (this.getFundsDetails() == null) {
         part = 0;
      } else {
         part = this.getFundsDetails().hashCode();
      }

      result = (result * 31 + part) * 31;
      if (this.getLimits() == null) {
         part = 0;
      } else {
         part = this.getLimits().hashCode();
      }

      result = (result + part) * 31;
      if (this.getFees() == null) {
         part = 0;
      } else {
         part = this.getFees().hashCode();
      }

      // From here, part holds the running total and extra holds the hash being added.
      part = (result + part) * 31;
      int extra = nullHash;
      if (this.getErrorMessage() != null) {
         extra = this.getErrorMessage().hashCode();
      }

      part = (part + extra) * 31;
      boolean teller = this.tellerEnabled;
      // result is set to 1 and from here serves only as the value added for a true flag.
      result = 1;
      if (teller) {
         extra = 1;
      } else {
         extra = 0;
      }

      part += extra;
      // extra starts as 1 and drops to 0 when self-service is disabled. For example, with teller
      // true and self-service false, a running total T before the flag steps becomes (T + 1) * 31
      // + 0.
      extra = result;
      if (!this.selfServiceEnabled) {
         extra = 0;
      }

      return part * 31 + extra;
   }

   @Override
   public String toString() {
      // Prints all nine fields in constructor order, with the two flags last.
      return "RDLWithdrawalMethod(name=" + this.getName() + ", type=" + this.getType() + ", description=" + this.getDescription() + ", fundsDetails=" + this.getFundsDetails() + ", limit=" + this.getLimits() + ", fees=" + this.getFees() + ", errorMessage=" + this.getErrorMessage() + ", tellerEnabled=" + this.tellerEnabled + ", selfServiceEnabled=" + this.selfServiceEnabled + ')';
   }
}
