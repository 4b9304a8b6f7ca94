package app.account.info;

import app.validation.MessageProvider;

/**
 * Injects the message provider into a field after construction.
 */
public final class PropertyAssigner {

    public static void assign(AccountInfoField field, MessageProvider provider) {
        field.messageProvider = provider;
    }
}
