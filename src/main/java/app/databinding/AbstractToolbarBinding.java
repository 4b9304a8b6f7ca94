/*
 * Base class for a layout binding with a toolbar and a state container; it keeps the state
 * container as a public field and leaves applying the mTranslations value to each subclass's
 * setTranslations.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

  public Translations mTranslations;

  public final StateContainer stateContainer;

  public AbstractToolbarBinding(Object bindingComponent, View root,
                                int localFieldCount, StateContainer stateContainer,
                                Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);

    this.stateContainer = stateContainer;
  }

  public abstract void setTranslations(Translations translations);
}
