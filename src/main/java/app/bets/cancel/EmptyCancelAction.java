/*
 * A no-op zero-argument function shared as one instance and used as CancelDialog's default
 * onCancel. Its invoke does nothing and returns Unit.
 */
package app.bets.cancel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCancelAction extends Lambda implements Function0 {

    public static final EmptyCancelAction INSTANCE = new EmptyCancelAction();

    public EmptyCancelAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
