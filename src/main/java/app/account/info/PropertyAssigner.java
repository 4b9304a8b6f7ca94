/*
 * Injects a MessageProvider into an AccountInfoFragment by assigning its public field directly.
 */
package app.account.info;

import app.validation.MessageProvider;
import com.valvivo.alvenix.screen.main.account.info.AccountInfoFragment;

public final class PropertyAssigner {

    public static void assign(AccountInfoFragment field, MessageProvider provider) {
        field.messageProvider = provider;
    }
}
