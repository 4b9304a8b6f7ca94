/*
 * Declares the abstract binding for the account balance layout. A subclass hands every view it
 * found to the constructor, which keeps only the go-to-account button and the five labels that
 * receive translated text. The Translations object sits in a public field and is replaced through
 * setTranslations(), which the subclass implements to mark the binding dirty and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

public abstract class AccountBalanceBinding2 extends ViewDataBinding {
  public final MaterialButton goToAccountButton;

  public final TextView availableBalanceText;

  public final TextView accountDetailsErrorText;

  public final TextView inPlayText;

  public final TextView onHoldText;

  public final TextView rewardsText;

  /**
   * Read by the subclass's executeBindings(); when null, every kept label receives null text.
   */
  public Translations mTranslations;

  public AccountBalanceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Group accountBalanceGroup, Barrier barrier, MaterialButton goToAccountButton,
      ProgressBar pgLoader, Group rewardsGroup, TextView availableBalanceText,
      TextView tvBalanceValue, TextView accountDetailsErrorText,
      TextView inPlayText, TextView tvInPlayValue, TextView tvName, TextView onHoldText,
      TextView tvOnHoldValue, TextView rewardsText, TextView tvRewardsValue) {
    // The base constructor runs first; the groups, barrier, progress bar and value views passed in
    // are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.goToAccountButton = goToAccountButton;
    this.availableBalanceText = availableBalanceText;
    this.accountDetailsErrorText = accountDetailsErrorText;
    this.inPlayText = inPlayText;
    this.onHoldText = onHoldText;
    this.rewardsText = rewardsText;
  }

  public abstract void setTranslations(Translations translations);
}
