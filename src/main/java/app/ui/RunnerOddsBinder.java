/*
 * Reads the runner's current and morning-line odds, treating an Odds.EmptyOdds instance as no
 * odds, and fills the two views using the caller's label and colours. Only the favourite flag
 * picks red over grey for the main figure.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.racing.model.Odds;
import app.racing.model.Runner;

/**
 * Writes a runner's odds into the two odds views of a runner row: the bigger one shows the current odds (the morning
 * line while there are none yet), in red for the favourite; the smaller one shows the morning line with its label
 * ("ML 5/2") in grey once current odds exist, and is hidden otherwise.
 */
public final class RunnerOddsBinder {

    public static final RunnerOddsBinder INSTANCE = new RunnerOddsBinder();

    private RunnerOddsBinder() {
    }

    public final void bindRunnerOdds(TextView first, TextView second, Runner runner, String mlLabel, int redColor,
                                     int grayColor) {
        Odds current = runner.getCurrentOdds();
        Odds morningLine = runner.getMorningLineOdds();
        boolean hasCurrent = !(current instanceof Odds.EmptyOdds);
        first.setText(hasCurrent ? current.getValue() : morningLine.getValue());
        first.setTextColor(runner.getFavoriteOdds() ? redColor : grayColor);
        if (hasCurrent && !(morningLine instanceof Odds.EmptyOdds)) {
            second.setText(mlLabel + " " + morningLine.getValue());
            second.setTextColor(grayColor);
            second.setVisibility(View.VISIBLE);
        } else {
            second.setVisibility(View.GONE);
        }
    }
}
