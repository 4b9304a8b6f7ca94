/*
 * Holds the views and model shared by balance bindings. The constructor receives ten views but
 * stores only the four label TextViews, and setTranslations() is left abstract for subclasses such
 * as AccountBalanceBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class BalanceBaseBinding extends ViewDataBinding {


    public final TextView availableBalanceText;
    public final TextView inPlayText;
    public final TextView onHoldText;
    public final TextView rewardsText;
    /**
     * AccountBalanceBinding.setTranslations() writes this without a lock, and its
     * executeBindings() reads it once per pass.
     */
    public Translations translations;

    public BalanceBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Group rewardsGroup
        , TextView tvBalance
        , TextView availableBalanceText
        , TextView tvInPlayBalance
        , TextView inPlayText
        , TextView tvName
        , TextView onHoldText
        , TextView tvOnHoldBalance
        , TextView tvRewards
        , TextView rewardsText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.availableBalanceText = availableBalanceText;
        this.inPlayText = inPlayText;
        this.onHoldText = onHoldText;
        this.rewardsText = rewardsText;
    }

    public abstract void setTranslations(Translations Translations);

}
