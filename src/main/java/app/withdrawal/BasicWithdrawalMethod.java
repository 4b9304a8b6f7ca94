/*
 * Holds a withdrawal option built only from the common WithdrawalMethod fields: name, type,
 * description, optional funds details, limits, fees and error message. The values go both to the
 * WithdrawalMethod constructor and to this class's own fields, and the overriding getters read the
 * latter. equals and hashCode cover all seven fields, using null-safe comparison and a hash of 0
 * for each null optional field.
 */
package app.withdrawal;

import app.banking.accounts.PaymentFee;
import app.banking.accounts.PaymentLimit;
import kotlin.jvm.internal.Intrinsics;

public final class BasicWithdrawalMethod extends WithdrawalMethod {
   public final String description;
   public final String errorMessage;
   public final PaymentFee fees;
   public final WithdrawalFundsDetails fundsDetails;
   public final PaymentLimit limits;
   public final String name;
   public final WithdrawalType type;

   public BasicWithdrawalMethod(String name, WithdrawalType type, String description, WithdrawalFundsDetails fundsDetails, PaymentLimit limits, PaymentFee fees, String errorMessage) {
      super(name, type, description, fundsDetails, limits, fees, errorMessage);
      // Only name, type and description are required; fundsDetails, limits, fees and errorMessage
      // may be null.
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

   @Override
   public WithdrawalType getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BasicWithdrawalMethod)) {
         return false;
      } else {
         BasicWithdrawalMethod method = (BasicWithdrawalMethod)other;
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
         } else {
            return Intrinsics.areEqual(this.getErrorMessage(), method.getErrorMessage());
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

      // The trailing *31 here and in the next two steps prepares the total for the following
      // addition, so each field lands at a different power of 31.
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

      result = (result + part) * 31;
      // part is reset to 0 so that a null error message adds nothing, rather than the fees hash
      // left over from the previous step.
      part = nullHash;
      if (this.getErrorMessage() != null) {
         part = this.getErrorMessage().hashCode();
      }

      return result + part;
   }

   @Override
   public String toString() {
      // Prints every field in constructor order, and null optional fields print as null.
      return "BasicWithdrawalMethod(name=" + this.getName() + ", type=" + this.getType() + ", description=" + this.getDescription() + ", fundsDetails=" + this.getFundsDetails() + ", limit=" + this.getLimits() + ", fees=" + this.getFees() + ", errorMessage=" + this.getErrorMessage() + ')';
   }
}
