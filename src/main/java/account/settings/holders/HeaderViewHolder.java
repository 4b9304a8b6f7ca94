/*
 * Shows a section-header row whose only content is the translated label of the header's property.
 * It keeps no state and attaches no listeners.
 */
package account.settings.holders;

import android.view.View;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import app.account.property.AccountPropertyBase;
import app.account.property.AccountPropertyHeader;

public final class HeaderViewHolder extends AccountViewHolder {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(AccountPropertyBase element) {
        // Binding any other element type throws ClassCastException.
        AccountPropertyHeader header = (AccountPropertyHeader) element;
        ((TextView) getItemView().findViewById(R.id.tvHeader))
                .setText(PropertyLabels.INSTANCE.translate(header.getProperty()));
    }
}
