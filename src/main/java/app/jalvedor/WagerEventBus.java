package app.jalvedor;

import app.racing.model.WagerEvent;

import h.b.f_2;
import h.b.h0.c;

/**
 * Single stream through which wager state changes are published.
 */
public final class WagerEventBus {

	public final c<WagerEvent> subject;

	public WagerEventBus() {
		subject = c.R();
	}

	public final f_2<WagerEvent> getEvents() {
		return subject;
	}

	public final void post(WagerEvent wagerEvent) {
		subject.onNext(wagerEvent);
	}

}
