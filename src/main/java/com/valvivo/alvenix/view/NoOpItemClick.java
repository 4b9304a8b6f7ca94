/*
 * A one-argument Kotlin function object whose invoke casts its argument to WagerScreenPosition,
 * does nothing with it, and returns Unit.
 */
package com.valvivo.alvenix.view;

import app.jalvedor.confirm.WagerScreenPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default item click handler of WagerNavBar; it ignores the clicked screen.
public final class NoOpItemClick extends Lambda implements Function1 {
   public static final NoOpItemClick INSTANCE = new NoOpItemClick();

   public NoOpItemClick() {
      // Passes arity 1 to Lambda, matching Function1.
      super(1);
   }

   public final void ignoreItem(WagerScreenPosition it) {
   }

   @Override
   public Object invoke(Object item) {
      // A non-null argument that is not a WagerScreenPosition throws ClassCastException here.
      this.ignoreItem((WagerScreenPosition) item);
      return Unit.INSTANCE;
   }
}
