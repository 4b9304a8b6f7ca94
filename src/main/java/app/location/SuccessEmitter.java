package app.location;

import android.location.Location;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds one received fix and, when invoked, emits it converted to the domain model.
 */
public final class SuccessEmitter extends Lambda<Unit>
        implements Function1<SingleEmitter<com.valvivo.alvenix.model.app.Location>, Unit> {
    public final LocationTracker tracker;
    public final Location location;

    public SuccessEmitter(LocationTracker tracker, Location location) {
        // Arity 1: the function takes the emitter as its only argument.
        super(1);
        this.tracker = tracker;
        this.location = location;
    }

    public final void emit(SingleEmitter<com.valvivo.alvenix.model.app.Location> emitter) {
        // Conversion happens at emit time, so a disposed emitter skips the work entirely.
        emitter.onSuccess(tracker.toDomainLocation(location));
    }

    @Override
    public Unit invoke(SingleEmitter<com.valvivo.alvenix.model.app.Location> emitter) {
        emit(emitter);
        return Unit.INSTANCE;
    }
}
