/*
 * Abstract base for the mtp binding: of the nine views its constructor receives, it stores only
 * mtpView, the one the subclass writes, and it declares the mTranslations field and the
 * setTranslations hook that the subclass fills with its dirty-flag logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class MtpBindingBase extends ViewDataBinding {
    public final android.widget.TextView mtpView;

    public Translations mTranslations;

    public MtpBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.Barrier barrier3,
        android.widget.ImageButton btnOverflowMenu,
        android.widget.LinearLayout gvPayoutsChecks,
        android.widget.TextView mtpLabel,
        android.widget.TextView mtpText,
        android.widget.TextView mtpView,
        android.widget.TextView tvPlaceDescription,
        android.widget.TextView tvTotalBets,
        android.widget.TextView tvTotalCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mtpView = mtpView;
    }
    public abstract void setTranslations(Translations Translations);
}
