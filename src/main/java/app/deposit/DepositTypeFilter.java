/*
 * Decides whether a deposit option's type is in a fixed set of supported types.
 */
package app.deposit;

import kotlin.collections.SetsKt;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DepositTypeFilter {
   public static final Set<DepositMethodType> supportedTypes;

   /**
    * Options of type ADK, ACH and PNM return true, while CARD and DIGITAL_LINK return false. The
    * method argument must be non-null.
    */
   public static final boolean isSupported(DepositMethod method) {
      Intrinsics.checkNotNullParameter(method, "<this>");
      return supportedTypes.contains(method.getDepositMethodType());
   }

   static {
      supportedTypes = SetsKt.setOf(new DepositMethodType[]{DepositMethodType.ADK, DepositMethodType.ACH, DepositMethodType.PNM});
   }
}
