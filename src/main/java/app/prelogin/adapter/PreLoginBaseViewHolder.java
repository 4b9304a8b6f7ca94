/*
 * Common holder type for ItemCard rows, so the adapter can return either card or group holders.
 */
package app.prelogin.adapter;

import android.view.View;

import app.config.ItemCard;
import app.ui.common.BaseViewHolder;

public abstract class PreLoginBaseViewHolder extends BaseViewHolder<ItemCard> {
    public PreLoginBaseViewHolder(View view) {
        super(view);
    }
}
