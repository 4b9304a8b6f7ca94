/*
 * Reports race card fetch failures to Timber at error level; the shared INSTANCE holds no state
 * and serves as a Kotlin error callback.
 */
package app.jalvedor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class RaceCardsErrorLogger extends Lambda implements Function1 {
   public static final RaceCardsErrorLogger INSTANCE = new RaceCardsErrorLogger();

   public RaceCardsErrorLogger() {
      // The 1 declares the function's arity to the Lambda base.
      super(1);
   }

   @Override
   public Object invoke(Object o1) {
      invoke((Throwable) o1);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable th) {
      Timber.e(th, "Error while fetching race cards", new Object[0]);
   }
}
