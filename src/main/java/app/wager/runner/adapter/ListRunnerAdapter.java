/*
 * Renders selectable runners as full list rows. The adapter fixes the track type and two colours
 * at construction and inflates the list item layout. Each holder's bind fills one row: program
 * number badge, odds, horse name, trainer and rider labels, optional horse colour and weight,
 * selection overlay and indicator, scratch line and click handling. The track type is used only
 * for the rider label.
 */
package app.wager.runner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.racing.model.Runner;
import f.f.a.m.race.track.TrackType;
import com.valvivo.alvenix.screen.wager.runners.leg.SelectableRunner;
import app.ui.ext.RunnerLabelsKt;
import app.ui.ext.UiExtensionsKt;
import app.ui.PatternDrawable;
import app.ui.RunnerOddsBinder;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.DiagonalLineView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListRunnerAdapter extends RunnerAdapterBase {
    /**
     * Handed to the jockey label helper, so the rider text can depend on the track.
     */
    private final TrackType trackType;
    private final int redColor;
    private final int grayTextColor;
    private final Function1<SelectableRunner, Unit> itemClickListener;

    @SuppressWarnings("unchecked")
    public ListRunnerAdapter(Context context, TrackType trackType,
                             Function1<? super SelectableRunner, Unit> itemClickListener) {
        this.trackType = trackType;
        this.redColor = ContextCompat.getColor(context, R.color.red);
        this.grayTextColor = ContextCompat.getColor(context, R.color.text_gray_dark);
        // The unchecked cast only drops the wildcard, because bind invokes the listener solely
        // with its own SelectableRunner.
        this.itemClickListener = (Function1<SelectableRunner, Unit>) itemClickListener;
    }

    // The layout resource doubles as the view type handed to onCreateViewHolder.
    @Override
    public int getItemViewType(int position) {
        return R.layout.wager_runner_list_item;
    }

    @NonNull
    @Override
    public ListRunnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType carries the layout id from getItemViewType and is inflated straight into the
        // parent.
        return new ListRunnerViewHolder(UiExtensionsKt.inflateView(parent, viewType));
    }

    public final class ListRunnerViewHolder extends RunnerViewHolderBase {

        public ListRunnerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(@NonNull SelectableRunner element) {
            Runner runner = element.getRunner();
            // Color.parseColor throws IllegalArgumentException on an unparsable signature colour.
            // The result tints the badge text and the scratch line.
            int mainColor = Color.parseColor(runner.getSignature().getTextColor());

            AppCompatTextView tvProgramNumber = getItemView().findViewById(R.id.tvProgramNumber);
            tvProgramNumber.setText(runner.getProgramNumber());
            tvProgramNumber.setBackground(new PatternDrawable(runner.getSignature().getSignatureType(), runner.getSignature().getColors()));
            tvProgramNumber.setTextColor(mainColor);

            RunnerOddsBinder.INSTANCE.bindRunnerOdds(
                    getItemView().findViewById(R.id.tvFirstBiggerOdds),
                    getItemView().findViewById(R.id.tvSecondSmallerOdds),
                    runner,
                    App.Companion.getTranslations().getRunnerMLShortcut(),
                    redColor,
                    grayTextColor);

            getItemView().<AppCompatTextView>findViewById(R.id.tvHorseName).setText(runner.getHorse().getName());

            // The trainer and rider text are delegated to the RunnerLabels helpers, and only the
            // rider label needs trackType.
            bindTrainerAndRiderNames(runner);

            TextView tvHorseColor = getItemView().findViewById(R.id.tvHorseColor);

            String horseColor = runner.getHorse().getColor();
            // A null horse colour hides the view, so a reused row does not keep the previous
            // horse's colour text.
            if (horseColor == null) {
                tvHorseColor.setVisibility(View.GONE);
            } else {
                tvHorseColor.setText(horseColor);
                tvHorseColor.setVisibility(View.VISIBLE);
            }

            TextView tvWeight = getItemView().findViewById(R.id.tvWeight);
            Number weight = runner.getHorse().getWeightCarried();
            if (weight == null) {
                tvWeight.setVisibility(View.GONE);
            } else {
                // intValue truncates toward zero, so a weight of 118.7 is shown as 118lb. The unit
                // suffix is fixed text, which is why SetTextI18n is suppressed.
                tvWeight.setText(weight.intValue() + "lb");
                tvWeight.setVisibility(View.VISIBLE);
            }

            // A null foreground when the runner is unselected clears any highlight left on a
            // recycled row.
            getItemView().<CardView>findViewById(R.id.parent)
                    .setForeground(element.isSelected() ? ContextCompat.getDrawable(
                            getContext(), R.drawable.selected_item_drawable) : null);

            // Only visibility is toggled here. Unlike the grid cell, the image is neither set nor
            // tinted per runner.
            getItemView().<ImageView>findViewById(R.id.ivSelectedIndicator)
                    .setVisibility(element.isSelected() ? View.VISIBLE : View.GONE);

            DiagonalLineView scratchViewMarker = getItemView().findViewById(R.id.scratchViewMarker);

            // Both branches set visibility, because a recycled row may still show the previous
            // runner's scratch line.
            if (runner.getScratched()) {
                scratchViewMarker.setLineColor(mainColor);
                scratchViewMarker.setVisibility(View.VISIBLE);
            } else {
                scratchViewMarker.setVisibility(View.GONE);
            }

            // Non-bettable runners get a null listener, which removes the handler from an earlier
            // binding so taps on the row are ignored.
            if (runner.getBettable()) {
                itemView.setOnClickListener(v -> itemClickListener.invoke(element));
            } else {
                itemView.setOnClickListener(null);
            }
        }

        /**
         * Each lookup sits in its own block so its local view stays scoped; the trainer label
         * needs only the runner, while the rider label also takes trackType.
         */
        public final void bindTrainerAndRiderNames(Runner runner) {
            {
                TextView tvTrainerName = getItemView().findViewById(R.id.tvTrainerName);

                RunnerLabelsKt.setRunnerTrainerText(tvTrainerName, runner);
            }
            {
                TextView tvRiderName = getItemView().findViewById(R.id.tvRiderName);

                RunnerLabelsKt.setRunnerJockeyText(tvRiderName, runner, trackType);
            }
        }
    }
}
