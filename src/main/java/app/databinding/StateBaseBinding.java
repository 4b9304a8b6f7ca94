/*
 * Abstract base binding for a layout whose root frame wraps a StateContainer. It keeps that
 * container and a public translations field and requires subclasses to implement setTranslations.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class StateBaseBinding extends ViewDataBinding {
  public final StateContainer stateContainer;

  public Translations translations;

  public StateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, StateContainer stateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateContainer = stateContainer;
  }

  public abstract void setTranslations(Translations translations);
}
