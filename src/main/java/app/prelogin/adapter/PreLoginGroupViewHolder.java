/*
 * Binds the group header row; its text is the translated completed-cards label and does not depend
 * on the element passed in.
 */
package app.prelogin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvivo.alvenix.App;

import app.config.ItemCard;
import com.valvivo.alvenix.camarero.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreLoginGroupViewHolder extends  PreLoginBaseViewHolder {
    public PreLoginGroupViewHolder(@NonNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void bind(ItemCard element) {
        // The element is only null-checked; every header shows the same label.
        Intrinsics.checkNotNullParameter(element, "element");
        ((TextView) getItemView().findViewById(R.id.tvGroupName)).setText(App.Companion.getTranslations().
                getCompletedCards());
    }
}
