/*
 * Declares the abstract binding for the runners-change layout. The constructor takes a GotItButton
 * and the container LinearLayout but keeps only the container, and subclasses bind the public
 * Translations field through setTranslations().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public abstract class WagerRunnersChangeBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public Translations mTranslations;

  public WagerRunnersChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GotItButton btnWagerRunnersChangeViewGotIt, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  public abstract void setTranslations(Translations translations);
}
