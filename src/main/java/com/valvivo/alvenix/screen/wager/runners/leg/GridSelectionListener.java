/*
 * Exposes the leg view model's runnersSelectionChange as a one-argument Kotlin function, which the
 * fragment passes to the grid runner adapter. Each invoke call forwards the runner to the view
 * model held as the receiver.
 */
package com.valvivo.alvenix.screen.wager.runners.leg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GridSelectionListener extends FunctionReferenceImpl implements Function1 {
    public GridSelectionListener(WagerRunnersLegViewModel vm) {
        // Arity 1, the view model as receiver, and the method's name and JVM signature for the
        // reference.
        super(1, vm, WagerRunnersLegViewModel.class, "runnersSelectionChange", "runnersSelectionChange(Lcom/valvivo/alvenix/screen/wager/runners/leg/SelectableRunner;)V", 0);
    }

    public final void onSelectionChange(SelectableRunner p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((WagerRunnersLegViewModel) this.receiver).runnersSelectionChange(p0);
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument fails the not-null check in onSelectionChange, and an argument of any
        // other type fails this cast.
        onSelectionChange((SelectableRunner) p1);
        return Unit.INSTANCE;
    }
}
