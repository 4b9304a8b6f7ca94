/*
 * Shows the progress and outcome of an account-info request in a dialog that can't be cancelled. A
 * caller feeds it LoadState values through showState. Loading, Success and Error each switch the
 * header, icons, spinner and message, and show the dialog if needed. Idle dismisses it. For
 * errors, messageFor turns the throwable into user text from the app translations. The close icon
 * only runs the caller's callback, and the dialog goes away only when showState later receives
 * Idle.
 */
package app.account.error;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.config.LoadState;
import f.f.a.m.account.AccountInfoErrors;
import f.f.a.m.account.AccountInfoException;
import f.f.a.m.account.AccountInfoUnavailable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialog extends Dialog {
    public final Function0<Unit> onCloseClick;

    public ErrorDialog(Context context, Function0<Unit> onCloseClick) {
        super(context, R.style.App_Dialog_Default_Style);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        this.onCloseClick = onCloseClick;
        // Back presses and outside taps don't close it, so it leaves the screen only through
        // dismiss, which showState calls on Idle.
        setCancelable(false);
        setContentView(R.layout.account_info_error_dialog);
    }

    public static final void onCloseButtonClicked(ErrorDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onCloseClick.invoke();
    }

    /**
     * Picks the text by throwable type. For an AccountInfoException, the field errors are joined
     * by newlines, so messages "A" and "B" give "A\nB". AccountInfoUnavailable gets a fixed
     * invalid-password text. Anything else, including null, gets the generic text.
     */
    public final String messageFor(Throwable throwable) {
        if (throwable instanceof AccountInfoException) {
            StringBuilder builder = new StringBuilder();
            AccountInfoErrors errors = ((AccountInfoException) throwable).getErrors();
            if (errors != null) {
                // The server's field errors, one a line.
                for (String message : errors.getMessages()) {
                    // A newline is added only once the builder already holds text, so the result
                    // never starts with a newline.
                    if (builder.length() > 0) {
                        builder.append('\n');
                    }
                    builder.append(message);
                }
                if (builder.length() > 0) {
                    return builder.toString();
                }
            }
            // Reached when errors is null or every message was empty. The builder is still empty
            // here, so the result is just the unknown-error text.
            String string = builder.append(App.Companion.getTranslations().getErrorUnknown()).toString();
            Intrinsics.checkNotNullExpressionValue(string, "builder.toString()");
            return string;
        } else if (throwable instanceof AccountInfoUnavailable) {
            return App.Companion.getTranslations().getInvalidPassword();
        } else {
            return App.Companion.getTranslations().getSomethingWentWrong();
        }
    }

    public final void showState(LoadState<Unit> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Each branch sets the visibility of every view, so no part of the previous state stays on
        // screen.
        if (state instanceof LoadState.Error) {
            ((AppCompatTextView) findViewById(R.id.tvHeader)).setText(App.Companion.getTranslations().getError());
            ((AppCompatTextView) findViewById(R.id.tvErrorMessage)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.ivSuccess)).setVisibility(View.GONE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.ivClose)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) findViewById(R.id.tvErrorMessage)).setText(messageFor(((LoadState.Error) state).getThrowable()));
        } else if (state instanceof LoadState.Success) {
            ((AppCompatTextView) findViewById(R.id.tvHeader)).setText(App.Companion.getTranslations().getSuccess());
            ((AppCompatTextView) findViewById(R.id.tvErrorMessage)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.ivSuccess)).setVisibility(View.VISIBLE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.ivClose)).setVisibility(View.VISIBLE);
        } else if (state instanceof LoadState.Loading) {
            ((AppCompatTextView) findViewById(R.id.tvHeader)).setText(App.Companion.getTranslations().getPleaseWait());
            ((AppCompatTextView) findViewById(R.id.tvErrorMessage)).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.ivSuccess)).setVisibility(View.GONE);
            ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.ivClose)).setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(state, LoadState.Idle.INSTANCE)) {
            // Idle hides the dialog and returns early, skipping the show and the listener wiring
            // below.
            if (isShowing()) {
                dismiss();
                return;
            }
            return;
        }
        // Error, Success and Loading reach this point. show is skipped when the dialog is already
        // visible, so repeated states only update the views, and the close listener is set again
        // on each call.
        if (!isShowing()) {
            show();
        }
        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(view -> onCloseButtonClicked(this, view));
    }
}
