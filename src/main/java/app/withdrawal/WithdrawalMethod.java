/*
 * Serializable base for withdrawal options. It stores the seven shared fields without checks and
 * exposes them through getters that can be overridden. BasicWithdrawalMethod and
 * RdlWithdrawalMethod override every one of these getters to return their own fields.
 */
package app.withdrawal;

import app.banking.accounts.PaymentFee;
import app.banking.accounts.PaymentLimit;

import java.io.Serializable;

public abstract class WithdrawalMethod implements Serializable {
   public final String name;
   public final WithdrawalType type;
   public final String description;
   public final WithdrawalFundsDetails fundsDetails;
   public final PaymentLimit limits;
   public final PaymentFee fees;
   public final String errorMessage;

   /**
    * Accepts null for every argument; the subclasses check name, type and description themselves.
    */
   public WithdrawalMethod(String name, WithdrawalType type, String description, WithdrawalFundsDetails fundsDetails, PaymentLimit limits, PaymentFee fees, String errorMessage) {
      this.name = name;
      this.type = type;
      this.description = description;
      this.fundsDetails = fundsDetails;
      this.limits = limits;
      this.fees = fees;
      this.errorMessage = errorMessage;
   }

   public String getDescription() {
      return this.description;
   }

   public String getErrorMessage() {
      return this.errorMessage;
   }

   public PaymentFee getFees() {
      return this.fees;
   }

   public WithdrawalFundsDetails getFundsDetails() {
      return this.fundsDetails;
   }

   public PaymentLimit getLimits() {
      return this.limits;
   }

   public String getName() {
      return this.name;
   }

   public WithdrawalType getType() {
      return this.type;
   }
}
