package app.di.settings;

import com.valvivo.alvenix.model.home.HomeButton;

import java.util.List;

/**
 * The home screen's button layout and the tutorial flags; each flag getter reports whether its
 * tutorial was already shown and marks it shown.
 */
public interface HomeSettings {
  boolean isFirstLaunch();

  boolean isBannerVisible();

  boolean isMenuOpen();

  List<HomeButton> getHomeButtons();

  boolean isLoading();

  void setHomeLayout(List<HomeButton> buttons);

  /**
   * Shows every tutorial again; the home layout is kept.
   */
  void reset();

  boolean getCompact();

  boolean isOnline();

  boolean isRefreshing();
}
