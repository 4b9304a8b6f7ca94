/*
 * Supplies the two fixed pages of the messages screen: position 0 is the RECENT list and position
 * 1 the DELETED list. Both fragments and both titles are built once in the constructor, and
 * getItem, getCount and getPageTitle read them by the same index.
 */
package app.messages.ui.list;

import androidx.fragment.app.Fragment;

import com.valvivo.alvenix.App;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.messages.list.MessagesListFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MessagesPagerAdapter extends FragmentPagerAdapter {
    public final List<MessagesListFragment> fragments;
    public final List<String> pageTitles;

    public MessagesPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // The fragments are created eagerly and in this order, and the titles below must keep the
        // same order.
        this.fragments = CollectionsKt.listOf(new MessagesListFragment[]{MessagesListFragment.factory.create(MessageDisplayType.RECENT),
                MessagesListFragment.factory.create(MessageDisplayType.DELETED)});
        this.pageTitles = CollectionsKt.listOf(new String[]{App.Companion.getTranslations().getRecent(), App.Companion.getTranslations().getDeleted()});
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        return (Fragment)this.fragments.get(position);
    }

    @Override
    public int getCount() {
        // The fixed count must match the size of both lists, or getItem and getPageTitle would
        // index past them.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence)this.pageTitles.get(position);
    }
}
