/*
 * Base type for a form layout binding. It holds the continue button, the card, the text input
 * field and the title view, plus a public Translations field. Subclasses must implement
 * setTranslations to apply a new Translations to the form.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivo.alvenix.model.app.Translations;

abstract public class FormBinding extends ViewDataBinding {
  // variables
  public Translations translations;

  public final Button continueButton;
  public final CardView cardView;
  public final TextInputEditText inputField;
  public final AppCompatTextView titleText;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, CardView cardView, TextInputEditText inputField, ImageView logo,
      TextInputLayout textLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.cardView = cardView;
    this.inputField = inputField;
    this.titleText = titleText;
  }

  public abstract void setTranslations(Translations translations);
}
