/*
 * Function object that fails a location Single with an error reading "Single shot location
 * canceled"; LocationTracker runs the shared INSTANCE when the location task is canceled and the
 * emitter is still live.
 */
package app.location;

import com.valvivo.alvenix.model.app.Location;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CanceledErrorEmitter extends Lambda<Unit> implements Function1<SingleEmitter<Location>, Unit> {
    public static final CanceledErrorEmitter INSTANCE = new CanceledErrorEmitter();

    public CanceledErrorEmitter() {
        super(1);
    }

    public final void emit(SingleEmitter<Location> emitter) {
        emitter.onError(new Throwable("Single shot location canceled"));
    }

    @Override
    public Unit invoke(SingleEmitter<Location> emitter) {
        emit(emitter);
        return Unit.INSTANCE;
    }
}
