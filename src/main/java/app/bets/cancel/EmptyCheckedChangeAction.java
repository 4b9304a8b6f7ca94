/*
 * A no-op one-argument function shared as one instance and used as CancelDialog's default
 * onCheckedChange. Its invoke ignores the value but casts and unboxes it as Boolean.
 */
package app.bets.cancel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCheckedChangeAction extends Lambda implements Function1 {

    public static final EmptyCheckedChangeAction INSTANCE = new EmptyCheckedChangeAction();

    public EmptyCheckedChangeAction() {
        super(1);
    }

    public final void execute(boolean it) {
    }

    @Override
    public Object invoke(Object it) {
        this.execute((Boolean) it);
        return Unit.INSTANCE;
    }
}
