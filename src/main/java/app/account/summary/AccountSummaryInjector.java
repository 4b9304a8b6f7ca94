/*
 * Writes the given ViewModelFactory into the dialog's public viewModelFactory field.
 */
package app.account.summary;

import app.di2.ViewModelFactory;

public final class AccountSummaryInjector {

    public static void setViewModelFactory(AccountSummaryDialog dialog, ViewModelFactory viewModelFactory) {
        dialog.viewModelFactory = viewModelFactory;
    }
}
