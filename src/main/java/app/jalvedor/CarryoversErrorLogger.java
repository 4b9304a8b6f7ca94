/*
 * Logs a failed carryovers fetch through Timber at error level, exposed as a one-argument Kotlin
 * function object.
 */
package app.jalvedor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class CarryoversErrorLogger extends Lambda implements Function1 {
   public static final CarryoversErrorLogger INSTANCE = new CarryoversErrorLogger();

   public CarryoversErrorLogger() {
      super(1);
   }

   @Override
   public Object invoke(Object o1) {
      // A non-Throwable argument fails this cast; callers always receive Unit, since logging
      // returns nothing.
      invoke((Throwable) o1);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable th) {
      Timber.e(th, "Error while fetching carryovers", new Object[0]);
   }
}
