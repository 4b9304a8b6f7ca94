/*
 * Feeds the hot-pools pager with one new fragment per tab position and a translated title for
 * each. Positions come from HotPoolsTab, so the pager index and the enum share their numbering. As
 * a state pager adapter it may destroy off-screen pages and later rebuild them through getItem,
 * restoring their saved state.
 */
package braledex.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pools.carryovers.CarryoversFragment;
import app.pools.toppools.TopPoolsFragment;

import com.valvivo.alvenix.App;

import androidx.fragment.app.FragmentStatePagerAdapter;

public final class HotPoolsPagerAdapter extends FragmentStatePagerAdapter {
    public HotPoolsPagerAdapter(FragmentManager fragmentManager) {
        // Behavior flag 1 is passed to the base pager adapter together with the manager.
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        // The page count follows the enum, so a new tab also needs branches in getItem and
        // getPageTitle.
        return HotPoolsTab.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Pages are matched by tab position; any other index throws IllegalStateException.
        if(position == HotPoolsTab.CARRYOVERS.getPosition()) {
            // Always a new fragment; the base adapter calls getItem only when it holds no fragment
            // for that position.
            fragment = (Fragment)(new CarryoversFragment());
        } else {
            if(position != HotPoolsTab.TOP_POOLS.getPosition()) {
                throw new IllegalStateException("getItem unsupported page");
            }

            fragment = (Fragment)(new TopPoolsFragment());
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        // Titles come from runtime translations and use the same position mapping as getItem.
        if(position == HotPoolsTab.CARRYOVERS.getPosition()) {
            title = App.Companion.getTranslations().getCarryovers();
        } else {
            if(position != HotPoolsTab.TOP_POOLS.getPosition()) {
                throw new IllegalStateException("getPageTitle unsupported page");
            }

            title = App.Companion.getTranslations().getTopPools();
        }

        return title;
    }
}
