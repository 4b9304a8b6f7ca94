package app.di.repository;

import com.valvivo.alvenix.model.user.LoggedUserData;

import javax.crypto.Cipher;

/**
 * Login, session and stored credential operations.
 */
public interface AuthRepository {
  /**
   * The Cipher must already be unlocked, for example through a biometric prompt, before this is
   * called.
   */
  h.b.u<LoggedUserData> loginWithBiometrics(Cipher cipher);

  void clearSavedCredentials();

  h.b.u<LoggedUserData> login(String username, String password);

  /**
   * Completes when a session is present and errors otherwise.
   */
  h.b.b checkIfSessionExists();

  String readSecureValue(String key);

  h.b.b resetPassword(String email);

  boolean isBiometricLoginEnabled();

  boolean isLoggedIn();

  h.b.b logout();
}
