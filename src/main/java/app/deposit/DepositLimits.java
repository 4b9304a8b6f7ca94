/*
 * Holds whether a deposit option is enabled, its currency code and its minimum and maximum amounts
 * as a serializable value with read-only getters.
 */
package app.deposit;

import java.io.Serializable;
import java.math.BigDecimal;

import app.banking.accounts.PaymentFee;

public final class DepositLimits implements Serializable {
   public final boolean enabled;
   public final String currency;
   public final BigDecimal minAmount;
   public final BigDecimal maxAmount;

   /**
    * No value is null-checked, so currency and both amounts may be null.
    */
   public DepositLimits(boolean enabled, String currency, BigDecimal minAmount, BigDecimal maxAmount, PaymentFee fee) {
      this.enabled = enabled;
      this.currency = currency;
      this.minAmount = minAmount;
      this.maxAmount = maxAmount;
   }

   public final BigDecimal getMaxAmount() {
      return this.maxAmount;
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final BigDecimal getMinAmount() {
      return this.minAmount;
   }
}
