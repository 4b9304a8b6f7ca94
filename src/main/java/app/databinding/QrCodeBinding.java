/*
 * Base type for a QR-code screen binding. It keeps the StateContainer, a caption text view and the
 * current Translations. Subclasses implement setTranslations to apply new strings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

abstract public class QrCodeBinding extends ViewDataBinding {
  // variables
  public Translations mTranslations;

  public final StateContainer stateContainer;
  /**
   * Exposed so the caption can be reached directly as well as through binding.
   */
  public final AppCompatTextView qrCodeText;

  public QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView qrImageView, StateContainer stateContainer, AppCompatTextView qrCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateContainer = stateContainer;
    this.qrCodeText = qrCodeText;
  }

  public abstract void setTranslations(Translations translations);
}
