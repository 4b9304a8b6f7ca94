/*
 * Feeds PopupMenuItem rows to an Android list widget. setItems replaces the whole list and asks
 * the widget to redraw. getView then fills one popup_menu_item row per position with the title and
 * icon, and stores the item's menu item as the view's tag.
 */
package app.jalvedor.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;


import com.valvivo.alvenix.camarero.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class MenuAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setItems copies entries in, so later changes to the caller's list do
     * not show here.
     */
    public final List<PopupMenuItem> items;

    public final void setItems(List<PopupMenuItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A recycled row is reused, and its tag, title and icon are all overwritten below, so
        // nothing stale survives from its previous position.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_menu_item, parent, false);
        PopupMenuItem item = this.items.get(position);
        // Click handling can read the menu item back from the row's tag.
        view.setTag(item.getMenuItem());
        ((TextView) view.findViewById(R.id.tvMenuElementTitle)).setText(item.getTitle());
        ((ImageView) view.findViewById(R.id.ivMenuElementIcon)).setImageResource(item.getIconRes());
        Intrinsics.checkNotNullExpressionValue(view, "view.apply {\n            tag = item.menuItem\n            tvMenuElementTitle.text = item.title\n            ivMenuElementIcon.setImageResource(item.iconRes)\n        }");
        return view;
    }

    public MenuAdapter() {
        new TreeSet<>();
        this.items = new ArrayList<>();
    }
}
