/*
 * Serves a fixed number of race detail pages, each a fresh RaceDetailsFragment built from its
 * position and the track type.
 */
package app.wager.races.brochure;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import f.f.a.m.race.track.TrackType;
import app.brinolix.RaceDetailsFragment;

public final class BrochurePagerAdapter extends FragmentStatePagerAdapter {

    public TrackType trackType;
    public int count;

    public BrochurePagerAdapter(
            FragmentManager fragmentManager,
            TrackType trackType,
            int count
    ) {
        // Behavior 1 resumes only the visible page; the other pages stay at most started.
        super(fragmentManager, 1);
        this.trackType = trackType;
        this.count = count;
    }

    @Override
    public RaceDetailsFragment getItem(int position) {
        return RaceDetailsFragment.Companion.newInstance(position, trackType);
    }

    @Override
    public int getCount() {
        return count;
    }

}
