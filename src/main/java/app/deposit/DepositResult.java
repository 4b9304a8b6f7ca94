/*
 * Records the outcome of a deposit: a success flag, a message, the date and time as text,
 * transaction and reference identifiers, and the fee, amount and total as BigDecimal values. Every
 * reference field may be null, since nothing is checked. equals, hashCode and toString go through
 * all nine fields in declaration order, so two results are equal only when every field matches.
 */
package app.deposit;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class DepositResult implements Serializable {
   public final boolean successful;
   public final String message;
   public final String date;
   public final String time;
   public final String transactionId;
   public final String referenceNumber;
   public final BigDecimal transactionFee;
   public final BigDecimal amount;
   public final BigDecimal totalAmount;

   /**
    * Values are stored as given. totalAmount is not computed from amount and transactionFee.
    */
   public DepositResult(boolean successful, String message, String date, String time, String transactionId, String referenceNumber, BigDecimal transactionFee, BigDecimal amount, BigDecimal totalAmount) {
      this.successful = successful;
      this.message = message;
      this.date = date;
      this.time = time;
      this.transactionId = transactionId;
      this.referenceNumber = referenceNumber;
      this.transactionFee = transactionFee;
      this.amount = amount;
      this.totalAmount = totalAmount;
   }

   public final BigDecimal getAmount() {
      return this.amount;
   }

   public final String getDate() {
      return this.date;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getReferenceNumber() {
      return this.referenceNumber;
   }

   public final boolean isSuccessful() {
      return this.successful;
   }

   public final String getTime() {
      return this.time;
   }

   public final BigDecimal getTotalAmount() {
      return this.totalAmount;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DepositResult)) {
         return false;
      } else {
         DepositResult result = (DepositResult)other;
         if (this.successful != result.successful) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, result.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, result.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, result.time)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionId, result.transactionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.referenceNumber, result.referenceNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionFee, result.transactionFee)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, result.amount)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.totalAmount, result.totalAmount);
         }
      }
   }

   @Override
   public int hashCode() {
      // The flag starts the chain as 1 or 0. For example, a failed result with every other field
      // null hashes to 0.
      int result = (this.successful ? 1 : 0) * 31;
      String message = this.message;
      result = (result + (message == null ? 0 : message.hashCode())) * 31;
      String date = this.date;
      result = (result + (date == null ? 0 : date.hashCode())) * 31;
      String time = this.time;
      result = (result + (time == null ? 0 : time.hashCode())) * 31;
      String transactionId = this.transactionId;
      result = (result + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
      String referenceNumber = this.referenceNumber;
      result = (result + (referenceNumber == null ? 0 : referenceNumber.hashCode())) * 31;
      BigDecimal transactionFee = this.transactionFee;
      result = (result + (transactionFee == null ? 0 : transactionFee.hashCode())) * 31;
      BigDecimal amount = this.amount;
      result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
      BigDecimal totalAmount = this.totalAmount;
      // Arithmetic wraps on int overflow, which is expected for hash values.
      return result + (totalAmount != null ? totalAmount.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Null fields print as the text null.
      return "DepositResult(successful=" + this.successful + ", message=" + this.message + ", date=" + this.date + ", time=" + this.time + ", transactionId=" + this.transactionId + ", referenceNumber=" + this.referenceNumber + ", transactionFee=" + this.transactionFee + ", amount=" + this.amount + ", totalAmount=" + this.totalAmount + ')';
   }
}
