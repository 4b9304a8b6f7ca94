/*
 * Tells the list diff whether two positions hold the same bank account, by comparing ids, and
 * whether its data changed, by comparing the whole objects with equals.
 */
package app.bankaccount.ui;

import app.banking.accounts.BankAccount;
import app.ui.common.ListDiffCallback;

import java.util.List;

public final class BankAccountDiffCallback extends ListDiffCallback<BankAccount> {

    public BankAccountDiffCallback(List<? extends BankAccount> oldList, List<? extends BankAccount> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return getOldItems().get(oldItemPosition).getId() == getNewItems().get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return getOldItems().get(oldItemPosition).equals(getNewItems().get(newItemPosition));
    }

}
