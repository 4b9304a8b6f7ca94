/*
 * Keeps two counters fed by the activity lifecycle callbacks, one for started activities and one
 * for resumed ones. After each change it reports a status: FOREGROUND or BACKGROUND from the
 * started count, and RESUMED or PAUSED from the resumed count. Only the started, resumed, paused
 * and stopped callbacks touch the counters.
 */
package app.layoutbinding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.auth.AppStatusProvider;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reports to the [AppStatusProvider] whether any activity is started and whether any is resumed.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  public final AppStatusProvider appStatus;
  /**
   * Each increment or decrement is atomic. A count above zero means at least one activity is in
   * that state.
   */
  public AtomicInteger startedCount;
  public AtomicInteger resumedCount;

  public ActivityTracker(AppStatusProvider appStatusProvider) {
    appStatus = appStatusProvider;
    startedCount = new AtomicInteger(0);
    resumedCount = new AtomicInteger(0);
  }

  @Override
  public void onActivityCreated(
    Activity activity,
    Bundle savedInstanceState
  ) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedCount.incrementAndGet();
    updateForegroundState();
  }

  @Override
  public void onActivityResumed(Activity activity) {
    resumedCount.incrementAndGet();
    updateResumedState();
  }

  @Override
  public void onActivityPaused(Activity activity) {
    resumedCount.decrementAndGet();
    updateResumedState();
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // Switching from activity A to B: Android stops A only after B has started, so the count goes
    // 1 to 2 and back to 1, and the status stays FOREGROUND throughout.
    startedCount.decrementAndGet();
    updateForegroundState();
  }

  @Override
  public void onActivitySaveInstanceState(
    Activity activity,
    Bundle outState
  ) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  /**
   * Both updaters write through the same setAppStatus, so the provider holds whichever kind of
   * status was reported last.
   */
  public final void updateResumedState() {
    appStatus.setAppStatus(resumedCount.get() > 0 ? AppStatusProvider.AppStatus.RESUMED : AppStatusProvider.AppStatus.PAUSED);
  }

  public final void updateForegroundState() {
    appStatus.setAppStatus(startedCount.get() > 0 ? AppStatusProvider.AppStatus.FOREGROUND : AppStatusProvider.AppStatus.BACKGROUND);
  }
}
