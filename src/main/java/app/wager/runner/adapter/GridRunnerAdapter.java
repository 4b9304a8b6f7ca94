/*
 * Renders selectable runners as grid cells. The adapter resolves two colours once from the context
 * and inflates the grid item layout for each holder. Each holder's bind then draws one
 * SelectableRunner: its program number badge, selection overlay and tinted check mark, scratch
 * line, click handling and odds. The runner's signature text colour drives the badge text, the
 * check tint and the scratch line together.
 */
package app.wager.runner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.racing.model.Runner;
import com.valvivo.alvenix.screen.wager.runners.leg.SelectableRunner;
import app.ui.ext.UiExtensionsKt;
import app.ui.PatternDrawable;
import app.ui.RunnerOddsBinder;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.DiagonalLineView;
import com.valvivo.alvenix.view.SquareCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridRunnerAdapter extends RunnerAdapterBase {

    /**
     * Resolved once in the constructor and passed to RunnerOddsBinder on every bind, so the colour
     * lookup is not repeated for each cell.
     */
    private final int redColor;
    private final int grayTextColor;
    private final Function1<SelectableRunner, Unit> itemClickListener;

    @SuppressWarnings("unchecked")
    public GridRunnerAdapter(Context context,
                             Function1<? super SelectableRunner, Unit> itemClickListener) {
        this.redColor = ContextCompat.getColor(context, R.color.red);
        this.grayTextColor = ContextCompat.getColor(context, R.color.text_gray_dark);
        // The unchecked cast only drops the wildcard, because the listener is invoked only with
        // the SelectableRunner passed to bind.
        this.itemClickListener = (Function1<SelectableRunner, Unit>) itemClickListener;
    }

    // The layout resource doubles as the view type handed to onCreateViewHolder.
    @Override
    public int getItemViewType(int position) {
        return R.layout.wager_runner_grid_item;
    }

    @NonNull
    @Override
    public GridRunnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it is inflated directly into
        // the parent.
        return new GridRunnerViewHolder(UiExtensionsKt.inflateView(parent, viewType));
    }

    public final class GridRunnerViewHolder extends RunnerViewHolderBase {

        public GridRunnerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull SelectableRunner element) {
            Runner runner = element.getRunner();
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // bad signature colour fails the whole bind. The parsed value is reused for the badge
            // text, the check tint and the scratch line.
            int mainColor = Color.parseColor(runner.getSignature().getTextColor());

            AppCompatTextView tvProgramNumber = getItemView().findViewById(R.id.tvProgramNumber);
            tvProgramNumber.setText(runner.getProgramNumber());
            tvProgramNumber.setBackground(new PatternDrawable(runner.getSignature().getSignatureType(), runner.getSignature().getColors()));
            tvProgramNumber.setTextColor(mainColor);

            // The foreground is set to null when the runner is unselected, so a recycled card does
            // not keep the previous runner's highlight.
            getItemView().<SquareCardView>findViewById(R.id.cardView)
                    .setForeground(element.isSelected()
                            ? ContextCompat.getDrawable(getContext(), R.drawable.selected_item_drawable)
                            : null);

            ImageView ivSelectedIndicator = getItemView().findViewById(R.id.ivSelectedIndicator);
            if (element.isSelected()) {
                Drawable d = ContextCompat.getDrawable(ivSelectedIndicator.getContext(), R.drawable.checked_circle_white);
                assert d != null;
                // mutate gives this view its own drawable state, so tinting with one runner's
                // colour does not recolour other cells loaded from the same resource.
                d = d.mutate();
                d.setTint(mainColor);
                ivSelectedIndicator.setImageDrawable(d);
                ivSelectedIndicator.setVisibility(View.VISIBLE);
            } else {
                ivSelectedIndicator.setVisibility(View.GONE);
            }

            DiagonalLineView lineMarker = getItemView().findViewById(R.id.scratchViewMarker);
            // Visibility is set in both branches because holders are reused; otherwise a scratched
            // runner's line would stay visible on the next runner bound to this cell.
            if (runner.getScratched()) {
                lineMarker.setLineColor(mainColor);
                lineMarker.setVisibility(View.VISIBLE);
            } else {
                lineMarker.setVisibility(View.GONE);
            }

            // Only bettable runners report clicks. The else branch clears any listener left by an
            // earlier binding, so tapping a non-bettable cell does nothing.
            if (runner.getBettable()) {
                itemView.setOnClickListener(v -> itemClickListener.invoke(element));
            } else {
                itemView.setOnClickListener(null);
            }

            RunnerOddsBinder.INSTANCE.bindRunnerOdds(
                    getItemView().findViewById(R.id.tvFirstBiggerOdds),
                    getItemView().findViewById(R.id.tvSecondSmallerOdds),
                    runner,
                    App.Companion.getTranslations().getRunnerMLShortcut(),
                    redColor,
                    grayTextColor);
        }
    }
}
