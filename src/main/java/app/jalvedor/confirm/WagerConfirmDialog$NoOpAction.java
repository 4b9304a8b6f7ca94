/*
 * Provides a shared zero-argument function that does nothing and returns Unit; the dialog uses it
 * as its confirm action until setOnConfirmAction replaces it.
 */
package app.jalvedor.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WagerConfirmDialog$NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final WagerConfirmDialog$NoOpAction INSTANCE = new WagerConfirmDialog$NoOpAction();

    public WagerConfirmDialog$NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
