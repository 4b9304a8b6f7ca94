/*
 * Shared base for the wager setup view models: it holds their subscriptions in one
 * CompositeDisposable and an initialized flag that stops a load from starting twice. clear()
 * lowers the flag and disposes every held subscription, so the component can be started again.
 */
package app.wager.setup;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseSetupComponent {
  public final CompositeDisposable disposables = new CompositeDisposable();
  public boolean initialized;

  public void clear() {
    setInitialized(false);
    getDisposables().clear();
  }

  public final CompositeDisposable getDisposables() {
    return disposables;
  }

  // A component may only be initialized again after it has been cleared.
  public final void setInitialized(boolean isInitialized) {
    // This throws only when the component is already initialized and is asked to initialize again;
    // setting false always passes, so clear() can run at any time.
    if (!(!this.initialized || !isInitialized)) {
      throw new IllegalStateException("Component must be cleared before initialized again".toString());
    }
    this.initialized = isInitialized;
  }
}
