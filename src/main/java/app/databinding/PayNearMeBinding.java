/*
 * Declares the abstract binding for the PayNearMe screen. Of the two text views given to the
 * constructor, only the details text is kept, and that is the view the subclass fills from the
 * Translations field through setTranslations().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class PayNearMeBinding extends ViewDataBinding {
  public final TextView payNearMeDetailsText;

  public Translations mTranslations;

  public PayNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc1, TextView payNearMeDetailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNearMeDetailsText = payNearMeDetailsText;
  }

  public abstract void setTranslations(Translations translations);
}
