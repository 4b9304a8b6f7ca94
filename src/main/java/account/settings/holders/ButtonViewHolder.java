/*
 * Renders a single action-button row. bind stores the row's property and sets the button's
 * translated caption, and a tap reports that property to the callback supplied at construction.
 */
package account.settings.holders;

import android.view.View;
import android.widget.Button;

import com.valvivo.alvenix.camarero.R;
import app.account.property.AccountProperty;
import app.account.property.AccountPropertyBase;
import app.account.property.AccountPropertyButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonViewHolder extends AccountViewHolder {

    public final Function1<AccountProperty, Unit> onClick;

    public final View.OnClickListener clickListener;

    /**
     * Null until the first bind, then replaced on every bind, so a recycled holder reports
     * whichever property it currently shows.
     */
    public AccountProperty itemProperty;

    public ButtonViewHolder(
            View itemView, Function1<? super AccountProperty, Unit> onClick
    ) {
        super(itemView);
        this.onClick = (Function1<AccountProperty, Unit>) onClick;
        // The lambda reads itemProperty when the click happens rather than when the listener is
        // created, so one listener instance keeps working across rebinds.
        this.clickListener = view -> this.onClick.invoke(itemProperty);
    }

    @Override
    public void bind(AccountPropertyBase element) {
        // Binding any element that is not an AccountPropertyButton throws ClassCastException here.
        AccountPropertyButton item = (AccountPropertyButton) element;

        itemProperty = item.getProperty();
        ((Button) getItemView().findViewById(R.id.btnAction)).setOnClickListener(clickListener);
        ((Button) getItemView().findViewById(R.id.btnAction))
                .setText(PropertyLabels.INSTANCE.translate(item.getProperty()));
    }
}
