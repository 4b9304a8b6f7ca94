/*
 * Fills a TextView with a runner's rider or trainer, shown as a short translated label, a colon
 * and the name, and hides the view when there is nothing to show. The label text comes from
 * App.Companion.getTranslations().
 */
package app.ui.ext;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.valvivo.alvenix.App;

import app.racing.model.Runner;
import f.f.a.m.race.track.TrackType;

import kotlin.jvm.internal.Intrinsics;

public final class RunnerLabelsKt {
    @SuppressLint({"SetTextI18n"})
    public static final void setRunnerJockeyText(TextView textView, Runner runner, TrackType trackType) {
        StringBuilder sb;
        String runnerJockeyShortcut;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(runner, "raceRunner");
        Intrinsics.checkNotNullParameter(trackType, "trackType");
        String riderName = runner.getRiderName();
        // 8 is View.GONE. It stays the result unless a shown branch sets 0 (View.VISIBLE), so a
        // null rider name, or any track type other than THOROUGHBRED and HARNESS, hides the view.
        int visibility = 8;
        if (riderName != null) {
            switch (trackType) {
                case THOROUGHBRED:
                    sb = new StringBuilder();
                    runnerJockeyShortcut = App.Companion.getTranslations().getRunnerJockeyShortcut();
                    textView.setText(sb.append(runnerJockeyShortcut).append(": ").append(riderName).toString());
                    visibility = 0;
                    break;
                case HARNESS:
                    sb = new StringBuilder();
                    // For HARNESS the driver label takes the place of the jockey label; the rest
                    // of the text is built the same way.
                    runnerJockeyShortcut = App.Companion.getTranslations().getDriverShorcut();
                    textView.setText(sb.append(runnerJockeyShortcut).append(": ").append(riderName).toString());
                    visibility = 0;
                    break;
                default:
                    break;
            }
        }
        textView.setVisibility(visibility);
    }

    @SuppressLint({"SetTextI18n"})
    public static final void setRunnerTrainerText(TextView textView, Runner runner) {
        int visibility;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(runner, "raceRunner");
        // A null trainer name hides the view (8 is View.GONE); an empty one still shows the bare
        // label and colon.
        if (runner.getHorse().getTrainerName() == null) {
            visibility = 8;
        } else {
            textView.setText(App.Companion.getTranslations().getRunnerTrainerShortcut() + ": " + runner.getHorse().getTrainerName());
            visibility = 0;
        }
        textView.setVisibility(visibility);
    }
}
