/*
 * Decides whether a withdrawal method is supported by checking its type against a fixed set.
 */
package app.withdrawal;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class WithdrawalMethodsKt {
   public static final Set<WithdrawalType> SUPPORTED_TYPES;

   static {
      // RDL is the only WithdrawalType constant left out, so any method whose type is RDL is
      // reported as unsupported.
      SUPPORTED_TYPES = SetsKt.setOf(new WithdrawalType[]{WithdrawalType.RADK, WithdrawalType.RACH, WithdrawalType.CHK});
   }

   public static final boolean isSupported(WithdrawalMethod method) {
      // Throws on a null method before the lookup.
      Intrinsics.checkNotNullParameter(method, "<this>");
      return SUPPORTED_TYPES.contains(method.getType());
   }
}
