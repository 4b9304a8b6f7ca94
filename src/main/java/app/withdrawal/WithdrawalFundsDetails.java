/*
 * Holds three optional amounts for a withdrawal: available balance, amount available for
 * withdrawal and uncleared funds. Nothing is checked at construction, so any of them may be null,
 * and equals, hashCode and toString all accept null. Equality uses BigDecimal.equals, so 5 and
 * 5.00 are treated as different.
 */
package app.withdrawal;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;

public final class WithdrawalFundsDetails implements Serializable {
   public final BigDecimal availableBalance;
   public final BigDecimal availableForWithdrawal;
   public final BigDecimal unclearedFunds;

   public WithdrawalFundsDetails(BigDecimal availableBalance, BigDecimal availableForWithdrawal, BigDecimal unclearedFunds) {
      // Any of the three amounts may be stored as null.
      this.availableBalance = availableBalance;
      this.availableForWithdrawal = availableForWithdrawal;
      this.unclearedFunds = unclearedFunds;
   }

   public final BigDecimal getAvailableBalance() {
      return this.availableBalance;
   }

   public final BigDecimal getAvailableForWithdrawal() {
      return this.availableForWithdrawal;
   }

   public final BigDecimal getUnclearedFunds() {
      return this.unclearedFunds;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WithdrawalFundsDetails)) {
         return false;
      } else {
         WithdrawalFundsDetails details = (WithdrawalFundsDetails)other;
         if (!Intrinsics.areEqual(this.availableBalance, details.availableBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.availableForWithdrawal, details.availableForWithdrawal)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.unclearedFunds, details.unclearedFunds);
         }
      }
   }

   @Override
   public int hashCode() {
      BigDecimal value = this.availableBalance;
      int nullHash = 0;
      int result;
      if (value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      result *= 31;
      value = this.availableForWithdrawal;
      int part;
      if (value == null) {
         part = 0;
      } else {
         part = value.hashCode();
      }

      result = (result + part) * 31;
      value = this.unclearedFunds;
      if (value != null) {
         // nullHash starts at 0 and is reused here as the uncleared-funds hash.
         nullHash = value.hashCode();
      }

      return result + nullHash;
   }

   @Override
   public String toString() {
      return "WithdrawalFundsDetails(availableBalance=" + this.availableBalance + ", availableForWithdrawal=" + this.availableForWithdrawal + ", unclearedFunds=" + this.unclearedFunds + ')';
   }
}
