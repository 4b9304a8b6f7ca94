/*
 * Groups the deposit options on offer at one time, with one optional field per kind and an
 * optional message. From these it builds a list of the options that are present. Callers can read
 * a single option through its getter or walk the list. Equality and hashing use the five option
 * fields and the message, not the list, which follows from them.
 */
package app.deposit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DepositMethods {
   public final AchAdkAccountsDeposit adk;
   public final AchAdkAccountsDeposit ach;
   public final BasicDeposit card;
   public final BasicDeposit pnm;
   public final AlveNixDeposit alveNix;
   public final String message;
   /**
    * Holds only the non-null options, between zero and five entries, in the order set in the
    * constructor.
    */
   public final List<DepositMethod> methods;

   public DepositMethods(AchAdkAccountsDeposit adk, AchAdkAccountsDeposit ach, BasicDeposit card, BasicDeposit pnm, AlveNixDeposit alveNix, String message) {
      super();
      this.adk = adk;
      this.ach = ach;
      this.card = card;
      this.pnm = pnm;
      this.alveNix = alveNix;
      this.message = message;
      // The list order puts alveNix first, then adk, ach, card and pnm, whatever the parameter
      // order. Null options are passed through to the helper unchanged.
      this.methods = kotlin.collections.CollectionsKt.listOfNotNull(new DepositMethod[]{alveNix, adk, ach, card, pnm});
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DepositMethods)) {
         return false;
      } else {
         DepositMethods methods = (DepositMethods)other;
         // The derived methods list is not compared, since it follows from the five option fields.
         if (!Intrinsics.areEqual(this.adk, methods.adk)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ach, methods.ach)) {
            return false;
         } else if (!Intrinsics.areEqual(this.card, methods.card)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pnm, methods.pnm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alveNix, methods.alveNix)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, methods.message);
         }
      }
   }

   public final AchAdkAccountsDeposit getAch() {
      return this.ach;
   }

   public final AchAdkAccountsDeposit getAdk() {
      return this.adk;
   }

   public final List<DepositMethod> getMethods() {
      return this.methods;
   }

   public final BasicDeposit getCard() {
      return this.card;
   }

   public final AlveNixDeposit getAlveNix() {
      return this.alveNix;
   }

   @Override
   public int hashCode() {
      // Each null field contributes 0, so an instance with every field null hashes to 0.
      AchAdkAccountsDeposit accountsDeposit = this.adk;
      int messageHash = 0;
      int result;
      if (accountsDeposit == null) {
         result = 0;
      } else {
         result = accountsDeposit.hashCode();
      }

      accountsDeposit = this.ach;
      if (accountsDeposit == null) {
         // A null ach contributes 0. The trailing multiply prepares for adding the card hash
         // below.
         result = (result * 31 + 0) * 31;
      } else {
         result = (result * 31 + accountsDeposit.hashCode()) * 31;
      }

      BasicDeposit basicDeposit = this.card;
      int cardHash;
      if (basicDeposit == null) {
         cardHash = 0;
      } else {
         cardHash = basicDeposit.hashCode();
      }

      basicDeposit = this.pnm;
      int pnmHash;
      if (basicDeposit == null) {
         pnmHash = 0;
      } else {
         pnmHash = basicDeposit.hashCode();
      }

      AlveNixDeposit alveNix = this.alveNix;
      int alveNixHash;
      if (alveNix == null) {
         alveNixHash = 0;
      } else {
         alveNixHash = alveNix.hashCode();
      }

      String message = this.message;
      // messageHash stays 0 when the message is null.
      if (message != null) {
         messageHash = message.hashCode();
      }

      // The result is the usual 31-based chain over adk, ach, card, pnm, alveNix and message,
      // in that order, matching the order in equals.
      return (((result + cardHash) * 31 + pnmHash) * 31 + alveNixHash) * 31 + messageHash;
   }

   @Override
   public String toString() {
      return "DepositMethods(adk=" + this.adk + ", ach=" + this.ach + ", card=" + this.card + ", pnm=" + this.pnm + ", alveNix=" + this.alveNix + ", message=" + this.message + ')';
   }
}
