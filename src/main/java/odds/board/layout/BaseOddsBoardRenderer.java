/*
 * Provides the shared base for odds-board renderers. Subclasses supply a pair of column spans
 * computed from the page data and the board's corner, side, top and table views, plus minimum and
 * maximum clamp ranges. The base keeps the context and a LayoutInflater built from it, and offers
 * inflateRunnerNumber so subclasses share one way of drawing runner numbers.
 */
package odds.board.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.DiagonalLineView;

import app.form.ClampRange;
import app.odds.RaceOddsBoardRunner;
import app.racing.model.RunnerSignature;
import app.ui.betmenu.RaceOddsPageData;
import app.ui.PatternDrawable;

import kotlin.Pair;

public abstract class BaseOddsBoardRenderer {

    public final Context context;
    public final LayoutInflater layoutInflater;

    public BaseOddsBoardRenderer(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public abstract Pair<Integer, Integer> getColumnSpans(
            RaceOddsPageData pageData,
            FrameLayout cornerCell,
            LinearLayout sideBar,
            LinearLayout topBar,
            TableLayout oddsTable);

    public abstract ClampRange<Integer> getMinValues();

    public abstract ClampRange<Integer> getMaxValues();

    public final Context getContext() {
        return this.context;
    }

    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    /**
     * Inflates a runner number list item with the proper signature and scratch marker.
     *
     * @param runner The runner to inflate a list item for
     * @return A runner number list item view
     */
    public final View inflateRunnerNumber(RaceOddsBoardRunner runner, ViewGroup parentContainer) {
        RunnerSignature signature = runner.getSignature();
        // The signature's text colour is parsed once and reused for both the number text and the
        // scratch line; Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        int textColor = Color.parseColor(signature.getTextColor());

        // attachToRoot is false, so the parent only supplies layout parameters, and the caller
        // must add the returned view itself.
        View view = layoutInflater
                .inflate(R.layout.odds_board_runner_number, parentContainer, false);
        TextView numberTextView = view.findViewById(R.id.tvRunnerNumber);
        numberTextView.setBackground(new PatternDrawable(signature.getSignatureType(), signature.getColors()));
        numberTextView.setTextColor(textColor);
        numberTextView.setText(runner.getProgramNumber());

        // The marker is made visible only for scratched runners; otherwise its visibility stays as
        // the layout defines it.
        if (runner.isScratched()) {
            DiagonalLineView scratchView = view.findViewById(R.id.scratchViewMarker);
            scratchView.setLineColor(textColor);
            scratchView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
