/*
 * Fixed lists of translated instruction steps, one list for each pairing of transfer mode and
 * option. Each constant reads its strings from the app translations when the enum class is
 * initialized, so the text is what the translations held at that moment and the lists are not
 * rebuilt later. The sets hold five, four, four and three steps.
 */
package app.transfer.mode.view;

import com.valvivo.alvenix.App;

import kotlin.collections.CollectionsKt;

import java.util.List;

public enum InstructionSet {
    DEPOSIT_SELF_SERVICE(CollectionsKt.listOf(
            App.Companion.getTranslations().getDlSelfDepositInstruction1(),
            App.Companion.getTranslations().getDlSelfDepositInstruction2(),
            App.Companion.getTranslations().getDlSelfDepositInstruction3(),
            App.Companion.getTranslations().getDlSelfDepositInstruction4(),
            App.Companion.getTranslations().getDlSelfDepositInstruction5())),
    DEPOSIT_TELLER(CollectionsKt.listOf(
            App.Companion.getTranslations().getDlTellerDepositInstruction1(),
            App.Companion.getTranslations().getDlTellerDepositInstruction2(),
            App.Companion.getTranslations().getDlTellerDepositInstruction3(),
            App.Companion.getTranslations().getDlTellerDepositInstruction4())),
    WITHDRAWAL_SELF_SERVICE(CollectionsKt.listOf(
            App.Companion.getTranslations().getDlSelfWithdrawalInstruction1(),
            App.Companion.getTranslations().getDlSelfWithdrawalInstruction2(),
            App.Companion.getTranslations().getDlSelfWithdrawalInstruction3(),
            App.Companion.getTranslations().getDlSelfWithdrawalInstruction4())),
    WITHDRAWAL_TELLER(CollectionsKt.listOf(
            App.Companion.getTranslations().getDlTellerWithdrawalInstruction1(),
            App.Companion.getTranslations().getDlTellerWithdrawalInstruction2(),
            App.Companion.getTranslations().getDlTellerWithdrawalInstruction3()));

    /**
     * List order is the display order; StepViewFactory labels each step by its position, starting
     * at 1.
     */
    InstructionSet(List<String> steps) {
        this.steps = steps;
    }

    public final List<String> steps;

    public final List<String> getSteps() {
        return steps;
    }
}
