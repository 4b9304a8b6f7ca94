/*
 * Declares the abstract binding for the card deposit layout. The constructor receives the done
 * button and a WebView but keeps only the button, whose label a subclass sets from the public
 * Translations field through setTranslations().
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

public abstract class CardDepositBinding extends ViewDataBinding {
  public final MaterialButton doneButton;

  public Translations mTranslations;

  public CardDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneButton, WebView wvCardDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
  }

  public abstract void setTranslations(Translations translations);
}
