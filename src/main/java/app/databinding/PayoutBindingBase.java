/*
 * Abstract base for the payout binding: of the nine views its constructor receives, it stores only
 * payoutView, the one the subclass writes, and it declares the mTranslations field and the
 * setTranslations hook that the subclass implements with its dirty-flag logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class PayoutBindingBase extends ViewDataBinding {
    public final android.widget.TextView payoutView;

    public Translations mTranslations;

    public PayoutBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.Barrier barrier3,
        android.widget.ImageButton btnOverflowMenu,
        android.widget.LinearLayout gvPayoutsChecks,
        android.widget.TextView payoutLabel,
        android.widget.TextView payoutText,
        android.widget.TextView payoutView,
        android.widget.TextView tvPlaceDescription,
        android.widget.TextView tvTotalBets,
        android.widget.TextView tvTotalCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payoutView = payoutView;
    }
    public abstract void setTranslations(Translations Translations);
}
