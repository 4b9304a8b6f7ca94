/*
 * Wraps the view model's submit-state reset in a zero-argument Kotlin function. The submit dialog
 * invokes it from its close icon, and the Pending state it posts dismisses the dialog.
 */
package app.rewards.submit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resets the submit state when the dialog's close button is tapped.
public final class DialogCloseHandler extends Lambda implements Function0 {
    public final RewardsFragment fragment;

    public DialogCloseHandler(RewardsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void onClose() {
        fragment.rewardsViewModel.resetSubmitState();
    }

    @Override
    public Object invoke() {
        onClose();
        return Unit.INSTANCE;
    }
}
