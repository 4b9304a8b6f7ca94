/*
 * Confirm callback that DefaultPasswordPresenter holds until a real one is attached; invoking it
 * only returns Unit.
 */
package app.account.info.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Default confirm callback; ignores the entered text. */
public final class NoOpTextCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpTextCallback INSTANCE = new NoOpTextCallback();

    public NoOpTextCallback() {
        // Kotlin's Lambda base takes the function's arity, here one parameter.
        super(1);
    }

    public final void ignore(String it) {
    }

    @Override
    public Unit invoke(String p1) {
        ignore(p1);
        return Unit.INSTANCE;
    }
}
