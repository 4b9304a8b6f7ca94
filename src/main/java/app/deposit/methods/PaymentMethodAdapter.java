/*
 * Turns a list of DepositMethod items into rows built from the payment_method_item layout, passing
 * two click callbacks to each row's view holder. List updates go through the DiffListAdapter base,
 * which gets a PaymentMethodDiffCallback to compare the old and new lists. Each callback is given
 * an Integer, which the holder supplies as the row's adapter position at click time.
 */
package app.deposit.methods;

import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.InfoBindingBase;
import app.deposit.DepositMethod;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaymentMethodAdapter extends DiffListAdapter<DepositMethod, PaymentMethodViewHolder> {

    /**
     * Called with a row position when that row's deposit button is pressed; the same function is
     * handed to every holder this adapter creates.
     */
    public final Function1<Integer, Unit> depositClickListener;
    /**
     * Called with a row position when that row's help button is pressed.
     */
    public final Function1<Integer, Unit> infoClickListener;

    @SuppressWarnings("unchecked")
    public PaymentMethodAdapter(Function1<? super Integer, Unit> depositBtnClickListener,
                                Function1<? super Integer, Unit> depositInfoBtnClickListener) {
        super();
        Intrinsics.checkNotNullParameter(depositBtnClickListener, "depositBtnClickListener");
        Intrinsics.checkNotNullParameter(depositInfoBtnClickListener, "depositInfoBtnClickListener");
        // The unchecked casts only drop the wildcard; each function is later invoked with an
        // Integer position.
        this.depositClickListener = (Function1<Integer, Unit>) depositBtnClickListener;
        this.infoClickListener = (Function1<Integer, Unit>) depositInfoBtnClickListener;
    }

    @Override
    public ListDiffCallback<DepositMethod> createDiffCallback(List<? extends DepositMethod> oldList,
                                                              List<? extends DepositMethod> newList) {
        Intrinsics.checkNotNullParameter(
                oldList,
                "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Raw casts let the wildcard-typed lists pass into the callback's constructor.
        return new PaymentMethodDiffCallback((List) oldList, (List) newList);
    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The binding receives the app translations before its root view is handed to the holder.
        InfoBindingBase binding = (InfoBindingBase) BindingExtensionsKt.inflateBindingWithParent(R.layout.payment_method_item, parent);
        ((InfoBindingBase) binding).setTranslations(App.Companion.getTranslations());
        Unit applied = Unit.INSTANCE;
        View v = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(v, "payment_method_item.bindingInflate<PaymentMethodItemBinding>(parent)\n                            .apply { translations = App.translations }\n                            .root");
        Function1<Integer, Unit> depositListener = this.depositClickListener;
        Function1<Integer, Unit> infoListener = this.infoClickListener;
        return new PaymentMethodViewHolder(v, depositListener, infoListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id, so all rows share one view type.
        return R.layout.payment_method_item;
    }
}
