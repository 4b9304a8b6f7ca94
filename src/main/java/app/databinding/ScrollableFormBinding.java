/*
 * Base type for a scrollable form binding. It keeps the primary and secondary buttons, an input
 * field, the ScrollView and a message text view, along with a public Translations field.
 * Subclasses implement setTranslations to apply a new Translations to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

abstract public class ScrollableFormBinding extends ViewDataBinding {
  // variables
  public Translations translations;

  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final DefaultField inputField;
  public final ScrollView scrollView;
  public final TextView messageText;

  public ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, DefaultField inputField,
      ImageView logo, ScrollView scrollView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
    this.scrollView = scrollView;
    this.messageText = messageText;
  }

  public abstract void setTranslations(Translations translations);
}
