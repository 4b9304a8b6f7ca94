/*
 * Fills the presenter's two-argument save slot before attach. Its invoke casts both arguments to
 * String, ignores them and returns Unit.
 */
package account.password.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Default save callback used until a view is attached; does nothing.
public final class PasswordSaveNoOp extends Lambda implements Function2 {
    public static final PasswordSaveNoOp INSTANCE = new PasswordSaveNoOp();

    public PasswordSaveNoOp() {
        // Declares an arity of two for the Kotlin Lambda base.
        super(2);
    }

    public final void accept(String first, String second) {
    }

    @Override
    public Object invoke(Object object, Object object2) {
        accept((String) object, (String) object2);
        return Unit.INSTANCE;
    }
}
