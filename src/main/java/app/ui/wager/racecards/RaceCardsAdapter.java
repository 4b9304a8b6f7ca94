/*
 * Shows race cards in a list where active cards come first and completed ones follow a header row.
 * Items are plain Objects, either a RaceCard or the SectionLabel marker. Each item's layout id
 * doubles as its view type, so getItemViewType and onCreateViewHolder must agree on the same two
 * layouts. Content changes only through updateRaceCards, which rebuilds the list and records the
 * selected card's index; the public setItems override always throws.
 */
package app.ui.wager.racecards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.RaceCardBaseBinding;
import f.f.a.m.race.track.RaceCard;
import f.f.a.m.race.track.RaceCardGroups;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;
import app.jalvedor.confirm.MenuEvent;
import app.ui.ext.BindingExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RaceCardsAdapter extends DiffListAdapter<Object, RaceListItem> {

    /**
     * Given to every race card holder. It receives the card, the menu event and an integer that
     * the fragment stores as the selected position.
     */
    public final Function3<RaceCard, MenuEvent, Integer, Unit> clickHandler;

    public boolean showPrices;
    /**
     * -1 means no selection. It is set by updateRaceCards or by the fragment's click handler.
     */
    public int selectedPosition;

    public RaceCardsAdapter(boolean showPrices, Function3<? super RaceCard, ? super MenuEvent, ? super Integer, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.showPrices = showPrices;
        this.clickHandler = (Function3<RaceCard, MenuEvent, Integer, Unit>) clickListener;
        this.selectedPosition = -1;
    }

    @Override
    public ListDiffCallback<Object> createDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        return new WagerRaceCardDiffCallback(oldList, newList);
    }

    // Items may only be set through updateRaceCards
    @Override
    public void setItems(List list) {
        rejectItems(list);
        throw null;
    }

    @Override
    public RaceListItem onCreateViewHolder(ViewGroup parent, int viewType) {
        RaceListItem viewHolder;

        Intrinsics.checkNotNullParameter(parent, "parent");
        // The header row needs no binding, only a plain inflated view.
        if (viewType == R.layout.list_basic_label_item) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            Intrinsics.checkNotNullExpressionValue(rootView, "from(parent.context).inflate(viewType, parent, false)");
            return new RaceListItem.CompletedHeaderHolder(rootView);
        }
        if (viewType == R.layout.wager_race_card_item) {
            RaceCardBaseBinding binding = (RaceCardBaseBinding) BindingExtensionsKt.inflateBindingWithParent(viewType, parent);
            binding.setTranslations(App.Companion.getTranslations());
            Unit unit = Unit.INSTANCE;
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "viewType.bindingInflate<RaceCardBaseBinding>(parent)\n                            .apply { translations = App.translations }\n                            .root");
            // showPrices is read when a holder is created, so changing it later affects only
            // holders created afterwards.
            viewHolder = new RaceListItem.RaceCardItemHolder(root, showPrices, clickHandler);
        } else {
            throw new IllegalArgumentException("Not supported view type!");
        }
        return viewHolder;
    }

    /**
     * Any item other than a RaceCard or SectionLabel throws here, before a holder is created.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItems().get(position);
        if (item instanceof RaceCard) {
            return R.layout.wager_race_card_item;
        }
        if (item instanceof SectionLabel) {
            return R.layout.list_basic_label_item;
        }
        throw new IllegalArgumentException("Not supported view type!");
    }

    /**
     * Never returns normally. The checked IllegalAccessException is caught and rethrown undeclared
     * through sneakyThrow, so callers of setItems receive it despite the missing throws clause.
     */
    public Void rejectItems(List<? extends Object> newDataSet) {
        try {
            Intrinsics.checkNotNullParameter(newDataSet, "newDataSet");
            throw new IllegalAccessException("Please use updateRaceCards(raceCardsAggregate) method to update adapter");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * If several cards are selected, the last one's index wins; when none is selected,
     * selectedPosition keeps its previous value. Active [A, B selected] and completed [C] give [A,
     * B, label, C] with position 1. If C were selected instead, the position would be 3, since the
     * label shifts completed cards down by one.
     */
    public final void updateRaceCards(RaceCardGroups raceCardsAggregate) {
        Intrinsics.checkNotNullParameter(raceCardsAggregate, "raceCardsAggregate");
        List<Object> items = buildItems(raceCardsAggregate);
        int i = 0;
        for (Object t : items) {
            int position = i + 1;
            // Guards against int overflow of the index counter.
            if (i >= 0) {
                Object item = t;
                if (!(item instanceof RaceCard)) {
                    item = null;
                }
                RaceCard betOption = (RaceCard) item;
                if (betOption != null && betOption.isSelected()) {
                    setSelectedPosition(i);
                }
                i = position;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Calls the parent's setItems directly, bypassing the rejecting override.
        super.setItems(items);
    }

    // Active race cards first, then a label followed by the completed ones
    public final List<Object> buildItems(RaceCardGroups raceCardsAggregate) {
        List<Object> items = new ArrayList();
        List<RaceCard> active = raceCardsAggregate.getActive();
        Collection collection = items;
        collection.addAll(active);
        // No header is added when there are no completed cards, so a list of only active cards has
        // no SectionLabel.
        if (!raceCardsAggregate.getCompleted().isEmpty()) {
            collection.add(SectionLabel.INSTANCE);
            collection.addAll(raceCardsAggregate.getCompleted());
        }
        return items;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
