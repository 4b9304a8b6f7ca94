/*
 * Shows a field whose value is either revealed or masked. It chooses between the item's plain
 * value and its secured value by isVisible and swaps the eye icon to match. Tapping the icon
 * reports the row's property to onClick. bind never flips the visibility itself, so a change
 * appears only when the row is rebound with an updated item.
 */
package account.settings.holders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.valvivo.alvenix.camarero.R;

import app.account.property.AccountProperty;
import app.account.property.AccountPropertyBase;
import app.account.property.AccountPropertySecureText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecureFieldViewHolder extends AccountViewHolder {

    public final Function1<AccountProperty, Unit> onClick;

    public final View.OnClickListener clickListener;

    /**
     * Replaced on each bind and read by clickListener at tap time.
     */
    public AccountProperty itemProperty;

    public SecureFieldViewHolder(
            View itemView, Function1<? super AccountProperty, Unit> onClick
    ) {
        super(itemView);
        this.onClick = (Function1<AccountProperty, Unit>) onClick;
        this.clickListener = view -> this.onClick.invoke(itemProperty);
    }

    @Override
    public void bind(AccountPropertyBase element) {
        AccountPropertySecureText item = (AccountPropertySecureText) element;

        itemProperty = item.getProperty();
        ((TextView) getItemView().findViewById(R.id.tvFieldName)).setText(PropertyLabels.INSTANCE.translate(item.getProperty()));

        // Example: with isVisible false, the row shows getSecuredValue and the visibility_off
        // icon.
        if (item.isVisible()) {
            ((TextView) getItemView().findViewById(R.id.tvValue)).setText(item.getValue());
            ((AppCompatImageView)getItemView().findViewById(R.id.secureStatusIcon)).setImageResource(R.drawable.visibility_on);
        } else {
            ((TextView) getItemView().findViewById(R.id.tvValue)).setText(item.getSecuredValue());
            ((AppCompatImageView)getItemView().findViewById(R.id.secureStatusIcon)).setImageResource(R.drawable.visibility_off);
        }

        ((AppCompatImageView) getItemView().findViewById(R.id.secureStatusIcon)).setOnClickListener(clickListener);
    }
}
