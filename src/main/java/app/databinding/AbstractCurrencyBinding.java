/*
 * Base class for a layout binding over an amount-entry screen. The constructor receives every view
 * the layout maps but keeps only the save button, amount field, total text and hint text as public
 * fields. Translations sit in mTranslations, are read back through getTranslations and are set
 * through the abstract setTranslations that each subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

public abstract class AbstractCurrencyBinding extends ViewDataBinding {

  public final MaterialButton saveButton;

  public Translations mTranslations;


  /**
   * Returns mTranslations as last assigned, or null before any assignment; nothing in this class
   * writes it.
   */
  public Translations getTranslations() {

      return mTranslations;

  }

  public final CurrencyField amountField;

  public final TextView totalText;

  public final TextView hintText;

  public AbstractCurrencyBinding(Object bindingComponent, View root,
                                 int localFieldCount, MaterialButton saveButton,
                                 AppCompatCheckBox optOutCheckBox, CurrencyField amountField,
                                 View amount1, View amount2, Guideline leftGuideline,
                                 Guideline rightGuideline, GridView wagerColumns, LinearLayout container,
                                 TextView totalText, TextView optOutText, TextView infoText,
                                 TextView amountLabel, AppCompatTextView disclaimerText, TextView footerText,
                                 TextView hintText) {
    super(bindingComponent, root, localFieldCount);

    // The final fields can be assigned only here, so the view references must come already mapped
    // from the subclass constructor.
    this.saveButton = saveButton;
    this.amountField = amountField;
    this.totalText = totalText;
    this.hintText = hintText;
  }

  public abstract void setTranslations(Translations translations);
}
