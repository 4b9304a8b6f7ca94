/*
 * Base type for a list screen binding. It exposes the StateContainer and a public Translations
 * field, and subclasses implement setTranslations to apply new strings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

abstract public class RecyclerBinding extends ViewDataBinding {
  // variables
  public Translations translations;

  public final StateContainer stateContainer;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StateContainer stateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateContainer = stateContainer;
  }

  public abstract void setTranslations(Translations translations);
}
