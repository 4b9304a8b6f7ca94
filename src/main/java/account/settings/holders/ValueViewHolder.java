/*
 * Displays a read-only label and value pair. When the value is empty it shows the translated
 * "none" text in light gray, otherwise the real value in black.
 */
package account.settings.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import androidx.core.content.ContextCompat;

import app.account.property.AccountPropertyBase;
import app.account.property.AccountPropertyText;

public final class ValueViewHolder extends AccountViewHolder {

    public ValueViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(AccountPropertyBase element) {
        AccountPropertyText item = (AccountPropertyText) element;

        ((TextView) getItemView().findViewById(R.id.tvFieldName))
                .setText(PropertyLabels.INSTANCE.translate(item.getProperty()));
        // Both branches set the colour as well as the text, so a recycled row that last showed the
        // gray placeholder turns black again for a real value. A null value would throw
        // NullPointerException at length().
        if (item.getValue().length() == 0) {
            ((TextView) getItemView().findViewById(R.id.tvValue))
                    .setText(App.Companion.getTranslations().getNone());
            ((TextView) getItemView().findViewById(R.id.tvValue))
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray_light));
        } else {
            ((TextView) getItemView().findViewById(R.id.tvValue))
                    .setText(item.getValue());
            ((TextView) getItemView().findViewById(R.id.tvValue))
                    .setTextColor(Color.BLACK);
        }
    }
}
