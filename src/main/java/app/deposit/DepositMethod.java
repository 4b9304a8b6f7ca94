/*
 * Serves as the common base for deposit options and keeps the method type, availability text,
 * payment limits, fee, error message and description. Subclasses call one of its two constructors
 * and may override the getters to return their own fields. It stores values without null checks
 * and defines no equality of its own.
 */
package app.deposit;

import java.io.Serializable;

import app.banking.accounts.PaymentFee;
import app.banking.accounts.PaymentLimit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DepositMethod implements Serializable {
   public final DepositMethodType depositMethodType;
   public final String availability;
   public final PaymentLimit limits;
   public final PaymentFee fee;
   public final String errorMessage;
   public final String description;

   public DepositMethod(DepositMethodType depositMethodType, String availability, PaymentLimit limits, PaymentFee fee, String errorMessage, String description) {
      this.depositMethodType = depositMethodType;
      this.availability = availability;
      this.limits = limits;
      this.fee = fee;
      this.errorMessage = errorMessage;
      this.description = description;
   }

   /**
    * The marker argument is ignored, and the six values are forwarded unchanged.
    */
   public DepositMethod(DepositMethodType depositMethodType, String availability, PaymentLimit limits, PaymentFee fee, String errorMessage, String description, DefaultConstructorMarker marker) {
      this(depositMethodType, availability, limits, fee, errorMessage, description);
   }

   public String getAvailability() {
      return this.availability;
   }

   public DepositMethodType getDepositMethodType() {
      return this.depositMethodType;
   }

   public String getDescription() {
      return this.description;
   }

   public String getErrorMessage() {
      return this.errorMessage;
   }

   public PaymentFee getFee() {
      return this.fee;
   }

   public PaymentLimit getLimits() {
      return this.limits;
   }
}
