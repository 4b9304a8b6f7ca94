package app.di.settings;

import com.valvivo.alvenix.model.app.AppConfig;

import java.util.Map;

/**
 * Persistent app-wide settings such as the language tag, the last and the biometric username, the
 * encrypted password, the last notified message id and cached configuration and translations.
 */
public interface SettingsStore {
  Map<String, String> getLastFetchedTranslations();

  void setLastFetchedTranslations(Map<String, String> translations);

  void setLastSuccessfulUsername(String username);

  /**
   * The username of the last successful login.
   */
  String getLastSuccessfulUsername();

  /**
   * Sets the username that enabled biometric login.
   */
  void setBiometricUsername(String username);

  /**
   * The username that enabled biometric login.
   */
  String getBiometricUsername();

  /**
   * True when the location check applies.
   */
  boolean isLocationRequired();

  String getRegion();

  void setRegion(String languageTag);

  /**
   * The encrypted password.
   */
  String getLastUserP();

  void setLastUserP(String encryptedPassword);

  void setSkipLocationCheck(boolean skip);

  AppConfig getAppConfig();

  void setAppConfig(AppConfig appConfig);

  /**
   * Boxed Integer: the id of the last message notified, null until one was.
   */
  Integer getLastNotifiedMessageId();

  void setLastNotifiedMessageId(Integer messageId);

  /**
   * Records for the last successful username that biometric login is not to be offered again.
   */
  void setBiometricsSkipped(boolean skipped);

  boolean isBiometricsSkipped(String username);
}
