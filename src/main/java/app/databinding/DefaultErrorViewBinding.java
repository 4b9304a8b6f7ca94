/*
 * Abstract base for the error-view layout's binding; it holds the root LinearLayout, the message
 * TextView and a public translations field. setTranslations is left to subclasses.
 * DepositMethodsBinding and ResultsBinding call it from their own executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class DefaultErrorViewBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView errorMessageView;

  public Translations translations;

  public DefaultErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView ivErrorViewDrawable, TextView errorMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.errorMessageView = errorMessageView;
  }

  public abstract void setTranslations(Translations translations);
}
