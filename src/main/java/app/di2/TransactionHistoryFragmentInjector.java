/*
 * Members-injection subcomponent for TransactionHistoryFragment; the nested abstract builder
 * declares no extra bindings beyond the seeded fragment.
 */
package app.di2;

import app.ui.transactionhistory.TransactionHistoryFragment;
import dagger.android.AndroidInjector;

public interface TransactionHistoryFragmentInjector extends AndroidInjector<TransactionHistoryFragment> {

    abstract class TransactionHistoryFragmentInjectorBase extends AndroidInjector.Builder<TransactionHistoryFragment> {

    }
}
