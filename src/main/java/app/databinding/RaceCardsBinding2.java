/*
 * Declares an abstract binding for a race cards screen that keeps the state container as a field
 * and holds a translations field for subclasses to fill through setTranslations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.PelnoRiaFilterView;
import com.valvivo.alvenix.view.StateContainer;

public abstract class RaceCardsBinding2 extends ViewDataBinding {
  public final StateContainer stateContainer;

  public Translations translations;

  /**
   * Takes a floating action button, a filter view, the state container and a list in this order.
   * The implementation's casts must follow this order.
   */
  public RaceCardsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabRaceCards, PelnoRiaFilterView filterView,
      StateContainer stateContainer, RecyclerView rvRaceCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateContainer = stateContainer;
  }

  public abstract void setTranslations(Translations translations);
}
