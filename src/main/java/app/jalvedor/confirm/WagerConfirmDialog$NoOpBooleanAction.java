/*
 * Provides a shared one-argument function that ignores its Boolean and returns Unit; the dialog
 * uses it as its checkbox callback until setOnCheckedChange replaces it.
 */
package app.jalvedor.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WagerConfirmDialog$NoOpBooleanAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final WagerConfirmDialog$NoOpBooleanAction INSTANCE = new WagerConfirmDialog$NoOpBooleanAction();

    public WagerConfirmDialog$NoOpBooleanAction() {
        super(1);
    }

    public final void doNothing(boolean checked) {
    }

    @Override
    public Unit invoke(Boolean value) {
        // The argument is unboxed here, so a null value throws NullPointerException.
        doNothing(value.booleanValue());
        return Unit.INSTANCE;
    }
}
