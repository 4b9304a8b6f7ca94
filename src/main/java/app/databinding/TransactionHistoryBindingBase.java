/*
 * Abstract binding base for a transaction-history layout. Its constructor receives the list, state
 * container, filter top sheet and overlay views but stores only stateContainer, and it declares a
 * public Translations field and an abstract setTranslations for the concrete binding to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class TransactionHistoryBindingBase extends ViewDataBinding {
    public final com.valvivo.alvenix.view.StateContainer stateContainer;

    public Translations translations;

    public TransactionHistoryBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView rvTransactionHistory,
        com.valvivo.alvenix.view.StateContainer stateContainer,
        com.valvivo.alvenix.screen.main.account.transactionhistory.TransactionHistoryFilterTopSheet tTransactionFilter,
        com.valvivo.alvenix.view.OverlayView uoOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }
    public abstract void setTranslations(Translations Translations);
}
