/*
 * Supplies the withdrawal-method rows to a RecyclerView. New lists are diffed with
 * WithdrawalMethodDiffCallback through the DiffListAdapter base. Each holder is built from the
 * payment_method_item layout and gets the two click callbacks the adapter was constructed with, so
 * every row reports taps to the same pair of functions.
 */
package app.withdrawal2;

import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.InfoBindingBase;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;
import app.ui.ext.BindingExtensionsKt;
import app.withdrawal.WithdrawalMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WithdrawalMethodsAdapter extends DiffListAdapter<WithdrawalMethod, WithdrawalMethodViewHolder> {

    /**
     * Kept so that every holder created later shares the same withdraw and help callbacks.
     */
    public final Function1<Integer, Unit> methodClickListener;
    public final Function1<Integer, Unit> infoButtonClickListener;

    public WithdrawalMethodsAdapter(Function1<? super Integer, Unit> withdrawalMethodClickListener,
                                    Function1<? super Integer, Unit> withdrawalInfoBtnClickListener) {
        // The casts narrow the wildcard types without copying the functions.
        this.methodClickListener = (Function1<Integer, Unit>) withdrawalMethodClickListener;
        this.infoButtonClickListener = (Function1<Integer, Unit>) withdrawalInfoBtnClickListener;
    }

    @Override
    public ListDiffCallback<WithdrawalMethod> createDiffCallback(List<? extends WithdrawalMethod> oldList,
                                                                 List<? extends WithdrawalMethod> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // A fresh callback is made for each diff over that diff's old and new lists.
        return new WithdrawalMethodDiffCallback(oldList, newList);
    }

    @Override
    public WithdrawalMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated into parent without attaching it, as RecyclerView adds holder
        // views itself.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The binding gets the translations and binds them at once, before its root is handed to
        // the holder, so the holder's withdrawal label is not overwritten by a later rebind.
        InfoBindingBase payment_method_item = (InfoBindingBase)
                BindingExtensionsKt.bindingInflate(R.layout.payment_method_item, parent);
        payment_method_item.setTranslations(App.Companion.getTranslations());
        payment_method_item.executePendingBindings();
        InfoBindingBase paymentMethodItemBinding=payment_method_item;
        Unit unit = Unit.INSTANCE;
        // The binding's root becomes the holder's itemView, and bind later looks up every child
        // view from it.
        View it = paymentMethodItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(it,
                "payment_method_item.bindingInflate<PaymentMethodItemBinding>(parent)\n                            .apply { translations = App.translations }\n                            .root");
        // The holder keeps no reference to the binding, only its root view.
        return new WithdrawalMethodViewHolder(it, methodClickListener, infoButtonClickListener);
    }
}
