/*
 * Declares an abstract binding for a transaction filter layout. It exposes the apply and reset
 * buttons and four text labels as fields, plus a translations field that the implementation reads
 * to fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

public abstract class TransactionFilterBinding extends ViewDataBinding {
  public final MaterialButton applyButton;

  public final TextView dateFromLabel;

  public final TextView dateRangeLabel;

  public final TextView dateToLabel;

  public final MaterialButton resetButton;

  public final TextView transactionTypeLabel;

  public Translations mTranslations;

  /**
   * Receives ten views in a fixed order and stores six of them. Each field is set from the
   * argument named in its assignment below, so the implementation's cast order decides which view
   * each field holds.
   */
  public TransactionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, MaterialButton resetButton, Spinner spinnerTransactionTypes,
      TextView tvDateRangeFrom, TextView tvDateRangeFromLabel, TextView tvDateRangeTo,
      TextView tvDateRangeToLabel, TextView tvDateRangeToLabel2, TextView tvTransactionTypeLabel,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.dateRangeLabel = tvDateRangeFromLabel;
    this.dateFromLabel = tvDateRangeToLabel;
    this.dateToLabel = tvDateRangeToLabel2;
    this.transactionTypeLabel = tvTransactionTypeLabel;
  }

  public abstract void setTranslations(Translations translations);
}
