/*
 * Key-store contract: it encrypts a string with a key pair, decrypts with a Cipher, fetches or
 * creates key pairs by alias, and removes them. DefaultImpls supplies the default-argument path
 * for getKeyPair.
 */
package app.di.repository;

import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;

public interface KeyStoreManager {
  String decryptWithCipher(Cipher cipher, String encrypted);

  KeyPair getKeyPair(String alias, boolean createIfMissing) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException;

  void removeKey(String alias) throws KeyStoreException;

  String encryptWithKey(KeyPair keyPair, String text);

  Cipher getCipher();

  final class DefaultImpls {
    // Applies the default for createIfMissing when bit 2 of the mask is set
    public static KeyPair getKeyPair$default(KeyStoreManager manager, String alias, boolean createIfMissing, int mask, Object handler) throws KeyStoreException,
        NoSuchAlgorithmException, UnrecoverableKeyException {
      // A non-null handler marks a super call, which this path rejects with
      // UnsupportedOperationException.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getKeyPair");
      }
      // For example, a mask of 2 or 3 forces createIfMissing to true whatever the caller passed,
      // while a mask of 0 keeps the caller's value. Other mask bits have no effect.
      return manager.getKeyPair(alias, (mask & 2) != 0 ? true : createIfMissing);
    }
  }
}
