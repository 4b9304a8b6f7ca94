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
  io.reactivex.Single<LoggedUserData> loginWithBiometrics(Cipher cipher);

  void clearSavedCredentials();

  io.reactivex.Single<LoggedUserData> login(String username, String password);

  /**
   * Completes when a session is present and errors otherwise.
   */
  io.reactivex.Completable checkIfSessionExists();

  String readSecureValue(String key);

  io.reactivex.Completable resetPassword(String email);

  boolean isBiometricLoginEnabled();

  boolean isLoggedIn();

  io.reactivex.Completable logout();
}
