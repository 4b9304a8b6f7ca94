/*
 * App-wide event bus: post pushes a GlobalEvent into a PublishSubject, and observe hands out that
 * same subject as an Observable.
 */
package app.di.repository;

import com.valvivo.alvenix.model.app.GlobalEvent;

public final class GlobalEventsProcessor {

  public final io.reactivex.subjects.PublishSubject<GlobalEvent> subject;

  public final io.reactivex.Observable<GlobalEvent> events;

  public GlobalEventsProcessor() {
    subject = io.reactivex.subjects.PublishSubject.create();
    events = subject;
  }

  public final io.reactivex.Observable<GlobalEvent> observe() {
    return events;
  }

  /**
   * PublishSubject delivers only to current subscribers, so events posted before anyone subscribes
   * are lost.
   */
  public final void post(GlobalEvent globalEvent) {
    subject.onNext(globalEvent);
  }
}
