/*
 * Base class for a layout binding of a wager form with a positive and a negative button and text
 * views for the total, wager, stake, label and hint. The constructor keeps those buttons and texts
 * as public final fields, while translations go through mTranslations and the abstract
 * setTranslations of each subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

public abstract class AbstractWagerBinding extends ViewDataBinding {

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final TextView totalText;

  public Translations mTranslations;

  public final TextView wagerText;

  public final TextView stakeText;

  public final TextView labelText;

  public final TextView hintText;

  public AbstractWagerBinding(Object bindingComponent, View root,
                              int localFieldCount, MaterialButton positiveButton,
                              MaterialButton negativeButton, Spinner wagerSpinner,
                              Spinner stakeSpinner, TextView totalText,
                              TextView wagerLabelInput, TextView wagerText, TextView stakeLabelInput,
                              TextView stakeText, TextView labelText, TextView hintText,
                              View positiveAction, View negativeAction) {
    super(bindingComponent, root, localFieldCount);

    // Being final, these fields are set only here, from views the subclass has already mapped out
    // of the layout.
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.totalText = totalText;
    this.wagerText = wagerText;
    this.stakeText = stakeText;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  public abstract void setTranslations(Translations translations);
}
