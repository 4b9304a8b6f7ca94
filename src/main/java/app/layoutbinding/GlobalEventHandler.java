/*
 * Reacts to app-wide events. subscribe attaches to the GlobalEventsProcessor stream and routes
 * each event to dispatchEvent. For HTTP_401_UNAUTHORIZED, dispatchEvent clears the stored user and
 * balance, then opens the pre-login screen as a fresh task. Every other event value throws.
 */
package app.layoutbinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.core.os.BundleKt;

import app.di.repository.GlobalEventsProcessor;
import app.di.settings.UserSessionRepository;

import com.valvivo.alvenix.model.app.GlobalEvent;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

public final class GlobalEventHandler {
  public final Context context;
  public final GlobalEventsProcessor globalEventsProcessor;
  public final UserSessionRepository userSettingsRepository;

  public GlobalEventHandler(
    Context context,
    GlobalEventsProcessor globalEventsProcessor,
    UserSessionRepository userSettingsRepository
  ) {
    this.context = context;
    this.globalEventsProcessor = globalEventsProcessor;
    this.userSettingsRepository = userSettingsRepository;
  }

  @SuppressLint("CheckResult")
  public final void subscribe() {
    // Calling subscribe twice attaches two observers, so each event is then handled twice.
    globalEventsProcessor.observe().subscribe(event -> dispatchEvent(event));
  }

  public final void dispatchEvent(GlobalEvent event) {
    switch (event) {
      case HTTP_401_UNAUTHORIZED:
        // The session is cleared before navigation, so the pre-login screen starts with no logged
        // user or balance.
        clearSession();
        navigateToPreLogin();
        return;
      default:
        // Any event other than HTTP_401_UNAUTHORIZED throws NoWhenBranchMatchedException inside
        // the observer.
        throw new NoWhenBranchMatchedException();
    }
  }

  public final void clearSession() {
    UserSessionRepository repository = this.userSettingsRepository;
    repository.setLoggedUser(null);
    repository.setAccountBalance(null);
  }

  public final void navigateToPreLogin() {
    Intent intent = new Intent(context, PreLoginActivity.class);
    // NEW_TASK is required because the context is a plain Context, not necessarily an Activity.
    // CLEAR_TASK drops the existing back stack, so Back cannot return to earlier screens.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtras(BundleKt.bundleOf(TuplesKt.to("unauthorized_key", "")));
    context.startActivity(intent);
  }
}
