/*
 * Binds a labelled on/off row. The switch shows the item's checked state, and taps on a separate
 * click-handler view report the row's property to onSwitchChanged. bind sets the switch only from
 * the item, so a toggle appears once the row is rebound with a new isChecked value.
 */
package account.settings.holders;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import app.account.property.AccountProperty;
import app.account.property.AccountPropertyBase;
import app.account.property.AccountPropertySwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchViewHolder extends AccountViewHolder {

    public final Function1<AccountProperty, Unit> onSwitchChanged;

    public final View.OnClickListener clickListener;

    public AccountProperty itemProperty;

    public SwitchViewHolder(
        View itemView, Function1<? super AccountProperty, Unit> onSwitch
    ) {
        super(itemView);
        onSwitchChanged = (Function1<AccountProperty, Unit>) onSwitch;
        clickListener = view -> this.onSwitchChanged.invoke(itemProperty);
    }

    @Override
    public void bind(AccountPropertyBase element) {
        AccountPropertySwitch item = (AccountPropertySwitch) element;

        itemProperty = item.getProperty();
        ((TextView) getItemView().findViewById(R.id.tvFieldName)).setText(PropertyLabels.INSTANCE.translate(item.getProperty()));
        ((Switch) getItemView().findViewById(R.id.switchOption)).setChecked(item.isChecked());
        // The listener goes on switchClickHandler, not on the Switch, so the callback receives
        // only the property and never a new checked value.
        getItemView().findViewById(R.id.switchClickHandler).setOnClickListener(clickListener);
    }
}
