/*
 * Feeds the transfer option pager with one TransferOptionView per option, each bound to the same
 * mode and click callback. Pages are built on demand in instantiateItem and added to the
 * container. The view itself serves as the page key, and destroyItem removes it again. Page
 * titles, which the tab row shows, come from the options.
 */
package app.transfer.mode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.transfer.mode.view.TransferOptionView;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransferPagerAdapter extends PagerAdapter {
    public final Context context;
    public final Function2<TransferMode, BigDecimal, Unit> onClick;
    public final TransferMode mode;
    public final List<TransferOption> options;

    public TransferPagerAdapter(Context context, TransferMode mode, List<? extends TransferOption> options, Function2<? super TransferMode, ? super BigDecimal, Unit> onClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.context = context;
        this.mode = mode;
        // The list is stored as given, not copied. If its size changes while the pager uses it,
        // getCount no longer matches what the pager expects unless the adapter is told the data
        // changed.
        this.options = (List<TransferOption>) options;
        this.onClick = (Function2<TransferMode, BigDecimal, Unit>) onClick;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return options.get(position).getTitle();
    }

    @Override
    public boolean isViewFromObject(View view, Object viewObject) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewObject, "viewObject");
        // instantiateItem returns the page view itself as the key, so matching a view to its key
        // comes down to equals on that view.
        return view.equals(viewObject);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        TransferOptionView optionView = new TransferOptionView(context, null, 0, 6, null);
        // Every page shares the same mode and callback; only the option differs by position.
        optionView.bind(mode, options.get(position), onClick);
        container.addView(optionView);
        return optionView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object viewObject) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(viewObject, "viewObject");
        // The key is always the view added in instantiateItem, so the cast holds for this adapter.
        container.removeView((View) viewObject);
    }

}
