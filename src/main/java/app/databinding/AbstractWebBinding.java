/*
 * Base class for a layout binding built around a web view; it holds translations in mTranslations
 * and leaves setTranslations to each subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class AbstractWebBinding extends ViewDataBinding {

  public Translations mTranslations;

  public AbstractWebBinding(Object bindingComponent, View root,
                            int localFieldCount, WebView webView) {
    super(bindingComponent, root, localFieldCount);

  }

  public abstract void setTranslations(Translations translations);
}
