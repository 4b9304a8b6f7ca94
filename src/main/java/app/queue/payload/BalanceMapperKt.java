/*
 * Copies the nested Balance's available, in-play and on-hold amounts, in that order, into
 * AccountBalance; a missing balance object throws NullPointerException.
 */
package app.queue.payload;

import com.valvivo.alvenix.model.user.AccountBalance;

public final class BalanceMapperKt {
   public static final AccountBalance toAccountBalance(BalanceResponse balanceResponse) {
      return new AccountBalance(balanceResponse.getBalance().getAvailable(), balanceResponse.getBalance().getInPlay(), balanceResponse.getBalance().getOnHold());
   }
}
