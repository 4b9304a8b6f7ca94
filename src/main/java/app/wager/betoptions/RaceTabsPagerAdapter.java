/*
 * Supplies one pager page per leg of a bet option. Each page is a leg fragment built only from its
 * position. Tab titles come from the leg labels for the bet option's type, falling back to
 * one-based page numbers.
 */
package app.wager.betoptions;

import app.racing.model.BetOption;
import com.valvivo.alvenix.screen.wager.runners.leg.WagerRunnersLegFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Viewpager adapter for the legs of a bet option on wager screens.
 */
public final class RaceTabsPagerAdapter extends FragmentStatePagerAdapter {
    public final int pageCount;
    public final BetOption raceData;

    public RaceTabsPagerAdapter(FragmentManager fm, int pageCount, BetOption raceData) {
        // The 1 is the base adapter's behaviour flag, which resumes only the current fragment; it
        // is not the page count.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        // pageCount is taken as given and is not checked against the number of leg labels.
        this.pageCount = pageCount;
        this.raceData = raceData;
    }

    @Override
    public WagerRunnersLegFragment getItem(int position) {
        return WagerRunnersLegFragment.COMPANION.newInstance(position);
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String[] labels;
        String title;
        BetOption betOption = this.raceData;
        if (betOption == null) {
            title = null;
        } else {
            labels = BetOptionLegTitles.INSTANCE.labelsFor(betOption.getType());
            // The labels array must have at least getCount() entries, or a later position throws.
            // A null entry falls through to the numeric title below.
            title = labels[position];
        }
        // Example: with no bet option, position 0 shows "1" and position 2 shows "3".
        if (title == null) {
            title = String.valueOf(position + 1);
        }
        return title;
    }
}
