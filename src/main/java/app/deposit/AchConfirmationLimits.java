/*
 * Holds three required amounts as an immutable value: a personal limit, an amount on hold and an
 * available amount. Equality and hashing use all three through BigDecimal's own equals and
 * hashCode. Because of this, values that are equal in number but differ in scale, such as 10 and
 * 10.00, compare unequal.
 */
package app.deposit;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class AchConfirmationLimits extends ConfirmationLimits {
   public final BigDecimal available;
   public final BigDecimal onHold;
   public final BigDecimal personalLimit;

   public AchConfirmationLimits(BigDecimal personalLimit, BigDecimal onHold, BigDecimal available) {
      super();
      // Each amount is required, and a null argument throws before any field is set.
      Intrinsics.checkNotNullParameter(personalLimit, "personalLimit");
      Intrinsics.checkNotNullParameter(onHold, "onHold");
      Intrinsics.checkNotNullParameter(available, "available");
      this.personalLimit = personalLimit;
      this.onHold = onHold;
      this.available = available;
   }

   public final BigDecimal getAvailable() {
      return this.available;
   }

   public final BigDecimal getOnHold() {
      return this.onHold;
   }

   public final BigDecimal getPersonalLimit() {
      return this.personalLimit;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AchConfirmationLimits)) {
         return false;
      } else {
         AchConfirmationLimits limits = (AchConfirmationLimits)other;
         if (!Intrinsics.areEqual(this.personalLimit, limits.personalLimit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onHold, limits.onHold)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.available, limits.available);
         }
      }
   }

   @Override
   public int hashCode() {
      // No null guards are needed here because the constructor rejects null for each amount.
      return (this.personalLimit.hashCode() * 31 + this.onHold.hashCode()) * 31 + this.available.hashCode();
   }

   @Override
   public String toString() {
      return "ACHConfirmationLimits(personalLimit=" + this.personalLimit + ", onHold=" + this.onHold + ", available=" + this.available + ')';
   }
}
