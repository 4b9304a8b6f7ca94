/*
 * Shows race runners as rows of the race_runner_item layout and diffs list updates by runner id
 * through RunnerDiffCallback. Each bind fills one row from a Runner and its Horse. The row shows
 * the signature background, then the program number and post position in the runner's own text
 * color. It also shows a scratch marker, the odds, the horse name, and trainer and rider labels.
 * Last come three detail lines built from horse data with translated labels. Colors and the track
 * type are fixed in the constructor and read by every bind.
 */
package app.brinolix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.DiagonalLineView;

import app.racing.model.Horse;
import app.racing.model.Runner;
import f.f.a.m.race.track.TrackType;
import app.ui.common.BaseViewHolder;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;
import app.ui.ext.RunnerLabelsKt;
import app.ui.PatternDrawable;
import app.ui.RunnerOddsBinder;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

public final class RunnerListAdapter extends DiffListAdapter<Runner, RunnerListAdapter.RunnerViewHolder> {
    /**
     * Resolved once per adapter from resources and handed, with grayColor, to RunnerOddsBinder on
     * every bind.
     */
    private final int redColor;
    private final int grayColor;
    /**
     * Read only when the rider label is set in bindTrainerAndRider.
     */
    private final TrackType trackType;

    public RunnerListAdapter(Context context, TrackType trackType) {
        this.trackType = trackType;
        redColor = ContextCompat.getColor(context, R.color.red);
        grayColor = ContextCompat.getColor(context, R.color.text_gray_dark);
    }

    @Override
    public ListDiffCallback<Runner> createDiffCallback(List<? extends Runner> oldList, List<? extends Runner> newList) {
        return new RunnerDiffCallback(oldList, newList);
    }

    /**
     * The single view type is the layout resource id itself, so onCreateViewHolder can inflate
     * viewType directly.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.race_runner_item;
    }

    @NonNull
    @Override
    public RunnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new RunnerViewHolder(view);
    }


    /**
     * Inner (non-static) class so binds can reach the adapter's colors and track type.
     */
    public final class RunnerViewHolder extends BaseViewHolder<Runner> {

        public RunnerViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Runner element) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the
            // one parsed color tints the number, the post position and the scratch line.
            int runnerColor = Color.parseColor(element.getSignature().getTextColor());

            getItemView().findViewById(R.id.llSignature).setBackground(
                    new PatternDrawable(element.getSignature().getSignatureType()
                            , element.getSignature().getColors())
            );

            AppCompatTextView tvNumber = getItemView().findViewById(R.id.tvRunnerNumber);
            tvNumber.setText(element.getProgramNumber());
            tvNumber.setTextColor(runnerColor);

            AppCompatTextView tvPost = getItemView().findViewById(R.id.tvPostPosition);
            // Post position is the translated shortcut, a space, then the position, e.g. shortcut
            // plus " 5".
            tvPost.setText(App.Companion.getTranslations().getRunnerPolePositionShortcut() + " " + element.getPosition());
            tvPost.setTextColor(runnerColor);

            DiagonalLineView viewCross = getItemView().findViewById(R.id.scratchViewMarker);

            // Both branches set visibility because holders are recycled; without the GONE branch a
            // recycled row could keep an earlier scratched runner's marker.
            if (element.getScratched()) {
                viewCross.setLineColor(runnerColor);
                viewCross.setVisibility(View.VISIBLE);
            } else {
                viewCross.setVisibility(View.GONE);
            }

            RunnerOddsBinder.INSTANCE.bindRunnerOdds(
                    getItemView().findViewById(R.id.tvFirstBiggerOdds),
                    getItemView().findViewById(R.id.tvSecondSmallerOdds),
                    element,
                    App.Companion.getTranslations().getRunnerMLShortcut(),
                    redColor,
                    grayColor
            );

            AppCompatTextView tvName = getItemView().findViewById(R.id.tvRunnerName);
            tvName.setText(element.getHorse().getName());

            // Trainer and rider labels are set by shared extension functions rather than inline.
            bindTrainerAndRider(element);

            AppCompatTextView tvDetails1 = getItemView().findViewById(R.id.tvDetailsLine1);
            tvDetails1.setText(buildDetailsLine1(element));

            AppCompatTextView tvDetails2 = getItemView().findViewById(R.id.tvDetailsLine2);
            tvDetails2.setText(buildDetailsLine2(element.getHorse()));

            AppCompatTextView tvDetails3 = getItemView().findViewById(R.id.tvDetailsLine3);
            tvDetails3.setText(App.Companion.getTranslations().getOwner() + "/" + App.Companion.getTranslations().getStable() + ": " + element.getHorse().getOwnerName());
        }


        /**
         * Builds the medication/equipment line plus any known weight, color, sex and age, each
         * with a translated label.
         */
        public final String buildDetailsLine1(Runner element) {
            // Limit -1 means no truncation, and the transform prints a missing value as "-":
            // medication "L" with no equipment gives "L/-", and both missing give "-/-".
            String medications = CollectionsKt.joinToString(
                    Arrays.asList(element.getHorse().getMedication(), element.getHorse().getEquipment())
                    , "/",
                    "",
                    "",
                    -1,
                    "",
                    item -> item != null ? item : "-");

            // This part is always present, so the final list passed to listOfNotNull is never
            // empty.
            String result = App.Companion.getTranslations().getMed() + "/" + App.Companion.getTranslations().getEquip() + ": " + medications;

            // Weight is cut to a whole number by intValue, e.g. 118.7 shows as 118; age is handled
            // the same way.
            Number weightCarried = element.getHorse().getWeightCarried();
            String weightCarriedFormat = null;
            if (weightCarried != null) {
                weightCarriedFormat = App.Companion.getTranslations().getWeightShortcut() + ": " + weightCarried.intValue();
            }

            String color = element.getHorse().getColor();
            String colorFormat = null;
            if (color != null) {
                colorFormat = App.Companion.getTranslations().getColorShortcut() + ": " + color;
            }

            String sex = element.getHorse().getSex();
            String sexFormat = null;
            if (sex != null) {
                sexFormat = App.Companion.getTranslations().getSex() + ": " + sex;
            }

            Number age = element.getHorse().getAge();
            String ageFormat = null;
            if (age != null) {
                ageFormat = App.Companion.getTranslations().getAge() + ": " + age.intValue();
            }

            // details that are not known are left out of the line
            return CollectionsKt.joinToString(
                    CollectionsKt.listOfNotNull(result, weightCarriedFormat, colorFormat, sexFormat, ageFormat)
                    , "  ",
                    "",
                    "",
                    -1,
                    "",
                    item -> item);
        }


        /**
         * Builds the sire/dam line from whichever parent names are known.
         */
        public final String buildDetailsLine2(Horse horse) {
            String lineFormat;
            String sireName = horse.getSireName();
            String damName = horse.getDamName();

            // listOfNotNull drops a missing name, so a horse with only a sire shows just that name
            // with no slash.
            List<String> racesList = CollectionsKt.listOfNotNull(sireName, damName);
            String sireDamList;
            // The join runs only when at least one name exists; otherwise the null is replaced by
            // "-" below.
            if (racesList.isEmpty()) {
                sireDamList = null;
            } else {
                // A null transform joins the strings unchanged, e.g. sire "A" and dam "B" give
                // "A/B".
                sireDamList = CollectionsKt.joinToString(racesList, "/", "", "", -1, "", null);
            }

            if (sireDamList == null) {
                sireDamList = "-";
            }

            lineFormat = App.Companion.getTranslations().getSire() + "/" + App.Companion.getTranslations().getDam() + ": " + sireDamList;

            return lineFormat;
        }

        /**
         * Only the rider label takes the track type; the trainer label is set from the runner
         * alone.
         */
        public final void bindTrainerAndRider(Runner element) {
            TextView tvTrainer = getItemView().findViewById(R.id.tvTrainerName);
            RunnerLabelsKt.setRunnerTrainerText(tvTrainer, element);

            TextView tvJockey = getItemView().findViewById(R.id.tvRiderName);
            RunnerLabelsKt.setRunnerJockeyText(tvJockey, element, trackType);
        }
    }
}
