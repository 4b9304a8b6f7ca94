/*
 * Base class for a layout binding with a list, a state container and a toolbar; the state
 * container is kept as a public field, and translations sit in mTranslations, applied by each
 * subclass's setTranslations.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class AbstractInfoBinding extends ViewDataBinding {

  public Translations mTranslations;


  /**
   * Returns null until mTranslations is assigned.
   */
  public Translations getTranslations() {

      return mTranslations;

  }

  public final StateContainer stateContainer;

  public AbstractInfoBinding(Object bindingComponent, View root,
                             int localFieldCount, StateContainer stateContainer,
                             RecyclerView rvInfo, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);

    this.stateContainer = stateContainer;
  }

  public abstract void setTranslations(Translations translations);
}
