/*
 * Turns a transfer mode and option into a list of numbered step views. The pair selects one
 * InstructionSet, and each instruction in it becomes a TransferStepView labelled with its 1-based
 * position. TransferOptionView inserts the returned views into its layout.
 */
package app.transfer.mode.view;

import android.content.Context;
import android.view.View;

import app.transfer.mode.TransferMode;
import app.transfer.mode.TransferOption;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a list of transfer option steps for a given [mode] and [option].
 */
public final class StepViewFactory {
    /**
     * Creates a list of transfer option steps for a given [mode] and [option].
     */
    public final List<View> createStepViews(Context context, TransferMode mode, TransferOption option) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(option, "option");
        List<View> stepViews = new ArrayList<>();
        InstructionSet instructionSet;
        // Each of the four mode and option pairs maps to exactly one instruction set; the default
        // branches throw NoWhenBranchMatchedException and are reached only for a constant not
        // listed here.
        switch (mode) {
            case DEPOSIT:
                switch (option) {
                    case SELF_SERVICE:
                        instructionSet = InstructionSet.DEPOSIT_SELF_SERVICE;
                        break;
                    case TELLER:
                        instructionSet = InstructionSet.DEPOSIT_TELLER;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case WITHDRAWAL:
                switch (option) {
                    case SELF_SERVICE:
                        instructionSet = InstructionSet.WITHDRAWAL_SELF_SERVICE;
                        break;
                    case TELLER:
                        instructionSet = InstructionSet.WITHDRAWAL_TELLER;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        // index counts from 0 and stepNumber is index + 1, so the three teller withdrawal
        // instructions are labelled 1., 2. and 3.
        int index = 0;
        for (String instruction : instructionSet.getSteps()) {
            int stepNumber = index + 1;
            // Guards against the counter wrapping past the int range; it can only turn negative
            // after overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            // Mask 6 sets bits 2 and 4, so the marker constructor replaces the attrs and style
            // with null and 0.
            TransferStepView stepView = new TransferStepView(context, null, 0, 6, null);
            stepView.setStep(stepNumber, instruction);
            stepViews.add(stepView);
            index = stepNumber;
        }

        return stepViews;
    }

    public static final StepViewFactory instance = new StepViewFactory();
}
