/*
 * Abstract binding that keeps the amount container FrameLayout and a Translations slot.
 * TransferInstructionsBindingImpl implements setTranslations and passes the translations on to the
 * included amount binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class TransferInstructionsBinding extends ViewDataBinding {

    public Translations translations;
    public final FrameLayout amountContainer;

    public TransferInstructionsBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(obj, view, i);
        this.amountContainer = frameLayout;
    }

    public abstract void setTranslations(Translations translations);
}
