/*
 * Carries an account's number, routing number and id, optional confirmation limits, optional
 * minimum and maximum amounts and an optional entered amount as a serializable value. New values
 * come from the constructor or from copy. Its static companion copy$default fills chosen
 * parameters from an existing instance using a bit mask with one bit per parameter in declaration
 * order, from 1 for accountNumber up to 64 for amount. equals and hashCode compare all seven
 * fields in that same order.
 */
package app.deposit;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DepositDetails implements Serializable {
   public final String accountNumber;
   public final String routingNumber;
   public final ConfirmationLimits limits;
   public final long accountId;
   public final Integer minAmount;
   public final Integer maxAmount;
   public final BigDecimal amount;

   /**
    * accountNumber and routingNumber must be non-null. The other references may be null.
    */
   public DepositDetails(String accountNumber, String routingNumber, ConfirmationLimits limits, long accountId, Integer minAmount, Integer maxAmount, BigDecimal amount) {
      Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      Intrinsics.checkNotNullParameter(routingNumber, "routingNumber");
      this.accountNumber = accountNumber;
      this.routingNumber = routingNumber;
      this.limits = limits;
      this.accountId = accountId;
      this.minAmount = minAmount;
      this.maxAmount = maxAmount;
      this.amount = amount;
   }

   // Mask bits 16, 32 and 64 reset minAmount, maxAmount and amount to null
   public DepositDetails(String accountNumber, String routingNumber, ConfirmationLimits limits, long accountId, Integer minAmount, Integer maxAmount, BigDecimal amount, int mask, DefaultConstructorMarker marker) {
      // Bits 1 to 8 are not read here, so the first four values always come from the arguments.
      this(accountNumber, routingNumber, limits, accountId, (mask & 16) != 0 ? null : minAmount, (mask & 32) != 0 ? null : maxAmount, (mask & 64) != 0 ? null : amount);
   }

   /**
    * Re-checks the two required strings before building a new instance. The instance it is called
    * on is not changed.
    */
   public final DepositDetails copy(String accountNumber, String routingNumber, ConfirmationLimits limits, long accountId, Integer minAmount, Integer maxAmount, BigDecimal amount) {
      Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      Intrinsics.checkNotNullParameter(routingNumber, "routingNumber");
      return new DepositDetails(accountNumber, routingNumber, limits, accountId, minAmount, maxAmount, amount);
   }

   // Each set mask bit keeps the value of the given instance for that parameter
   public static DepositDetails copy$default(DepositDetails details, String accountNumber, String routingNumber, ConfirmationLimits limits, long accountId, Integer minAmount, Integer maxAmount, BigDecimal amount, int mask, Object marker) {
      // For example, mask 80 (16 + 64) keeps this instance's minAmount and amount and takes the
      // other five values from the arguments. Mask 0 copies nothing from details.
      if ((mask & 1) != 0) {
         accountNumber = details.accountNumber;
      }

      if ((mask & 2) != 0) {
         routingNumber = details.routingNumber;
      }

      if ((mask & 4) != 0) {
         limits = details.limits;
      }

      if ((mask & 8) != 0) {
         accountId = details.accountId;
      }

      if ((mask & 16) != 0) {
         minAmount = details.minAmount;
      }

      if ((mask & 32) != 0) {
         maxAmount = details.maxAmount;
      }

      if ((mask & 64) != 0) {
         amount = details.amount;
      }

      // Calling copy still runs the null checks, so the account and routing numbers must be
      // non-null after the mask is applied.
      return details.copy(accountNumber, routingNumber, limits, accountId, minAmount, maxAmount, amount);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DepositDetails)) {
         return false;
      } else {
         DepositDetails details = (DepositDetails)other;
         if (!Intrinsics.areEqual(this.accountNumber, details.accountNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.routingNumber, details.routingNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.limits, details.limits)) {
            return false;
         } else if (this.accountId != details.accountId) {
            return false;
         } else if (!Intrinsics.areEqual(this.minAmount, details.minAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxAmount, details.maxAmount)) {
            return false;
         } else {
            // BigDecimal equality includes scale, so amounts 1.0 and 1.00 are not equal here.
            return Intrinsics.areEqual(this.amount, details.amount);
         }
      }
   }

   public final Integer getMaxAmount() {
      return this.maxAmount;
   }

   public final Integer getMinAmount() {
      return this.minAmount;
   }

   public final String getRoutingNumber() {
      return this.routingNumber;
   }

   public final String getAccountNumber() {
      return this.accountNumber;
   }

   public final BigDecimal getAmount() {
      return this.amount;
   }

   public final ConfirmationLimits getLimits() {
      return this.limits;
   }

   @Override
   public int hashCode() {
      // The two required strings are hashed without null checks, which relies on the constructor's
      // guarantee.
      int result = (this.accountNumber.hashCode() * 31 + this.routingNumber.hashCode()) * 31;
      ConfirmationLimits limits = this.limits;
      // Long.hashCode folds the high and low 32 bits together with XOR, so an accountId of 5
      // contributes 5.
      result = ((result + (limits == null ? 0 : limits.hashCode())) * 31 + Long.hashCode(this.accountId)) * 31;
      Integer minAmount = this.minAmount;
      result = (result + (minAmount == null ? 0 : minAmount.hashCode())) * 31;
      Integer maxAmount = this.maxAmount;
      result = (result + (maxAmount == null ? 0 : maxAmount.hashCode())) * 31;
      BigDecimal amount = this.amount;
      return result + (amount != null ? amount.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "DepositDetails(accountNumber=" + this.accountNumber + ", routingNumber=" + this.routingNumber + ", limits=" + this.limits + ", accountId=" + this.accountId + ", minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", amount=" + this.amount + ')';
   }
}
