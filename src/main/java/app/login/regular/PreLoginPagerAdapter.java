/*
 * Supplies the pages of a fragment pager: one page, or two when the register flag is set, each a
 * new RegularLoginFragment. getCount and getItem must agree, because the pager only asks for
 * positions below the count and any other position throws.
 */
package app.login.regular;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PreLoginPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fixed at construction; it decides whether position 1 exists at all.
     */
    public final boolean showRegisterButton;

    public PreLoginPagerAdapter(@NonNull FragmentManager fragmentManager, boolean showRegisterButton) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.showRegisterButton = showRegisterButton;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment result;
        switch(position) {
            case 0:
                result = new RegularLoginFragment();
                break;
            case 1:
                result = new RegularLoginFragment();
                break;
            default:
                // Reached only if a caller asks past getCount, e.g. position 1 while the register
                // flag is false.
                throw new IllegalStateException("getItem, incorrect position (" + position + ')');
        }
        return result;
    }

    @Override
    public int getCount() {
        // Position 0 always exists; position 1 is added only when showRegisterButton is true.
        return showRegisterButton ? 2 : 1;
    }
}
