/*
 * Wraps the leg view model's runnersSelectionChange as a one-argument Kotlin function for the list
 * runner adapter, matching the grid listener. invoke casts its argument and hands it to the
 * receiver view model.
 */
package com.valvivo.alvenix.screen.wager.runners.leg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ListSelectionListener extends FunctionReferenceImpl implements Function1 {
    public ListSelectionListener(WagerRunnersLegViewModel vm) {
        super(1, vm, WagerRunnersLegViewModel.class, "runnersSelectionChange", "runnersSelectionChange(Lcom/valvivo/alvenix/screen/wager/runners/leg/SelectableRunner;)V", 0);
    }

    public final void onSelectionChange(SelectableRunner p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((WagerRunnersLegViewModel) this.receiver).runnersSelectionChange(p0);
    }

    @Override
    public Object invoke(Object p1) {
        onSelectionChange((SelectableRunner) p1);
        // Returns Unit because the function type expects a value, even though the callback itself
        // has no result.
        return Unit.INSTANCE;
    }
}
