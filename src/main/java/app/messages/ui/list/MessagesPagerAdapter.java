package app.messages.ui.list;

import androidx.fragment.app.Fragment;

import com.valvivo.alvenix.App;

import e.o.d.FragmentManager;
import e.o.d.q;

import app.messages.ui.list.page.MessageListFragment;

import j.d0.k_2;

import java.util.List;

public final class MessagesPagerAdapter extends q {
    public final List<MessageListFragment> fragments;
    public final List<String> pageTitles;

    public MessagesPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = k_2.i(new MessageListFragment[]{MessageListFragment.Companion.newInstance(MessageDisplayType.RECENT),
                MessageListFragment.Companion.newInstance(MessageDisplayType.DELETED)});
        this.pageTitles = k_2.i(new String[]{App.companion.getInstance().getRecent(), App.companion.getInstance().getDeleted()});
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
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence)this.pageTitles.get(position);
    }
}
