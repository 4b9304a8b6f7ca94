package app.di.settings;

/**
 * One-time and consent flags that persist between launches.
 */
public interface FlagSettings {
  void setOnboardingShown(boolean shown);

  void setLocationConsentGiven(boolean given);

  boolean isOnboardingShown();

  boolean isLocationConsentGiven();

  boolean isNotificationsEnabled();

  void setNotificationsEnabled(boolean enabled);
}
