package account.pin.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default save callback used until a view is attached; does nothing.
public final class PinSaveNoOp extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because it holds no state.
     */
    public static final PinSaveNoOp INSTANCE = new PinSaveNoOp();

    public PinSaveNoOp() {
        // Arity 1 matches the single string argument.
        super(1);
    }

    public final void accept(String it) {
    }

    @Override
    public Object invoke(Object object) {
        accept((String) object);
        return Unit.INSTANCE;
    }
}
