/*
 * Binds one track row: it shows the track's name and passes taps on the row's container to the
 * click function supplied by the adapter.
 */
package app.races.results.tracks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.R;
import f.f.a.m.race.track.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

    public final Function1<Track, Unit> onTrackClick;

    public TrackViewHolder(View itemView, Function1<? super Track, Unit> listener) {
        super(itemView);
        this.onTrackClick = (Function1<Track, Unit>) listener;
    }

    public final void bind(Track track) {
        // The listener is set again on every bind, so a recycled holder reports the track it now
        // shows, not an earlier one.
        itemView.findViewById(R.id.itemContainer)
                .setOnClickListener(view -> onItemClicked(this, track, view));

        // Track name
        ((TextView) itemView.findViewById(R.id.tvTrackName))
                .setText(track.getName());
    }

    private static void onItemClicked(TrackViewHolder item, Track track, View view) {
        item.onTrackClick.invoke(track);
    }
}
