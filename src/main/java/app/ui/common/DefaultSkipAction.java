package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op used as the skip callback until configure supplies one.
 */
public final class DefaultSkipAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultSkipAction INSTANCE = new DefaultSkipAction();

    public DefaultSkipAction() {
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
