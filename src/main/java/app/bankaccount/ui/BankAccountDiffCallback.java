package app.bankaccount.ui;

import app.banking.accounts.BankAccount;
import app.ui.common.ListDiffCallback;

import java.util.List;

public final class BankAccountDiffCallback extends ListDiffCallback<BankAccount> {

    public BankAccountDiffCallback(List<BankAccount> oldList, List<BankAccount> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows match on account id alone, so an edited account keeps its row.
        return getOldItems().get(oldItemPosition).getId() == getNewItems().get(newItemPosition).getId();
    }

}
