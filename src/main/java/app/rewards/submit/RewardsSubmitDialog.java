/*
 * Modal dialog that reports a points redemption. renderState maps each OperationResult onto a
 * header, icons and a progress bar, and shows the dialog for every state except Pending, which
 * dismisses it instead. Back presses and outside touches are disabled, so the close icon's
 * callback, which resets the view model to Pending, is what leads to dismissal.
 */
package app.rewards.submit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.banking.accounts.OperationCancelled;
import app.banking.accounts.OperationFailure;
import app.banking.accounts.OperationPending;
import app.banking.accounts.OperationResult;
import app.banking.accounts.OperationSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardsSubmitDialog extends Dialog {
    public final Function0<Unit> onCloseClick;

    public RewardsSubmitDialog(Context context, Function0<Unit> onCloseClick) {
        super(context, R.style.App_Dialog_Default_Style);
        this.onCloseClick = onCloseClick;
        // Not cancelable, so back and outside taps do nothing and leaving depends on the close
        // icon.
        setCancelable(false);
        setContentView(R.layout.rewards_submit_dialog);
    }

    public final void renderState(OperationResult state) {
        // OperationSuccess shows the waiting layout because redeemPoints posts it before the
        // request. OperationCancelled shows the success layout because it is posted on completion,
        // and OperationFailure shows the generic error text.
        if (state instanceof OperationFailure) {
            ((AppCompatTextView) findViewById(R.id.tvHeader)).setText(App.Companion.getTranslations().getError());
            ((AppCompatTextView) findViewById(R.id.tvErrorMessage)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.ivSuccess)).setVisibility(View.GONE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.ivClose)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) findViewById(R.id.tvErrorMessage))
                    .setText(App.Companion.getTranslations().getSomethingWentWrong());
        } else if (OperationCancelled.INSTANCE.equals(state)) {
            ((AppCompatTextView) findViewById(R.id.tvHeader)).setText(App.Companion.getTranslations().getSuccess());
            ((AppCompatTextView) findViewById(R.id.tvErrorMessage)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.ivSuccess)).setVisibility(View.VISIBLE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.ivClose)).setVisibility(View.VISIBLE);
        } else if (OperationSuccess.INSTANCE.equals(state)) {
            ((AppCompatTextView) findViewById(R.id.tvHeader)).setText(App.Companion.getTranslations().getPleaseWait());
            ((AppCompatTextView) findViewById(R.id.tvErrorMessage)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.ivSuccess)).setVisibility(View.GONE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.ivClose)).setVisibility(View.GONE);
        } else if (OperationPending.INSTANCE.equals(state)) {
            if (isShowing()) {
                dismiss();
            }
            // Returning early skips both show() and the close listener, so a Pending state never
            // reopens the dialog.
            return;
        }
        // The close listener is set again on every visible render. In the waiting layout the icon
        // is GONE, so it cannot be tapped.
        if (!isShowing()) {
            show();
        }
        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(view -> onCloseClick.invoke());
    }
}
