/*
 * Supplies the five fragments of the wager flow to a view pager. Each page index maps to a screen
 * through WagerScreenPosition, so the page order follows the enum's position values.
 */
package app.jalvedor.confirm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.wager.WagerAmountFragment;
import app.wager.betoptions.WagerRunnersFragment;
import app.wager.bettype.WagerBetTypeFragment;
import app.ui.wager.racecards.RaceCardsFragment;
import app.wager.races.WagerRacesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WagerPagerAdapter extends FragmentPagerAdapter {
    public WagerPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    /**
     * Builds a new fragment on each call. An index outside 0–4 throws IllegalStateException, so
     * getCount must stay within the enum's range.
     */
    @Override
    public Fragment getItem(int position) {
        WagerBaseFragment fragment;
        if (position == WagerScreenPosition.RACE_CARD.getPosition()) {
            fragment = new RaceCardsFragment();
        } else if (position == WagerScreenPosition.RACE.getPosition()) {
            fragment = new WagerRacesFragment();
        } else if (position == WagerScreenPosition.BET_TYPE.getPosition()) {
            fragment = new WagerBetTypeFragment();
        } else if (position == WagerScreenPosition.RUNNERS.getPosition()) {
            fragment = new WagerRunnersFragment();
        } else if (position == WagerScreenPosition.BET_AMOUNT.getPosition()) {
            fragment = new WagerAmountFragment();
        } else {
            throw new IllegalStateException("Cannot match position to wager screen");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 5;
    }
}
