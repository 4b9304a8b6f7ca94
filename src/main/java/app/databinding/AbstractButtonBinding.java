/*
 * Base class for a layout binding that exposes one action button and a public mTranslations field;
 * each concrete subclass supplies setTranslations, which decides how that text reaches its views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class AbstractButtonBinding extends ViewDataBinding {

  public final Button actionButton;

  public Translations mTranslations;

  public AbstractButtonBinding(Object bindingComponent, View root,
                               int localFieldCount, Button actionButton) {
    super(bindingComponent, root, localFieldCount);

    this.actionButton = actionButton;
  }

  public abstract void setTranslations(Translations translations);
}
