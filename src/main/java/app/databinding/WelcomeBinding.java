/*
 * Base type for a welcome layout binding. It keeps the title, header and info text views, the root
 * ConstraintLayout and a public Translations field. Subclasses implement setTranslations to apply
 * a new Translations.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

abstract public class WelcomeBinding extends ViewDataBinding {
  // variables
  public Translations translations;

  public final TextView titleText;
  public final TextView headerText;
  public final TextView infoText;
  /**
   * Exposed so screen code can reach the whole layout, for example to change its visibility or
   * attach listeners.
   */
  public final ConstraintLayout rootLayout;

  public WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GotItButton gotItButton, TextView titleText, TextView headerText, TextView infoText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerText = headerText;
    this.infoText = infoText;
    this.rootLayout = rootLayout;
  }

  public abstract void setTranslations(Translations translations);
}
