/*
 * Manages RSA key pairs in the Android keystore and encrypts and decrypts strings with them.
 * getKeyPair loads a pair by alias or generates one, using KeyGenParameterSpec on API 23 and above
 * and the older KeyPairGeneratorSpec below it. Encryption uses one lazily created cipher shared
 * through getCipher and Base64-encodes its output, while decryption takes a cipher supplied by the
 * caller. Each failure is logged and rethrown wrapped in one of the Fingerprint exception types,
 * with a different type for each step.
 */
package app.crypto

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.di.repository.KeyStoreManager
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

internal class RsaKeyManager(private val context: Context) : KeyStoreManager {

    /**
     * Created once on first use. getCipher returns this same instance, so the two getCipher calls
     * in encryptWithKey act on one object, and any caller's init replaces the mode and key set
     * before.
     */
    private val sharedCipher: Cipher by lazy { Cipher.getInstance(CIPHER_SCHEME) }

    private val keyStore: KeyStore by lazy {
        // load(null) must run before the keystore can be queried; AndroidKeyStore takes no input
        // stream.
        KeyStore.getInstance(KEY_STORE_NAME).also { it.load(null) }
    }

    fun isMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    override fun getCipher(): Cipher = sharedCipher

    override fun getKeyPair(alias: String, validatedByUser: Boolean): KeyPair =
        if (!keyStore.containsAlias(alias)) {
            try {
                createKeyPairGenerator(alias, validatedByUser).genKeyPair()
            } catch (e: Throwable) {
                Timber.e(e, "Error while creating key pair")
                throw FingerprintTimeoutException(e)
            }
        } else {
            // The private key is read without a password, and the public key comes from the
            // certificate stored with it.
            val key = keyStore.getKey(alias, null) as PrivateKey
            val publicKey = keyStore.getCertificate(alias).publicKey

            KeyPair(publicKey, key)
        }

    override fun encryptWithKey(keyPair: KeyPair, data: String): String {
        try {
            val publicKey = keyPair.public

            getCipher().init(Cipher.ENCRYPT_MODE, publicKey)
            // With PKCS1 padding, the input may be at most the key size in bytes minus 11. For a
            // 2048-bit key that is 245 UTF-8 bytes; longer data makes doFinal throw, and the
            // caller sees FingerprintLockoutException.
            val encryptedBuffer = getCipher().doFinal(data.toByteArray(StandardCharsets.UTF_8))

            return Base64.encodeToString(encryptedBuffer, Base64.DEFAULT)
        } catch (e: Throwable) {
            Timber.e(e, "Error while data encryption")
            throw FingerprintLockoutException(e)
        }
    }

    override fun decryptWithCipher(cipher: Cipher, encrypted: String): String {
        try {
            // cipher must already be initialized for decryption with the matching private key, and
            // encrypted must be text produced by encryptWithKey.
            val decryptedData = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT))

            return String(decryptedData, StandardCharsets.UTF_8)
        } catch (e: Throwable) {
            Timber.e(e, "Error while data decryption")
            throw FingerprintHardwareException(e)
        }
    }

    override fun removeKey(alias: String) = keyStore.deleteEntry(alias)

    private fun createKeyPairGenerator(alias: String, validatedByUser: Boolean): KeyPairGenerator {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE_NAME)

        if (isMarshmallow()) {
            initWithKeyGenParameterSpec(alias, validatedByUser, generator)
        } else {
            initWithKeyPairGeneratorSpec(alias, validatedByUser, generator)
        }

        return generator
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun initWithKeyGenParameterSpec(alias: String, validatedByUser: Boolean, generator: KeyPairGenerator) {
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)

        // With this flag set, the key can be used only after the user authenticates.
        if (validatedByUser) {
            builder.setUserAuthenticationRequired(true)
        }

        try {
            generator.initialize(builder.build())
        } catch (e: Throwable) {
            Timber.e(e, "Error while initializing key generator")
            throw FingerprintCanceledException(e)
        }
    }

    @Suppress("DEPRECATION")
    private fun initWithKeyPairGeneratorSpec(alias: String, validatedByUser: Boolean, generator: KeyPairGenerator) {
        val builder = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)

        if (validatedByUser) {
            // Pre-23 counterpart of the authentication flag: the key is stored encrypted, which
            // requires the device to have a secure lock screen.
            builder.setEncryptionRequired()
        }

        try {
            generator.initialize(builder.build())
        } catch (e: Throwable) {
            Timber.e(e, "Error while initializing key generator")
            throw FingerprintCanceledException(e)
        }
    }

    companion object {
        /**
         * Resolves to "RSA/ECB/PKCS1Padding", matching the block mode and padding set in
         * initWithKeyGenParameterSpec; keys generated there only accept that combination.
         */
        @Suppress("DEPRECATION")
        private const val CIPHER_SCHEME = KeyProperties.KEY_ALGORITHM_RSA + "/" +
                KeyProperties.BLOCK_MODE_ECB + "/" +
                KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1
        private const val KEY_STORE_NAME = "AndroidKeyStore"
    }
}
