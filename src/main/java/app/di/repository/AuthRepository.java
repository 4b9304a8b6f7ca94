/*
 * Authentication contract: password and biometric login each emit the logged user data as a
 * Single, and biometric login takes a Cipher. Password encryption and the biometric flags are
 * synchronous, while validation, the session check and logout are Completables.
 */
package app.di.repository;

import com.valvivo.alvenix.model.user.LoggedUserData;

import javax.crypto.Cipher;

public interface AuthRepository {
  io.reactivex.Single<LoggedUserData> authenticateWithBiometric(Cipher cipher);

  void clearBiometricCredentials();

  io.reactivex.Single<LoggedUserData> authenticate(String username, String password);

  io.reactivex.Completable checkIfSessionExists();

  String encryptUserPassword(String userPassword);

  io.reactivex.Completable validatePassword(String userPassword);

  boolean isBiometricAvailable();

  boolean isBiometricEnabled();

  io.reactivex.Completable logout();
}
