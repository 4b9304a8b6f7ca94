/*
 * Binds a list of bank accounts into rows that show each account's name and bank, with two
 * separate click paths. Tapping the row calls itemClickListener and tapping the options button
 * calls itemMenuClickListener, each with that row's account. Rows are inflated through a data
 * binding that receives the app translations, and list updates are diffed with
 * BankAccountDiffCallback.
 */
package app.bankaccount.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.AccountOptionsBinding;
import app.ui.ext.BindingExtensionsKt;
import app.banking.accounts.BankAccount;
import app.ui.common.BaseViewHolder;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BankAccountAdapter extends DiffListAdapter<BankAccount, BankAccountAdapter.BankAccountViewHolder> {
    public final Function1<BankAccount, Unit> itemClickListener;
    public final Function1<BankAccount, Unit> itemMenuClickListener;

    @Override
    public ListDiffCallback<BankAccount> createDiffCallback(
            List<? extends BankAccount> oldList, List<? extends BankAccount> newList) {
        return new BankAccountDiffCallback(oldList, newList);
    }

    @Override
    public BankAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id: getItemViewType returns R.layout.bank_account_item for
        // every position, so every row is inflated from that one layout.
        AccountOptionsBinding binding = (AccountOptionsBinding)BindingExtensionsKt.inflateBindingWithParent(viewType, parent);
        binding.setTranslations(App.Companion.getTranslations());
        View root = binding.getRoot();
        return new BankAccountViewHolder(root, this.itemClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.bank_account_item;
    }

    public BankAccountAdapter(Function1<? super BankAccount, Unit> itemClickListener, Function1<? super BankAccount, Unit> itemMenuClickListener) {
        super();
        this.itemClickListener = (Function1<BankAccount, Unit>) itemClickListener;
        this.itemMenuClickListener = (Function1<BankAccount, Unit>) itemMenuClickListener;
    }

    /**
     * Static accessor the holder uses to reach the adapter's menu listener through
     * BankAccountAdapter.this.
     */
    public static final Function1 getItemMenuClickListener(BankAccountAdapter adapter) {
        return adapter.itemMenuClickListener;
    }

    /**
     * Inner rather than static, so each holder is tied to its adapter instance and can read that
     * adapter's menu listener; the row-click listener is passed in through the constructor
     * instead.
     */
    public final class BankAccountViewHolder extends BaseViewHolder<BankAccount> {
        public final Function1<BankAccount, Unit> itemClickListener;

        @Override
        public void bind(final BankAccount element) {
            View nameContainer = this.getItemView();
            ((TextView)(nameContainer == null ? null : nameContainer.findViewById(R.id.tvName))).setText(element.getName());
            View bankNameContainer = this.getItemView();
            ((TextView)(bankNameContainer == null ? null : bankNameContainer.findViewById(R.id.tvBankName))).setText(element.getBankName());
            View optionsContainer = this.getItemView();
            ((ImageButton)(optionsContainer != null ? optionsContainer.findViewById(R.id.btnAccountOptions) : null))
                    .setOnClickListener(it -> BankAccountAdapter.getItemMenuClickListener(BankAccountAdapter.this).invoke(element));
            // Both listeners are set again on every bind, so a recycled row reports the account it
            // now shows, not the one bound to it earlier.
            this.itemView.setOnClickListener(it -> BankAccountViewHolder.this.itemClickListener.invoke(element));
        }

        public BankAccountViewHolder(View itemView, Function1<? super BankAccount, Unit> itemClickListener) {
            super(itemView);
            this.itemClickListener = (Function1<BankAccount, Unit>) itemClickListener;
        }
    }
}
