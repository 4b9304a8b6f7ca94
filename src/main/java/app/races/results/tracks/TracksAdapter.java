/*
 * Feeds the tracks list. Position 0 is always a header row, and positions 1 to n show the tracks.
 * setTracks replaces the whole list and redraws every row. Track rows pass taps to the function
 * given at construction.
 */
package app.races.results.tracks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import f.f.a.m.race.track.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class TracksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public final LayoutInflater inflater;
    /**
     * setTracks copies elements in with addAll, so later changes to the caller's list do not reach
     * the adapter.
     */
    public final List<Track> tracks = new ArrayList<>();
    public final Function1<Track, Unit> onTrackClick;

    public TracksAdapter(Context context, Function1<? super Track, Unit> listener) {
        this.onTrackClick = (Function1<Track, Unit>) listener;
        this.inflater = LayoutInflater.from(context);
    }

    public final void setTracks(List<Track> tracksList) {
        tracks.clear();
        tracks.addAll(tracksList);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no tracks the count is 1, so the header still shows.
        return tracks.size() + 1; // 1 is header item
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new TrackHeaderViewHolder(inflater.inflate(R.layout.item_gray_header, parent, false));
        } else {
            return new TrackViewHolder(inflater.inflate(R.layout.item_race_result, parent, false), onTrackClick);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind; for track rows, position 3 shows tracks.get(2).
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            TrackViewHolder viewHolder = (TrackViewHolder) holder;
            viewHolder.bind(tracks.get(position - 1)); // offset by 1 for the header row
        }
    }
}
