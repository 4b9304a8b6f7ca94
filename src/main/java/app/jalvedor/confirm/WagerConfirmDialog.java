/*
 * Shows a non-cancelable dialog that takes a wager through confirmation, placement, success and
 * error. Callers push ConfirmState values into showState, which picks one show method; each of
 * those sets the visibility of the same seven views, fills the heading from the App translations,
 * and shows the dialog if it is hidden. User input flows back through two replaceable callbacks:
 * the confirm button disables the controls and runs onConfirmAction, and the checkbox forwards its
 * checked value to onCheckedChange. Success schedules a close after a fixed delay, Idle closes at
 * once, and every dismiss re-enables the controls.
 */
package app.jalvedor.confirm;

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

import app.databinding.BaseJalveDorItemBinding;
import app.config.CurrencyFormatter;
import app.errors.MessageException;
import app.racing.model.BetOption;
import app.racing.model.BetType;
import app.racing.model.Race;
import app.racing.model.WagerDetails;
import app.racing.model.WagerSummary;
import f.f.a.m.race.track.RaceCard;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public final class WagerConfirmDialog extends Dialog {

    // Delay before the dialog closes itself after a successful placement.
    public static final long DISMISS_DELAY_MS = TimeUnit.SECONDS.toMillis(2);

    /**
     * Starts as the shared no-op, so a confirm click before setOnConfirmAction runs nothing; the
     * click still disables the controls, which stay disabled until dismiss, showConfirmation or
     * showError turns them back on.
     */
    public Function0<Unit> onConfirmAction = WagerConfirmDialog$NoOpAction.INSTANCE;

    /**
     * Receives each checked-state change of the checkbox; the no-op default discards it until
     * setOnCheckedChange is called.
     */
    public Function1<? super Boolean, Unit> onCheckedChange = WagerConfirmDialog$NoOpBooleanAction.INSTANCE;

    public WagerConfirmDialog(Context context) {
        super(context, R.style.App_Dialog_Default_Style);
        Intrinsics.checkNotNullParameter(context, "context");
        // Back presses and outside touches do not cancel the dialog; it closes through dismiss
        // calls, such as the cancel button, an Idle state or the delayed dismiss after Success.
        setCancelable(false);

        // The binding receives the current translations and its root becomes the content view;
        // every findViewById below and in the show methods depends on setContentView having run
        // first.
        BaseJalveDorItemBinding binding =
                (BaseJalveDorItemBinding) BindingExtensionsKt.inflateBindingWithContext$default(R.layout.wager_confirmation_dialog, context, null, 2, null);
        binding.setTranslations(App.Companion.getTranslations());
        setContentView(binding.getRoot());
        final WagerConfirmDialog dialog = this;

        // The three controls wired here are the same ones setButtonsEnabled toggles.
        findViewById(R.id.btnCancel).setOnClickListener(
                view -> cancelClick(dialog, view)
        );
        findViewById(R.id.btnConfirm).setOnClickListener(
                view -> confirmClick(dialog, view)
        );
        ((CheckBox) findViewById(R.id.chbDoNotShowConfirmation)).setOnCheckedChangeListener(
                (button, checked) -> checkedChange(dialog, button, checked)
        );
    }

    /**
     * Dismissing also re-enables the controls through the dismiss override.
     */
    public static final void cancelClick(WagerConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Controls are disabled before the action runs, so a second tap cannot call onConfirmAction
     * again while placement is under way; dismiss, showConfirmation or showError enable them
     * again.
     */
    public static final void confirmClick(WagerConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.setButtonsEnabled(false);
        dialog.getOnConfirmAction().invoke();
    }

    /**
     * The button argument is ignored; only the checked value is passed on.
     */
    public static final void checkedChange(WagerConfirmDialog dialog, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.getOnCheckedChange().invoke(checked);
    }

    /**
     * Target of the delayed post in scheduleDismiss; by the time it runs another state may already
     * have closed the dialog, and dismiss is called regardless.
     */
    public static final void dismissDelayed(WagerConfirmDialog _this) {
        Intrinsics.checkNotNullParameter(_this, "this$0");
        _this.dismiss();
    }

    /**
     * Used for the Idle state, so Idle while the dialog is hidden changes nothing.
     */
    public final void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setButtonsEnabled(true);
    }

    /**
     * With DISMISS_DELAY_MS at 2000 ms (two seconds through TimeUnit), the success view stays up
     * that long before dismiss runs; if the dialog has no window or decor view, nothing is
     * scheduled and the dialog stays open.
     */
    public final void scheduleDismiss() {
        View decorView;
        Window window = getWindow();
        if (window != null && (decorView = window.getDecorView()) != null) {
            final WagerConfirmDialog _this = this;
            decorView.postDelayed(() -> dismissDelayed(_this), DISMISS_DELAY_MS);
        }
    }

    /**
     * Changes only the enabled state; visibility is set separately by each show method.
     */
    public final void setButtonsEnabled(boolean enabled) {
        findViewById(R.id.btnConfirm).setEnabled(enabled);
        findViewById(R.id.btnCancel).setEnabled(enabled);
        findViewById(R.id.chbDoNotShowConfirmation).setEnabled(enabled);
    }

    public final Function0<Unit> getOnConfirmAction() {
        return onConfirmAction;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getOnCheckedChange() {
        return (Function1<Boolean, Unit>) onCheckedChange;
    }

    public final void setOnConfirmAction(Function0<Unit> onConfirmAction) {
        Intrinsics.checkNotNullParameter(onConfirmAction, "<set-?>");
        this.onConfirmAction = onConfirmAction;
    }

    public final void bindSummary(WagerSummary summary, WagerDetails details) {
        // Race card, race and amount must be non-null: checkNotNull throws NullPointerException
        // and stops filling the remaining fields.
        RaceCard raceCard = summary.getRaceCard();
        Intrinsics.checkNotNull(raceCard);
        ((TextView) findViewById(R.id.tvPelnoRiaName)).setText(raceCard.getName());
        Race race = summary.getRace();
        Intrinsics.checkNotNull(race);
        ((TextView) findViewById(R.id.tvRaceNumber)).setText(String.valueOf(race.getNumber()));
        BetOption betOption = summary.getBetOption();
        // A label for the bet option's type is preferred; when there is no bet option or the
        // lookup yields null, the bet type's display name is used instead, and that bet type must
        // then be non-null.
        String betTypeName = betOption != null ? app.wager.betoptions.BetOptionLabels.INSTANCE.getBetOptionLabel(betOption.getType()) : null;
        if (betTypeName == null) {
            BetType betType = summary.getBetType();
            Intrinsics.checkNotNull(betType);
            betTypeName = betType.getDisplayName();
        }
        ((TextView) findViewById(R.id.tvBetType)).setText(betTypeName);
        CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
        BigDecimal baseAmount = summary.getAmount();
        Intrinsics.checkNotNull(baseAmount);
        ((TextView) findViewById(R.id.tvBaseAmount)).setText(CurrencyFormatter.formatAmountWithDefaults(currencyFormatter, baseAmount, false, null, 6, null));
        TextView textView = findViewById(R.id.tvSelections);
        Intrinsics.checkNotNullExpressionValue(textView, "tvSelections");
        String selections = details.getSelections();
        TextView textView2 = findViewById(R.id.tvSelectionsHelper);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvSelectionsHelper");
        UiExtensionsKt.setTextWithBreakStrategy(textView, selections, "/", textView2);
        ((TextView) findViewById(R.id.tvTotalBets)).setText(String.valueOf(details.getTotalBets()));
        ((TextView) findViewById(R.id.tvTotalCost)).setText(CurrencyFormatter.formatAmountWithDefaults(currencyFormatter, details.getCost(), false, null, 6, null));
    }

    public final void setOnCheckedChange(Function1<? super Boolean, Unit> onCheckedChange) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "<set-?>");
        this.onCheckedChange = onCheckedChange;
    }

    public final void showState(ConfirmState confirmState) {
        Intrinsics.checkNotNullParameter(confirmState, "state");
        // Data-carrying states are matched by type, while Idle and Success are matched by equality
        // with their singletons.
        if (confirmState instanceof ConfirmState.Confirmation) {
            showConfirmation(((ConfirmState.Confirmation) confirmState).getSummary(), ((ConfirmState.Confirmation) confirmState).getDetails(), ((ConfirmState.Confirmation) confirmState).getShowSkipOption());
        } else if (confirmState instanceof ConfirmState.Error) {
            showError(((ConfirmState.Error) confirmState).getError());
        } else if (confirmState instanceof ConfirmState.Placing) {
            showPlacing(((ConfirmState.Placing) confirmState).getSummary(), ((ConfirmState.Placing) confirmState).getDetails());
        } else if (Intrinsics.areEqual(confirmState, ConfirmState.Success.INSTANCE)) {
            // The success view is drawn first so it is what stays visible during the delay before
            // dismiss.
            showSuccess();
            scheduleDismiss();
        } else if (Intrinsics.areEqual(confirmState, ConfirmState.Idle.INSTANCE)) {
            dismissIfShowing();
        } else {
            // Any other ConfirmState subclass, or an Idle or Success object other than INSTANCE,
            // ends here.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Hides the confirm button and relabels cancel as Close, leaving one action that closes the
     * dialog; the controls are re-enabled because the confirm click left them disabled.
     */
    public final void showError(Throwable th) {
        Group group = this.findViewById(R.id.contentGroup);
        Intrinsics.checkNotNullExpressionValue(group, "contentGroup");
        group.setVisibility(View.VISIBLE);
        MaterialButton materialButton = this.findViewById(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnConfirm");
        materialButton.setVisibility(View.GONE);
        MaterialButton materialButton2 = this.findViewById(R.id.btnCancel);
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnCancel");
        materialButton2.setVisibility(View.VISIBLE);
        CheckBox checkBox = this.findViewById(R.id.chbDoNotShowConfirmation);
        Intrinsics.checkNotNullExpressionValue(checkBox, "chbDoNotShowConfirmation");
        checkBox.setVisibility(View.GONE);
        ProgressBar progressBar = this.findViewById(R.id.progressIndicator);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressIndicator");
        progressBar.setVisibility(View.GONE);
        ImageView imageView = this.findViewById(R.id.ivResult);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivResult");
        imageView.setVisibility(View.GONE);
        TextView textView = this.findViewById(R.id.tvErrorMessage);
        Intrinsics.checkNotNullExpressionValue(textView, "tvErrorMessage");
        textView.setVisibility(View.VISIBLE);
        ((TextView) this.findViewById(R.id.tvBetConfirmationLabel)).setText(App.Companion.getTranslations().getErrorPlacingBet());
        // Only a MessageException's message is shown; anything else falls back to a generic text.
        Throwable th2 = th;
        if (!(th2 instanceof MessageException)) {
            th2 = null;
        }
        MessageException messageException = (MessageException) th2;
        String str = null;
        // A MessageException must carry a non-null message, or checkNotNull throws; for any other
        // throwable, such as an IOException, str stays null and the unexpected network error text
        // is shown.
        if (messageException != null) {
            str = messageException.getMessage();
            Intrinsics.checkNotNull(str);
        }
        TextView textView2 = this.findViewById(R.id.tvErrorMessage);
        if (str == null) {
            str = App.Companion.getTranslations().getUnexpectedNetworkError();
        }
        textView2.setText(str);
        ((MaterialButton) this.findViewById(R.id.btnCancel)).setText(App.Companion.getTranslations().getClose());
        setButtonsEnabled(true);
        showIfHidden();
    }

    /**
     * Shows the wager content with only the progress indicator and no buttons; the controls'
     * enabled state is left as it was, and the summary is bound again so this view matches the
     * wager being placed.
     */
    public final void showPlacing(WagerSummary wagerSummary, WagerDetails wagerDetails) {
        Group group = this.findViewById(R.id.contentGroup);
        Intrinsics.checkNotNullExpressionValue(group, "contentGroup");
        group.setVisibility(View.VISIBLE);
        MaterialButton materialButton = this.findViewById(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnConfirm");
        materialButton.setVisibility(View.GONE);
        MaterialButton materialButton2 = this.findViewById(R.id.btnCancel);
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnCancel");
        materialButton2.setVisibility(View.GONE);
        CheckBox checkBox = this.findViewById(R.id.chbDoNotShowConfirmation);
        Intrinsics.checkNotNullExpressionValue(checkBox, "chbDoNotShowConfirmation");
        checkBox.setVisibility(View.GONE);
        ProgressBar progressBar = this.findViewById(R.id.progressIndicator);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressIndicator");
        progressBar.setVisibility(View.VISIBLE);
        ImageView imageView = this.findViewById(R.id.ivResult);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivResult");
        imageView.setVisibility(View.GONE);
        TextView textView = this.findViewById(R.id.tvErrorMessage);
        Intrinsics.checkNotNullExpressionValue(textView, "tvErrorMessage");
        textView.setVisibility(View.GONE);
        ((TextView) this.findViewById(R.id.tvBetConfirmationLabel)).setText(App.Companion.getTranslations().getConfirmBetSelections());
        bindSummary(wagerSummary, wagerDetails);
        showIfHidden();
    }

    /**
     * Hides the wager content and shows only the result image under the success heading; showState
     * schedules the dismiss after this returns.
     */
    public final void showSuccess() {
        Group group = this.findViewById(R.id.contentGroup);
        Intrinsics.checkNotNullExpressionValue(group, "contentGroup");
        group.setVisibility(View.GONE);
        MaterialButton materialButton = this.findViewById(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnConfirm");
        materialButton.setVisibility(View.GONE);
        MaterialButton materialButton2 = this.findViewById(R.id.btnCancel);
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnCancel");
        materialButton2.setVisibility(View.GONE);
        CheckBox checkBox = this.findViewById(R.id.chbDoNotShowConfirmation);
        Intrinsics.checkNotNullExpressionValue(checkBox, "chbDoNotShowConfirmation");
        checkBox.setVisibility(View.GONE);
        ProgressBar progressBar = this.findViewById(R.id.progressIndicator);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressIndicator");
        progressBar.setVisibility(View.GONE);
        ImageView imageView = this.findViewById(R.id.ivResult);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivResult");
        imageView.setVisibility(View.VISIBLE);
        TextView textView = this.findViewById(R.id.tvErrorMessage);
        Intrinsics.checkNotNullExpressionValue(textView, "tvErrorMessage");
        textView.setVisibility(View.GONE);
        ((TextView) this.findViewById(R.id.tvBetConfirmationLabel)).setText(App.Companion.getTranslations().getSuccess());
        showIfHidden();
    }

    /**
     * The only state that shows the confirm button; the checkbox appears only when showSkipOption
     * is true.
     */
    public final void showConfirmation(WagerSummary wagerSummary, WagerDetails wagerDetails, boolean showSkipOption) {
        Group group = this.findViewById(R.id.contentGroup);
        Intrinsics.checkNotNullExpressionValue(group, "contentGroup");
        group.setVisibility(View.VISIBLE);
        MaterialButton materialButton = this.findViewById(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnConfirm");
        materialButton.setVisibility(View.VISIBLE);
        MaterialButton materialButton2 = this.findViewById(R.id.btnCancel);
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnCancel");
        materialButton2.setVisibility(View.VISIBLE);
        CheckBox checkBox = this.findViewById(R.id.chbDoNotShowConfirmation);
        Intrinsics.checkNotNullExpressionValue(checkBox, "chbDoNotShowConfirmation");
        // 0 and 8 are View.VISIBLE and View.GONE.
        checkBox.setVisibility(showSkipOption ? 0 : 8);
        ProgressBar progressBar = this.findViewById(R.id.progressIndicator);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressIndicator");
        progressBar.setVisibility(View.GONE);
        ImageView imageView = this.findViewById(R.id.ivResult);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivResult");
        imageView.setVisibility(View.GONE);
        TextView textView = this.findViewById(R.id.tvErrorMessage);
        Intrinsics.checkNotNullExpressionValue(textView, "tvErrorMessage");
        textView.setVisibility(View.GONE);
        ((TextView) this.findViewById(R.id.tvBetConfirmationLabel)).setText(App.Companion.getTranslations().getConfirmBetSelections());
        ((MaterialButton) this.findViewById(R.id.btnCancel)).setText(App.Companion.getTranslations().getCancel());
        bindSummary(wagerSummary, wagerDetails);
        // Needed because a confirm click disables the controls and moving from Placing back to
        // Confirmation involves no dismiss to enable them again.
        setButtonsEnabled(true);
        showIfHidden();
    }

    /**
     * Each show method ends here, so a state pushed while the dialog is hidden opens it, and one
     * pushed while it is visible only updates it.
     */
    public final void showIfHidden() {
        if (!isShowing()) {
            show();
        }
    }
}
