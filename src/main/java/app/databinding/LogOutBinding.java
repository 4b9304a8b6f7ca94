/*
 * Base type for a log-out screen binding. It keeps the log-out button, the StateContainer and the
 * current Translations. Subclasses decide in setTranslations how new strings reach the button and
 * the included views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

abstract public class LogOutBinding extends ViewDataBinding {
  // variables
  public Translations mTranslations;

  /**
   * Exposed so screen code can attach behaviour to the button directly.
   */
  public final MaterialButton logOutButton;
  public final StateContainer stateContainer;

  public LogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton logOutButton, StateContainer stateContainer, LinearLayout destinationsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logOutButton = logOutButton;
    this.stateContainer = stateContainer;
  }

  public abstract void setTranslations(Translations translations);
}
