/*
 * Declares the abstract binding for a new-message toast. The LinearLayout passed to the
 * constructor is not stored, which leaves only the Translations field and the abstract setter for
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class NewMessageToastBinding extends ViewDataBinding {
  public Translations mTranslations;

  public NewMessageToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout newMessageToastContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTranslations(Translations translations);
}
