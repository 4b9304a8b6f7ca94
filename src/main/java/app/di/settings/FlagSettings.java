package app.di.settings;

/**
 * User flags that persist between launches: video allowed and the two "do not show" bet
 * confirmation dialogs.
 */
public interface FlagSettings {
  boolean isVideoAllowed();

  void setVideoAllowed(boolean allowed);

  boolean getDoNotShowBetCancelConfirmation();

  /**
   * Same flag as getDoNotShowBetCancelConfirmation.
   */
  boolean isBetCancelConfirmationDismissed();

  void setDoNotShowBetCancelingConfirmation(boolean doNotShow);

  boolean isDoNotShowBetConfirmation();

  void setDoNotShowBetConfirmation(boolean doNotShow);
}
