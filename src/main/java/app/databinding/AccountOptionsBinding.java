/*
 * Base type for a binding over an account-options layout. It keeps the bank-name text view and the
 * current Translations, and leaves applying a new Translations to a subclass through
 * setTranslations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

abstract public class AccountOptionsBinding extends ViewDataBinding {
  // variables
  public Translations mTranslations;

  public final TextView bankName;

  public AccountOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAccountOptions, TextView bankName, TextView tvBankName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = bankName;
  }

  public abstract void setTranslations(Translations translations);
}
