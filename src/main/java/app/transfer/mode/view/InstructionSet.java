package app.transfer.mode.view;

import com.valvivo.alvenix.App;

import kotlin.collections.CollectionsKt;

import java.util.List;

public enum InstructionSet {
    /**
     * Every instruction text is read from the translations once, at class load. The sets hold 5,
     * 4, 4 and 3 steps, and adding a step only needs a new entry here.
     */
    DEPOSIT_SELF_SERVICE(CollectionsKt.listOf(
            App.Companion.getInstance().getDlSelfDepositInstruction1(),
            App.Companion.getInstance().getDlSelfDepositInstruction2(),
            App.Companion.getInstance().getDlSelfDepositInstruction3(),
            App.Companion.getInstance().getDlSelfDepositInstruction4(),
            App.Companion.getInstance().getDlSelfDepositInstruction5())),
    DEPOSIT_TELLER(CollectionsKt.listOf(
            App.Companion.getInstance().getDlTellerDepositInstruction1(),
            App.Companion.getInstance().getDlTellerDepositInstruction2(),
            App.Companion.getInstance().getDlTellerDepositInstruction3(),
            App.Companion.getInstance().getDlTellerDepositInstruction4())),
    WITHDRAWAL_SELF_SERVICE(CollectionsKt.listOf(
            App.Companion.getInstance().getDlSelfWithdrawalInstruction1(),
            App.Companion.getInstance().getDlSelfWithdrawalInstruction2(),
            App.Companion.getInstance().getDlSelfWithdrawalInstruction3(),
            App.Companion.getInstance().getDlSelfWithdrawalInstruction4())),
    WITHDRAWAL_TELLER(CollectionsKt.listOf(
            App.Companion.getInstance().getDlTellerWithdrawalInstruction1(),
            App.Companion.getInstance().getDlTellerWithdrawalInstruction2(),
            App.Companion.getInstance().getDlTellerWithdrawalInstruction3()));

    InstructionSet(List<String> steps) {
        this.steps = steps;
    }

    public final List<String> steps;

    public final List<String> getSteps() {
        return steps;
    }
}
