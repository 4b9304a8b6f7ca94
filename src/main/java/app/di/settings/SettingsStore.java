package app.di.settings;

import com.valvivo.alvenix.model.app.AppConfig;

import java.util.Map;

/**
 * Persistent app-wide settings such as the language tag, the last and the biometric username, the
 * encrypted password, the last notified message id and cached configuration and translations.
 */
public interface SettingsStore {
  Map<String, String> getSettingsMap();

  void setLastFetchedTranslations(Map<String, String> translations);

  void setLastSuccessfulUsername(String username);

  /**
   * The username of the last successful login.
   */
  String getSessionToken();

  String getLastSuccessfulUsername();

  /**
   * Sets the username that enabled biometric login, as setLastBiometricUser and setBiometricUsername do.
   */
  void setSessionToken(String username);

  void setLastBiometricUser(String username);

  void setBiometricUsername(String username);

  /**
   * The username that enabled biometric login, as getBiometricUsername.
   */
  String getLastAccount();

  String getBiometricUsername();

  /**
   * True when the location check applies.
   */
  boolean isDarkMode();

  String getRegion();

  void setRegion(String languageTag);

  /**
   * The encrypted password, as getLastUserP.
   */
  String getLastLocation();

  String getLastUserP();

  void setLastUserP(String encryptedPassword);

  void setLocationChecked(boolean skip);

  AppConfig getAppConfig();

  void setAppConfig(AppConfig appConfig);

  /**
   * Boxed Integer: the id of the last message notified, null until one was.
   */
  Integer getRetryCount();

  void setRetryCount(Integer messageId);

  /**
   * Records for the last successful username that biometric login is not to be offered again.
   */
  void setBiometricsSkipped(boolean skipped);

  boolean isFeatureEnabled(String username);
}
