/*
 * Publishes the app's lifecycle status through a BehaviorSubject seeded with FOREGROUND, so each
 * new observer immediately receives the latest value passed to setAppStatus.
 */
package app.auth;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class AppStatusProvider {

    public final BehaviorSubject<AppStatus> appStatusObservable = BehaviorSubject.createDefault(
        AppStatus.FOREGROUND);

    public enum AppStatus {
        FOREGROUND, RESUMED, PAUSED, BACKGROUND
    }

    public final Observable<AppStatus> observeAppStatus() {
        // Consecutive equal statuses are dropped, so observers only see changes.
        return appStatusObservable.distinctUntilChanged();
    }

    public final void setAppStatus(AppStatus appStatus) {
        appStatusObservable.onNext(appStatus);
    }
}
