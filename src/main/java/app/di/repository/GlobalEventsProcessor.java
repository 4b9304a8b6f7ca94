package app.di.repository;

import com.valvivo.alvenix.model.app.GlobalEvent;

/**
 * Hot event bus: subscribers only get events emitted after they subscribe.
 */
public final class GlobalEventsProcessor {

  public final h.b.k0.b<GlobalEvent> subject;

  public final io.reactivex.Observable<GlobalEvent> events;

  public GlobalEventsProcessor() {
    subject = h.b.k0.b.e();
    // Exposed as the base observable type, so callers can only observe, not emit.
    events = subject;
  }

  public final io.reactivex.Observable<GlobalEvent> observe() {
    return events;
  }

  public final void emit(GlobalEvent globalEvent) {
    subject.onNext(globalEvent);
  }
}
