/*
 * Abstract base binding for a results filter screen with two spinners over a results list. The
 * constructor takes the state container, the filter row, the list and both spinners but stores
 * only the state container. Subclasses must implement setTranslations, and a public translations
 * field is provided.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class ResultsFilterBaseBinding extends ViewDataBinding {
  public final StateContainer stateContainer;

  public Translations translations;

  public ResultsFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateContainer stateContainer, LinearLayout llFilterContainer,
      RecyclerView rvResultsRecycler, Spinner spFirstSpinner, Spinner spSecondSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateContainer = stateContainer;
  }

  public abstract void setTranslations(Translations translations);
}
