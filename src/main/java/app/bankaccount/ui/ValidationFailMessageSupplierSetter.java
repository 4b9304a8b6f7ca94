/*
 * Injects the validation message supplier into a BankAccountListFragment by assigning its field
 * directly.
 */
package app.bankaccount.ui;

import app.validation.MessageProvider;

public final class ValidationFailMessageSupplierSetter {

    public static void injectValidationFailMessageSupplier(BankAccountListFragment fragment, MessageProvider validationFailMessageSupplier) {
        fragment.validationFailMessageSupplier = validationFailMessageSupplier;
    }

}
