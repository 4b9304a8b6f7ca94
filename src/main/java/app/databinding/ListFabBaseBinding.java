/*
 * Abstract base binding for a list screen with a floating action button. Its constructor receives
 * the button, a StateContainer and a RecyclerView but keeps only the StateContainer as a field. A
 * public translations field is provided for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class ListFabBaseBinding extends ViewDataBinding {
  public final StateContainer stateContainer;

  public Translations translations;

  public ListFabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabActionButton, StateContainer stateContainer, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateContainer = stateContainer;
  }
}
