/*
 * Flattens a list of bets into one mixed row list of dates, bets and an optional loading marker,
 * and maps each row's class to a layout id that doubles as the view type. updateDataSet rebuilds
 * the rows and redraws everything. onCreateViewHolder inflates the view-type id directly and picks
 * the matching holder, and onBindViewHolder hands the raw row object to that holder. A tap on a
 * bet row reaches the onItemClick callback passed to the constructor.
 */
package app.bets.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import app.bets.history.HistoricBet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bet history list: a header row (the date) before the bets placed that day, the bets, and a
 * trailing loading row (Placeholder) while more pages may come. The layout id is the view type.
 */
public final class BetHistoryAdapter extends RecyclerView.Adapter<BetHistoryViewHolder> {

    private final Function1<? super HistoricBet, Unit> onItemClick;
    /**
     * Holds LocalDate headers and HistoricBet rows, plus at most one Placeholder, which is always
     * last.
     */
    private final List<Object> items = new ArrayList<>();

    public BetHistoryAdapter(Function1<? super HistoricBet, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Replaces the rows with these bets (in the order given), grouped under their creation date. */
    public void updateDataSet(List<HistoricBet> bets, boolean hasMore) {
        items.clear();
        // Starts as null, so the first bet always opens a header.
        LocalDate date = null;
        for (HistoricBet bet : bets) {
            // A header is added only when a bet's date differs from the previous bet's, so
            // grouping depends on the order given. Dates A, A, B give the rows A, bet, bet, B,
            // bet, while A, B, A gives three headers.
            if (!bet.getCreationDate().equals(date)) {
                date = bet.getCreationDate();
                items.add(date);
            }
            items.add(bet);
        }
        if (hasMore) {
            items.add(Placeholder.INSTANCE);
        }
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        // Returns the adapter's own list, not a copy.
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof HistoricBet) {
            return R.layout.bet_history_item;
        } else if (item instanceof LocalDate) {
            return R.layout.bet_history_header_item;
        }
        // Anything that is neither a bet nor a date, which here is the Placeholder, falls through
        // to the loading row.
        return R.layout.list_loading_indicator;
    }

    @Override
    public BetHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is itself a layout id, so it is inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.bet_history_item) {
            return new BetHistoryViewHolder.BetViewHolder(view, onItemClick);
        } else if (viewType == R.layout.bet_history_header_item) {
            return new BetHistoryViewHolder.HeaderViewHolder(view);
        }
        return new BetHistoryViewHolder.EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BetHistoryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
