package app.layoutbinding;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.alvenix.main.AlveNixMainButton;
import com.valvivo.alvenix.view.DefaultField;

public final class ViewBinders {

  /**
   * Binding adapters; the navigation titles come from App's translations, so App must be created
   * before any layout using this is inflated.
   */
  public static final void bindNavigation(
    BottomNavigationView view,
    int menuItem
  ) {
    // Inflates the menu first, then retitles; every id below must exist in the menu, or findItem
    // returns null and setTitle throws.
    view.inflateMenu(menuItem);
    Menu menu = view.getMenu();
    // Titles are reapplied on every bind, so a change of translations appears on the next rebind.
    menu.findItem(R.id.homeFragment).setTitle(App.Companion.getTranslations().getHome());
    menu.findItem(R.id.wagerFragment).setTitle(App.Companion.getTranslations().getWager());
    menu.findItem(R.id.myBetsFragment).setTitle(App.Companion.getTranslations().getBets());
    menu.findItem(R.id.accountFragment).setTitle(App.Companion.getTranslations().getAccount());
  }

  /**
   * Each binder only forwards the bound text to the custom view's setter.
   */
  public static final void bindHint(
    DefaultField view,
    String text
  ) {
    view.setHintText(text);
  }

  public static final void bindLabel(
    DefaultField view,
    String text
  ) {
    view.setLabelText(text);
  }

  public static final void bindDescription(
    AlveNixMainButton view,
    String text
  ) {
    view.setDescription(text);
  }

  public static final void bindTitle(
    AlveNixMainButton view,
    String text
  ) {
    view.setTitle(text);
  }
}
