/*
 * Shows a modal dialog for cancelling a bet ticket and switches its views between confirmation,
 * loading, error and result layouts. Callers pass a CancelDialogState to render, which picks one
 * show method. Each show method sets the visibility of the same seven views, binds ticket details
 * where it has them, and shows the dialog only if it is hidden. The confirm button disables the
 * controls and invokes onCancel, so the caller is expected to answer with a new state. The cancel
 * button only dismisses, and dismissing re-enables the controls so the same instance can be
 * rendered again.
 */
package app.bets.cancel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.BetCancelBaseBinding;
import app.config.CurrencyFormatter;
import app.bets.history.TicketDetails;
import app.ui.ext.BindingExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public final class CancelDialog extends Dialog {

    /**
     * Two seconds (2000 ms): how long a successful result stays on screen before the dialog closes
     * itself.
     */
    public static final long DISMISS_DELAY_MS = TimeUnit.SECONDS.toMillis(2L);
    /**
     * Starts as a no-op, so a confirm click before a caller sets a handler only disables the
     * controls.
     */
    public Function0<Unit> onCancel = EmptyCancelAction.INSTANCE;
    /**
     * Also a no-op until set; it receives the checkbox state on each change.
     */
    public Function1<? super Boolean, Unit> onCheckedChange = EmptyCheckedChangeAction.INSTANCE;

    public CancelDialog(Context context) {
        super(context, R.style.App_Dialog_Default_Style);
        Intrinsics.checkNotNullParameter(context, "context");
        // Back presses and outside touches do not close the dialog. Closing is left to the cancel
        // button, render with IdleState, and the delayed dismiss after a success.
        this.setCancelable(false);
        // The views looked up by id below come from this inflated layout, so setContentView must
        // run before the listeners are attached; otherwise the lookups return null.
        BetCancelBaseBinding binding = (BetCancelBaseBinding) BindingExtensionsKt.inflateBindingWithContext$default(R.layout.bet_cancellation_dialog, context, null, 2, null);
        binding.setTranslations(App.Companion.getTranslations());
        this.setContentView(binding.getRoot());
        ((MaterialButton) this.findViewById(R.id.btnCancel)).setOnClickListener((view) -> onCancelClicked(this, view));
        ((MaterialButton) this.findViewById(R.id.btnConfirm)).setOnClickListener((view) -> onConfirmClicked(this, view));
        ((CheckBox) this.findViewById(R.id.chbDoNotShowConfirmation)).setOnCheckedChangeListener((view, isChecked) -> onCheckedChanged(this, view, isChecked));
    }

    /**
     * Only closes the dialog; onCancel is not invoked from here.
     */
    public static final void onCancelClicked(CancelDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissIfShowing();
    }

    /**
     * The controls are disabled before the handler runs, so repeated taps cannot start the request
     * twice. They come back on through showError, showConfirmation or dismiss.
     */
    public static final void onConfirmClicked(CancelDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setButtonsEnabled(false);
        this$0.getOnCancel().invoke();
    }

    /**
     * Passes the new checkbox state to onCheckedChange unchanged.
     */
    public static final void onCheckedChanged(CancelDialog this$0, CompoundButton chb, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnCheckedChange().invoke(isChecked);
    }

    /**
     * Runs from the delayed task posted in showResult. Because it goes through dismissIfShowing,
     * nothing happens if the dialog was closed during the wait.
     */
    public static final void dismissDelayed(CancelDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissIfShowing();
    }

    /**
     * Guards dismiss, so render with IdleState does nothing when the dialog is already hidden.
     */
    public final void dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
        }

    }

    /**
     * Re-enables the controls before closing, because onConfirmClicked leaves them disabled and
     * the same dialog may be shown again.
     */
    @Override
    public void dismiss() {
        this.setButtonsEnabled(true);
        super.dismiss();
    }

    /**
     * Sets the enabled state of confirm, cancel and the checkbox together; visibility is left to
     * the show methods.
     */
    public final void setButtonsEnabled(boolean enabled) {
        ((MaterialButton) this.findViewById(R.id.btnConfirm)).setEnabled(enabled);
        ((MaterialButton) this.findViewById(R.id.btnCancel)).setEnabled(enabled);
        ((CheckBox) this.findViewById(R.id.chbDoNotShowConfirmation)).setEnabled(enabled);
    }

    public final Function0<Unit> getOnCancel() {
        return this.onCancel;
    }

    public final void setOnCancel(Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(onCancel, "<set-?>");
        this.onCancel = onCancel;
    }

    /**
     * Returns the stored handler cast to the narrower type; the cast is unchecked.
     */
    public final Function1<Boolean, Unit> getOnCheckedChange() {
        return (Function1<Boolean, Unit>) this.onCheckedChange;
    }

    public final void setOnCheckedChange(Function1<? super Boolean, Unit> onCheckedChange) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "<set-?>");
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * Writes the ticket into the text views. The header is the race card name and the translated
     * race. The next line is the formatted per-bet cost followed by "<betCode>-<selections>", then
     * comes the bet count.
     */
    @SuppressLint({"SetTextI18n"})
    public final void bindDetails(TicketDetails details) {
        ((TextView) this.findViewById(R.id.tvPelnoRiaName)).setText(details.getRaceCardName() + " - " + App.Companion.getTranslations().race(details.getRaceNumber()));
        ((TextView) this.findViewById(R.id.tvMineTia)).setText(CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, details.getBetCost(), false, null, 6, null) + " " + details.getBetCode() + "-" + details.getSelections());
        ((TextView) this.findViewById(R.id.tvTotalBets)).setText(String.valueOf(details.getBetCount()));
        // The total is the per-bet cost times the bet count, computed exactly with BigDecimal: a
        // cost of 2.50 with 4 bets gives 10.00 before currency formatting.
        BigDecimal totalCost = details.getBetCost().multiply(new BigDecimal(details.getBetCount()));
        TextView totalCostView = (TextView) this.findViewById(R.id.tvTotalCost);
        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(totalCost, "totalCost");
        totalCostView.setText(CurrencyFormatter.formatAmountWithDefaults(formatter, totalCost, false, null, 4, null));
    }

    /**
     * Skips show when the dialog is already on screen, so every render path can end with this
     * call.
     */
    public final void showIfNotShowing() {
        if (!this.isShowing()) {
            this.show();
        }

    }

    /**
     * Maps each state class to one show method, and IdleState closes the dialog. Any other
     * CancelDialogState subclass throws NoWhenBranchMatchedException, so a new state needs a
     * branch here.
     */
    public final void render(CancelDialogState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof ShowDetailsState) {
            ShowDetailsState showDetailsState = (ShowDetailsState) state;
            this.showConfirmation(showDetailsState.getDetails(), showDetailsState.getShowConfirmation());
        } else if (state instanceof LoadingState) {
            LoadingState loadingState = (LoadingState) state;
            this.showLoading(loadingState.getDetails());
        } else if (state instanceof ErrorState) {
            this.showError(((ErrorState) state).getError());
        } else if (state instanceof ResultState) {
            this.showResult(((ResultState) state).getResult());
        } else {
            if (!Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            this.dismissIfShowing();
        }

    }

    /**
     * Keeps the ticket content and hides the checkbox, confirm button, progress indicator and
     * result icon. Only the cancel button and the error text remain. The controls are re-enabled
     * in case a confirm click disabled them.
     */
    public final void showError(Throwable error) {
        View view = (View) ((Group) this.findViewById(R.id.contentGroup));
        Intrinsics.checkNotNullExpressionValue(view, "contentGroup");
        view.setVisibility(View.VISIBLE);
        view = (View) ((CheckBox) this.findViewById(R.id.chbDoNotShowConfirmation));
        Intrinsics.checkNotNullExpressionValue(view, "chbDoNotShowConfirmation");
        view.setVisibility(View.GONE);
        view = (View) ((MaterialButton) this.findViewById(R.id.btnConfirm));
        Intrinsics.checkNotNullExpressionValue(view, "btnConfirm");
        view.setVisibility(View.GONE);
        view = (View) ((MaterialButton) this.findViewById(R.id.btnCancel));
        Intrinsics.checkNotNullExpressionValue(view, "btnCancel");
        view.setVisibility(View.VISIBLE);
        view = (View) ((ProgressBar) this.findViewById(R.id.progressIndicator));
        Intrinsics.checkNotNullExpressionValue(view, "progressIndicator");
        view.setVisibility(View.GONE);
        view = (View) ((ImageView) this.findViewById(R.id.ivResult));
        Intrinsics.checkNotNullExpressionValue(view, "ivResult");
        view.setVisibility(View.GONE);
        view = (View) ((TextView) this.findViewById(R.id.tvErrorMessage));
        Intrinsics.checkNotNullExpressionValue(view, "tvErrorMessage");
        view.setVisibility(View.VISIBLE);
        this.setButtonsEnabled(true);
        TextView errorView = (TextView) this.findViewById(R.id.tvErrorMessage);
        String message = error.getMessage();
        // A throwable without a message falls back to the translated unexpected-network-error
        // text.
        if (message == null) {
            message = App.Companion.getTranslations().getUnexpectedNetworkError();
        }

        errorView.setText(message);
        this.showIfNotShowing();
    }

    /**
     * Shows the ticket content with only the progress indicator. With every button hidden, the
     * user can neither confirm nor close until the next state arrives.
     */
    public final void showLoading(TicketDetails details) {
        View view = (View) ((Group) this.findViewById(R.id.contentGroup));
        Intrinsics.checkNotNullExpressionValue(view, "contentGroup");
        view.setVisibility(View.VISIBLE);
        view = (View) ((CheckBox) this.findViewById(R.id.chbDoNotShowConfirmation));
        Intrinsics.checkNotNullExpressionValue(view, "chbDoNotShowConfirmation");
        view.setVisibility(View.GONE);
        view = (View) ((MaterialButton) this.findViewById(R.id.btnConfirm));
        Intrinsics.checkNotNullExpressionValue(view, "btnConfirm");
        view.setVisibility(View.GONE);
        view = (View) ((MaterialButton) this.findViewById(R.id.btnCancel));
        Intrinsics.checkNotNullExpressionValue(view, "btnCancel");
        view.setVisibility(View.GONE);
        view = (View) ((ProgressBar) this.findViewById(R.id.progressIndicator));
        Intrinsics.checkNotNullExpressionValue(view, "progressIndicator");
        view.setVisibility(View.VISIBLE);
        view = (View) ((ImageView) this.findViewById(R.id.ivResult));
        Intrinsics.checkNotNullExpressionValue(view, "ivResult");
        view.setVisibility(View.GONE);
        view = (View) ((TextView) this.findViewById(R.id.tvErrorMessage));
        Intrinsics.checkNotNullExpressionValue(view, "tvErrorMessage");
        view.setVisibility(View.GONE);
        this.bindDetails(details);
        this.showIfNotShowing();
    }

    /**
     * Hides the ticket content and every control, leaving only the result icon. The dialog is
     * shown before the delayed dismiss is posted. A false result schedules no dismissal here, so
     * the next state has to close the dialog.
     */
    public final void showResult(boolean result) {
        View view = (View) ((Group) this.findViewById(R.id.contentGroup));
        Intrinsics.checkNotNullExpressionValue(view, "contentGroup");
        view.setVisibility(View.GONE);
        view = (View) ((CheckBox) this.findViewById(R.id.chbDoNotShowConfirmation));
        Intrinsics.checkNotNullExpressionValue(view, "chbDoNotShowConfirmation");
        view.setVisibility(View.GONE);
        view = (View) ((MaterialButton) this.findViewById(R.id.btnConfirm));
        Intrinsics.checkNotNullExpressionValue(view, "btnConfirm");
        view.setVisibility(View.GONE);
        view = (View) ((MaterialButton) this.findViewById(R.id.btnCancel));
        Intrinsics.checkNotNullExpressionValue(view, "btnCancel");
        view.setVisibility(View.GONE);
        view = (View) ((ProgressBar) this.findViewById(R.id.progressIndicator));
        Intrinsics.checkNotNullExpressionValue(view, "progressIndicator");
        view.setVisibility(View.GONE);
        view = (View) ((ImageView) this.findViewById(R.id.ivResult));
        Intrinsics.checkNotNullExpressionValue(view, "ivResult");
        view.setVisibility(View.VISIBLE);
        view = (View) ((TextView) this.findViewById(R.id.tvErrorMessage));
        Intrinsics.checkNotNullExpressionValue(view, "tvErrorMessage");
        view.setVisibility(View.GONE);
        this.showIfNotShowing();
        if (result) {
            // Close the dialog automatically a moment after showing the result.
            Window window = this.getWindow();
            // If either the window or the decor view is null, no dismissal is posted and the
            // dialog stays open after a success.
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.postDelayed((Runnable) (new Runnable() {
                        @Override
                        public void run() {
                            dismissDelayed(CancelDialog.this);
                        }
                    }), DISMISS_DELAY_MS);
                }
            }
        }

    }

    /**
     * Shows the ticket with the confirm and cancel buttons. The do-not-show checkbox is visible
     * only when showConfirmation is true.
     */
    public final void showConfirmation(TicketDetails details, boolean showConfirmation) {
        View view = (View) ((Group) this.findViewById(R.id.contentGroup));
        Intrinsics.checkNotNullExpressionValue(view, "contentGroup");
        view.setVisibility(View.VISIBLE);
        view = (View) ((CheckBox) this.findViewById(R.id.chbDoNotShowConfirmation));
        Intrinsics.checkNotNullExpressionValue(view, "chbDoNotShowConfirmation");
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        byte visibility;
        if (showConfirmation) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        view.setVisibility(visibility);
        view = (View) ((MaterialButton) this.findViewById(R.id.btnConfirm));
        Intrinsics.checkNotNullExpressionValue(view, "btnConfirm");
        view.setVisibility(View.VISIBLE);
        view = (View) ((MaterialButton) this.findViewById(R.id.btnCancel));
        Intrinsics.checkNotNullExpressionValue(view, "btnCancel");
        view.setVisibility(View.VISIBLE);
        view = (View) ((ProgressBar) this.findViewById(R.id.progressIndicator));
        Intrinsics.checkNotNullExpressionValue(view, "progressIndicator");
        view.setVisibility(View.GONE);
        view = (View) ((ImageView) this.findViewById(R.id.ivResult));
        Intrinsics.checkNotNullExpressionValue(view, "ivResult");
        view.setVisibility(View.GONE);
        view = (View) ((TextView) this.findViewById(R.id.tvErrorMessage));
        Intrinsics.checkNotNullExpressionValue(view, "tvErrorMessage");
        view.setVisibility(View.GONE);
        // The controls are enabled again because an earlier confirm click may have left them
        // disabled.
        this.setButtonsEnabled(true);
        this.bindDetails(details);
        this.showIfNotShowing();
    }
}
