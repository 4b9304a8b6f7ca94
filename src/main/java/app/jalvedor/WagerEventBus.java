/*
 * Carries WagerState events from post to every subscriber of getEvents through one
 * PublishProcessor. Subscribers get only the events posted after they subscribe.
 */
package app.jalvedor;

import app.racing.model.WagerState;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public final class WagerEventBus {

	public final PublishProcessor<WagerState> subject;

	public WagerEventBus() {
		subject = PublishProcessor.create();
	}

	public final Flowable<WagerState> getEvents() {
		return subject;
	}

	public final void post(WagerState wagerEvent) {
		subject.onNext(wagerEvent);
	}

}
