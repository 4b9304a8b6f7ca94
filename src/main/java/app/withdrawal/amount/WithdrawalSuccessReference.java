/*
 * Function1 that forwards a WithdrawalSummary to withdrawalSuccess on the WithdrawalViewModel it
 * was built with; renderState passes it to Either.fold for the success case.
 */
package app.withdrawal.amount;

import app.withdrawal.WithdrawalSummary;
import app.withdrawal2.WithdrawalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to WithdrawalViewModel.withdrawalSuccess, passed to Either.fold for the success branch.
public final class WithdrawalSuccessReference extends FunctionReference implements Function1 {
    public WithdrawalSuccessReference(WithdrawalViewModel withdrawalViewModel) {
        // Arity one, with the view model as receiver; the name and signature describe the bound
        // method.
        super(1, withdrawalViewModel, WithdrawalViewModel.class, "withdrawalSuccess", "withdrawalSuccess(Lcom/valvivo/alvenix/model/payment/withdrawal/WithdrawalSummary;)V", 0);
    }

    @Override
    public Unit invoke(Object withdrawalSummary) {
        // Casts the argument, so a value that is not a WithdrawalSummary fails here; it returns
        // Unit as Function1 requires.
        invokeWithdrawalSuccess((WithdrawalSummary) withdrawalSummary);
        return Unit.INSTANCE;
    }

    public final void invokeWithdrawalSuccess(WithdrawalSummary p0) {
        // A null summary throws before the view model is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((WithdrawalViewModel) this.receiver).withdrawalSuccess(p0);
    }
}
