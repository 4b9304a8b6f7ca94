package app.races.results.tracks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for the header row of the tracks list
 * */
public final class TrackHeaderViewHolder extends RecyclerView.ViewHolder {


    /**
     * Holds no references and binds nothing; the header layout is shown as inflated.
     */
    public TrackHeaderViewHolder(View itemView) {
        super(itemView);
    }

}
