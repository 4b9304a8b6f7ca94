/*
 * Copies a given MessageProvider into a BankAccountActivity's messageProvider field, replacing any
 * reference it held before.
 */
package bankaccount.viewmodel;

import com.valvivo.alvenix.screen.main.payment.bankaccount.BankAccountActivity;

import app.validation.MessageProvider;

public final class BankAccountActivityInjector {

    public static void injectAccountInfo(BankAccountActivity target, MessageProvider messageProvider) {
        target.messageProvider = messageProvider;
    }
}
