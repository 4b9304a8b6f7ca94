/*
 * Records the outcome of a withdrawal as an immutable value: reference id, date and time strings,
 * a success flag, the amount, an available balance and a confirmation message. Every object field
 * is required non-null, so hashCode can call hashCode on each field without null guards. Amounts
 * are compared with BigDecimal.equals, where scale counts.
 */
package app.withdrawal;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;

public final class WithdrawalSummary implements Serializable {
   public final BigDecimal amount;
   public final BigDecimal availableBalance;
   public final String confirmationMessage;
   public final String date;
   public final String referenceId;
   public final String time;
   /**
    * No getter is defined for this flag, so callers read the public field directly.
    */
   public final boolean toteSuccessful;

   public WithdrawalSummary(String referenceId, String date, String time, boolean toteSuccessful, BigDecimal amount, BigDecimal availableBalance, String confirmationMessage) {
      super();
      // Throws on null for each of the six object arguments; only the boolean is left unchecked.
      Intrinsics.checkNotNullParameter(referenceId, "referenceId");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(amount, "amount");
      Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
      Intrinsics.checkNotNullParameter(confirmationMessage, "confirmationMessage");
      this.referenceId = referenceId;
      this.date = date;
      this.time = time;
      this.toteSuccessful = toteSuccessful;
      this.amount = amount;
      this.availableBalance = availableBalance;
      this.confirmationMessage = confirmationMessage;
   }

   public final BigDecimal getAmount() {
      return this.amount;
   }

   public final BigDecimal getAvailableBalance() {
      return this.availableBalance;
   }

   public final String getConfirmationMessage() {
      return this.confirmationMessage;
   }

   public final String getDate() {
      return this.date;
   }

   public final String getReferenceId() {
      return this.referenceId;
   }

   public final String getTime() {
      return this.time;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WithdrawalSummary)) {
         return false;
      } else {
         WithdrawalSummary summary = (WithdrawalSummary)other;
         if (!Intrinsics.areEqual(this.referenceId, summary.referenceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, summary.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, summary.time)) {
            return false;
         } else if (this.toteSuccessful != summary.toteSuccessful) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, summary.amount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.availableBalance, summary.availableBalance)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.confirmationMessage, summary.confirmationMessage);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.referenceId.hashCode();
      result = ((result * 31 + this.date.hashCode()) * 31 + this.time.hashCode()) * 31;
      boolean successful = this.toteSuccessful;
      int successHash = successful ? 1 : 0;
      if (successful) {
         successHash = 1;
      }

      return ((((result + successHash) * 31 + this.amount.hashCode()) * 31 + this.availableBalance.hashCode()) * 31) + this.confirmationMessage.hashCode();
   }

   @Override
   public String toString() {
      // Prints all seven fields in constructor order.
      return "WithdrawalSummary(referenceId=" + this.referenceId + ", date=" + this.date + ", time=" + this.time + ", toteSuccessful=" + this.toteSuccessful + ", amount=" + this.amount + ", availableBalance=" + this.availableBalance + ", confirmationMessage=" + this.confirmationMessage + ')';
   }
}
