package app.di.settings;

import com.valvivo.alvenix.model.home.HomeButton;

import java.util.List;

/**
 * Feature switches and editable button list for the home screen.
 */
public interface HomeSettings {
  boolean isDepositEnabled();

  boolean isWithdrawalEnabled();

  boolean isVideoEnabled();

  List<HomeButton> getHomeButtons();

  boolean isResultsEnabled();

  void setHomeButtons(List<HomeButton> buttons);

  /**
   * Discards the buttons set through setHomeButtons.
   */
  void resetHomeButtons();

  boolean isRewardsEnabled();

  boolean isMessagesEnabled();

  boolean isFavouritesEnabled();
}
