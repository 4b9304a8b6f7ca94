package app.di.settings;

import com.valvivo.alvenix.model.app.AppConfig;

import java.util.Map;

/**
 * Persistent app-wide settings such as request headers, language, device identity, push token and
 * cached configuration.
 */
public interface SettingsStore {
  Map<String, String> getRequestHeaders();

  void setRequestHeaders(Map<String, String> headers);

  void setLanguageCode(String languageCode);

  String getLanguageCode();

  void setDeviceId(String deviceId);

  String getDeviceId();

  /**
   * True until setFirstLaunch(false) records that the app has already been started.
   */
  boolean isFirstLaunch();

  String getPushToken();

  void setPushToken(String pushToken);

  void setFirstLaunch(boolean firstLaunch);

  AppConfig getAppConfig();

  /**
   * Boxed Integer, so null can stand for no language selected.
   */
  void setSelectedLanguageId(Integer languageId);

  void setBiometricLoginEnabled(boolean enabled);

  void setUsername(String username);

  Integer getSelectedLanguageId();

  String getUsername();

  /**
   * Reports whether a value exists under the given key, as distinct from a stored default.
   */
  boolean isStored(String key);

  void setAppConfig(AppConfig appConfig);
}
