/*
 * Turns the flat ChangeElement list from HotPoolsViewModel into rows. getItemViewType maps each
 * element's class to a view type. onCreateViewHolder builds either the inflated empty-line layout
 * or a bare LinearLayout, and onBindViewHolder refills that LinearLayout on every bind with
 * TextViews made by text and bold. Labels come from the Translations given at construction, and
 * items is a private copy that setItems replaces in full.
 */
package app.race.changes;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

import java.util.ArrayList;
import java.util.List;

import app.databinding.NoScratchesBinding;
import app.racing.model.ChangeType;
import app.racing.model.RaceChange;
import app.racing.model.RunnerSignature;
import app.racing.model.ScratchChange;
import app.ui.PatternDrawable;
import app.ui.ext.BindingExtensionsKt;

/**
 * The rows of the race-card changes screen, one view type per {@link ChangeElement}: race header, "changes" and
 * "scratches" section headers, a change group (its type, then program number and value per change), a scratch
 * (program number on its silk, horse name) and the empty line of a race without changes.
 */
public final class RaceCardChangesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; EMPTY is also what any element kind not tested in getItemViewType gets.
     */
    private static final int RACE_HEADER = 0;
    private static final int CHANGES_HEADER = 1;
    private static final int SCRATCHES_HEADER = 2;
    private static final int CHANGE_GROUP = 3;
    private static final int SCRATCH = 4;
    private static final int EMPTY = 5;

    private final Translations translations;
    private final List<ChangeElement> items = new ArrayList<>();

    public RaceCardChangesAdapter(Translations translations) {
        this.translations = translations;
    }

    public void setItems(List<ChangeElement> newItems) {
        // Copies into the adapter's own list, so later edits to the caller's list are not seen
        // until the next setItems; the whole list is then redrawn.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChangeElement item = items.get(position);
        if (item instanceof RaceHeader) {
            return RACE_HEADER;
        } else if (item instanceof MapSectionHeader) {
            return CHANGES_HEADER;
        } else if (item instanceof ListSectionHeader) {
            return SCRATCHES_HEADER;
        } else if (item instanceof ChangeGroup) {
            return CHANGE_GROUP;
        } else if (item instanceof ScratchElement) {
            return SCRATCH;
        }
        return EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty line gets its text from the bound layout at creation, which is why
        // onBindViewHolder does nothing for it.
        if (viewType == EMPTY) {
            NoScratchesBinding binding = (NoScratchesBinding) BindingExtensionsKt.inflateBindingWithInflater(
                    R.layout.changes_empty_item, LayoutInflater.from(parent.getContext()), parent);
            binding.setTranslations(translations);
            return new RecyclerView.ViewHolder(binding.getRoot()) { };
        }
        LinearLayout row = new LinearLayout(parent.getContext());
        // Vertical only for a change group, so its label and each change line stack; the other
        // rows lay their TextViews side by side.
        row.setOrientation(viewType == CHANGE_GROUP ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.spacingNormal);
        // Full spacingNormal left and right, half above and below; with 16 px that gives 16, 8,
        // 16, 8.
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChangeElement item = items.get(position);
        if (item instanceof EmptyElement) {
            return;
        }
        LinearLayout row = (LinearLayout) holder.itemView;
        // Holders are recycled, so the old children are removed first; without this, a reused row
        // would keep the text of its previous item.
        row.removeAllViews();
        // Set on every bind, not only for headers, so a recycled row never keeps an earlier
        // selected state.
        row.setSelected(item instanceof RaceHeader && ((RaceHeader) item).isSelectedRace());
        if (item instanceof RaceHeader) {
            row.addView(bold(text(row, translations.race(((RaceHeader) item).getRaceNumber()))));
        } else if (item instanceof MapSectionHeader) {
            row.addView(bold(text(row, translations.getChanges())));
        } else if (item instanceof ListSectionHeader) {
            row.addView(bold(text(row, translations.getScratches())));
        } else if (item instanceof ChangeGroup) {
            ChangeGroup group = (ChangeGroup) item;
            row.addView(text(row, label(group.getKey())));
            for (RaceChange change : group.getChanges()) {
                // A nested LinearLayout keeps the default horizontal orientation, so each change
                // shows its program number, then its value, on one line.
                LinearLayout line = new LinearLayout(row.getContext());
                line.addView(text(line, change.getProgramNumber()));
                line.addView(text(line, change.getValue()));
                row.addView(line);
            }
        } else if (item instanceof ScratchElement) {
            ScratchChange scratch = ((ScratchElement) item).getScratch();
            TextView number = text(row, scratch.getProgramNumber());
            RunnerSignature signature = scratch.getSignature();
            // Without a signature the number keeps the default look. With one, the text colour
            // must be a string Color.parseColor can read, as it throws IllegalArgumentException
            // otherwise.
            if (signature != null) {
                number.setBackground(new PatternDrawable(signature.getSignatureType(), signature.getColors()));
                number.setTextColor(Color.parseColor(signature.getTextColor()));
            }
            row.addView(number);
            row.addView(text(row, scratch.getHorseName()));
        }
    }

    private String label(ChangeType type) {
        // A null type throws NullPointerException from the switch; any type not listed falls to
        // the general label.
        switch (type) {
            case BLINKERS:
                return translations.getChangeBlinkers();
            case FRONT_SHOES:
                return translations.getChangeFrontShoes();
            case MEDICATION:
                return translations.getChangeMedication();
            case NASAL_STRIP:
                return translations.getChangeNasalStrip();
            case REAR_SHOES:
                return translations.getChangeRearShoes();
            case RIDER:
                return translations.getChangeRider();
            case SEX:
                return translations.getChangeSex();
            case WEIGHT:
                return translations.getChangeWeight();
            default:
                return translations.getChangeGeneral();
        }
    }

    private static TextView text(ViewGroup parent, String value) {
        TextView view = new TextView(parent.getContext());
        view.setText(value);
        // Half of spacingNormal on each side and none above or below, so two neighbouring cells
        // end up a full spacingNormal apart.
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.spacingNormal) / 2;
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private static TextView bold(TextView view) {
        // Returns the same view, so it can wrap a text call inline.
        view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }
}
