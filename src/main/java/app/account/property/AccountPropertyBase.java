/*
 * Abstract root of the account-screen items: each subclass passes its AccountProperty up here, and
 * getProperty returns it.
 */
package app.account.property;

import androidx.annotation.NonNull;

public abstract class AccountPropertyBase {
    public final AccountProperty property;


    public AccountPropertyBase(@NonNull final AccountProperty property) {
        super();

        this.property = property;
    }


    @NonNull
    public AccountProperty getProperty() {
        return property;
    }
}
