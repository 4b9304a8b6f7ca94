/*
 * Member-injection helpers: each static method stores one given reference into a field on the App.
 * Nothing is checked or copied.
 */
package app.layoutbinding;

import com.valvivo.alvenix.App;

import app.intercom2.IntercomInitializer;
import app.di.settings.SettingsStore;
import app.queue.WebSocketReconnector;

public final class AppInjector {

  public static void injectSettings(
    App app,
    SettingsStore settings
  ) {
    app.appSettingsRepository = settings;
  }

  /**
   * Stores the activity tracker as the App's lifecycle callback.
   */
  public static void injectNavigation(
    App app,
    ActivityTracker activityTracker
  ) {
    app.appStatusLifecycleCallback = activityTracker;
  }

  public static void injectEventHandler(
    App app,
    GlobalEventHandler eventHandler
  ) {
    app.globalEventsObserver = eventHandler;
  }

  public static void injectSession(
    App app,
    IntercomInitializer sessionInitializer
  ) {
    app.intercomInitializer = sessionInitializer;
  }

  /**
   * Despite its name, this method stores the WebSocket reconnector into
   * webSocketConnectionMonitor.
   */
  public static void injectClock(
    App app,
    WebSocketReconnector connectionMonitor
  ) {
    app.webSocketConnectionMonitor = connectionMonitor;
  }
}
